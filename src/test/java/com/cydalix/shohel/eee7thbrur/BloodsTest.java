/*
 * Checks the blood-group page that the Bloods screen loads into its WebView. The loaded HTML is
 * cut into sections at each menuhead div, and the sections are keyed by their bold heading in page
 * order. Each section is then scanned for rows that pair a number with a group label. The nine
 * groups must come in a fixed order, every row's label must equal its section heading, and exactly
 * A-, B- and AB- must be empty.
 */
package com.cydalix.shohel.eee7thbrur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BloodsTest {

    private static final Pattern HEADER = Pattern.compile("<div class=\"menuhead\"><b>([^<]+)</b></div>");
    /**
     * Group 1 is the digits of a centred cell and group 2 is the text after "<b> " up to the next
     * tag. DOTALL lets the lazy .*? cross line breaks, but it still stops at the nearest label, so
     * each row yields its own pair.
     */
    private static final Pattern ROW = Pattern.compile("<td width='20%' align='center'>(\\d+)</td>.*?<b> ([^<]*)<b>", Pattern.DOTALL);

    @Test
    public void rosterListsEachMemberUnderOwnGroupInOrder() {
        String page = shadowOf(Screens.webView(Screens.start(Bloods.class))).getLastLoadDataWithBaseURL().data;
        Map<String, String> sections = new LinkedHashMap<>();
        // The lookahead split keeps each menuhead div at the start of its own piece. The text
        // before the first header fails lookingAt and is dropped.
        for (String section : page.split("(?=<div class=\"menuhead\">)")) {
            Matcher header = HEADER.matcher(section);
            if (header.lookingAt()) {
                sections.put(header.group(1), section);
            }
        }
        assertEquals(List.of("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-", "N/A"), new ArrayList<>(sections.keySet()));

        for (Map.Entry<String, String> section : sections.entrySet()) {
            Matcher row = ROW.matcher(section.getValue());
            int members = 0;
            while (row.find()) {
                // Rows under N/A must carry an empty label rather than the text "N/A".
                String label = section.getKey().equals("N/A") ? "" : section.getKey();
                assertEquals(row.group(1), label, row.group(2));
                members++;
            }
            boolean empty = section.getKey().equals("A-") || section.getKey().equals("B-") || section.getKey().equals("AB-");
            // An empty group must print "0 Results" and also have no matching rows, and a filled
            // group must have neither.
            assertEquals(section.getKey(), empty, section.getValue().contains("0 Results"));
            assertEquals(section.getKey(), empty, members == 0);
        }
        // Spot-checks that two specific numbers appear inside the sections they belong to, not
        // just somewhere on the page.
        assertTrue(sections.get("B+").contains(">1716003<"));
        assertTrue(sections.get("O-").contains(">1616020<"));
    }
}
