/*
 * Builds one HTML page that lists students in sections by blood group, shows it in a WebView and
 * loads a banner ad below it. onCreate joins a head, style and column-header string with one block
 * per group. Each block is a header bar, an opened table, its rows and a closing tag, or a fixed
 * "0 Results" block when the group has no rows. A footer closes the page, which is then loaded
 * against the app's asset folder. The inner WebViewClient shows a progress dialog while a page
 * loads, keeps asset URLs inside the WebView and hands every other link to an ACTION_VIEW intent.
 * It also swaps in a bundled error page when a load fails. The back key walks the WebView history
 * and finishes the activity once none is left. Pdialog is the state that onPageStarted and
 * onPageFinished share.
 */
package com.cydalix.shohel.eee7thbrur;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the only owner of the WebView and the dialog. Its inner client and the key
 * handler both reach them through the two fields below.
 */
public class Bloods extends AppCompatActivity {
    /**
     * Assigned in onCreate and read again in onKeyDown, so the back-key handling depends on
     * onCreate having run first.
     */
    WebView webView;
    /**
     * Holds the dialog currently on screen, or null before the first page start. It is set in
     * onPageStarted and dismissed in onPageFinished.
     */
    ProgressDialog Pdialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, because the WebView and the AdView are
        // looked up in it.
        setContentView(R.layout.activity_bloods);

        webView = findViewById(R.id.bloods);
        // This resolves to the inner class below, not the framework type, because only
        // android.webkit.WebView is imported. It is installed before the load so that the dialog
        // callbacks already fire for the generated page.
        webView.setWebViewClient(new WebViewClient());
        // The document head, the CSS and a one-row table that acts as the column header. It also
        // opens the content_area and content divs that C closes at the end. The widths 20%, 65%
        // and 15% match the width attributes on every data cell, which keeps the columns lined up
        // even though each group is a separate table.
        String Content = "<!doctype html>\n" +
                "<html>\n" +
                "   <head>\n" +
                "      <meta charset=\"UTF-8\">\n" +
                "      <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                "      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "\t  <style>\n" +
                "\t  *{\n" +
                "  margin:0;\n" +
                "  padding:0;\n" +
                "  font-size: small;\n" +
                "}\n" +
                "\n" +
                "body{\n" +
                "\tbackground: #E3E8EE;\n" +
                "}\n" +
                "\n" +
                ".content_area {\n" +
                "    width: 95%;\n" +
                "    height: 100%;\n" +
                "    margin-left: auto;\n" +
                "    margin-right: auto;\n" +
                "    margin-top: 0px;\n" +
                "}\n" +
                ".content {\n" +
                "       background-color: #f9f9f9;\n" +
                "    margin-bottom: 15px;\n" +
                "    margin-top: 10px;\n" +
                "    border-radius: 7px;\n" +
                "    box-shadow: 2px 4px 11px 0px rgba(47, 61, 157, 0.61);\n" +
                "    padding: 0px;\n" +
                "}\n" +
                ".maincontent{\n" +
                "\tline-height: 1.8;\n" +
                "    color: #5b4e4e;\n" +
                "}\n" +
                "\n" +
                ".menuhead {\n" +
                "    background-color: #4b546e;\n" +
                "    color: #e6d3d3;\n" +
                "    text-align: center;\n" +
                "    padding: 5px 0px;\n" +
                "}\n" +
                "\n" +
                ".notfound{\n" +
                "\t    padding: 12px;\n" +
                "}\n" +
                "\n" +
                "table{\n" +
                "\tborder-collapse:collapse;\n" +
                "\twidth:100%\n" +
                "}\n" +
                "\n" +
                "tr{\n" +
                "\t\n" +
                "}\n" +
                "td{\n" +
                "\t    padding: 10px 5px;\n" +
                "} \n" +
                "\n" +
                "p {\n" +
                "\tmargin: 0px;\n" +
                "}\n" +
                "\n" +
                "a {\n" +
                "\ttext-decoration:none;\n" +
                "}\n" +
                "\n" +
                "\n" +
                "</style>\n" +
                "   </head>\n" +
                "   \n" +
                "   \n" +
                "   <body>\n" +
                "   \n" +
                "    <div class=\"content_area\">\n" +
                "         <div class=\"content\">\n" +
                "\n" +
                "\t\t <table border=\"1\">\n" +
                "\t\t <tr style=\"background-color: lightpink;\">\n" +
                "                  <td width=\"20%\" align=\"center\"><b>ID<br></b></td>\n" +
                "                  <td width=\"65%\" align=\"center\"><b>Name</b></td>\n" +
                "                  <td width=\"15%\" align=\"center\"><b>Blood</b></td>\n" +
                "               </tr>\n" +
                "\t\t </table>\n" +
                "\t\t \n" +
                "\t\t \n" +
                "\n";


        // A+ section head: a bar styled by the menuhead class, then an opened table. A2 closes it
        // after the rows.
        String A1 = "<div class=\"menuhead\"><b>A+</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >";

        // Each entry is one complete table row for one student. Rows appear on screen in the order
        // they are added, because nothing sorts the list.
        List<String> Aplus = new ArrayList<String>();

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716001</td>\n" +
                "   <td width='65%'>Sample Student 01</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716002</td>\n" +
                "   <td width='65%'>Sample Student 02</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716004</td>\n" +
                "   <td width='65%'>Sample Student 03</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716006</td>\n" +
                "   <td width='65%'>Sample Student 04</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716007</td>\n" +
                "   <td width='65%'>Sample Student 05</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716009</td>\n" +
                "   <td width='65%'>Sample Student 06</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716011</td>\n" +
                "   <td width='65%'>Sample Student 07</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716015</td>\n" +
                "   <td width='65%'>Sample Student 08</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716016</td>\n" +
                "   <td width='65%'>Sample Student 09</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716020</td>\n" +
                "   <td width='65%'>Sample Student 10</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716023</td>\n" +
                "   <td width='65%'>Sample Student 11</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716051</td>\n" +
                "   <td width='65%'>Sample Student 12</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");

        // This ID with a different prefix is added last, so without sorting it also appears last
        // in the A+ table, after the other IDs.
        Aplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1616018</td>\n" +
                "   <td width='65%'>Sample Student 13</td>\n" +
                "   <td width='15%'align='center'><b> A+<b></td> \n" +
                " </tr>");


        // Closes the A+ table. The trailing newlines and tab are whitespace between tags and
        // change nothing on screen.
        String A2 = "</table>\n\n\n\n\t\t \n\n";


        // The whole A- block is one fixed string: a header plus a "0 Results" line in place of
        // rows. It is not built from any list. To give A- real rows, replace it with a header, a
        // list and a closing tag joined by a loop, as A+ does.
        String AnotFound = "<div class=\"menuhead\"><b>A-</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >" +
                "<p class='notfound'>0 Results</p>" +
                "</table>\n\n\n\n\t\t \n\n";




        // B+ section head. Bplus below is the row list, following the same pattern as A1 and
        // Aplus.
        String B1 = "<div class=\"menuhead\"><b>B+</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >";
        // B+ rows, displayed in insertion order like the A+ list.
        List<String> Bplus = new ArrayList<String>();

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716003</td>\n" +
                "   <td width='65%'>Sample Student 14</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716005</td>\n" +
                "   <td width='65%'>Sample Student 15</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716008</td>\n" +
                "   <td width='65%'>Sample Student 16</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716010</td>\n" +
                "   <td width='65%'>Sample Student 17</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716013</td>\n" +
                "   <td width='65%'>Sample Student 18</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716019</td>\n" +
                "   <td width='65%'> Sample Student 19</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716022</td>\n" +
                "   <td width='65%'>Sample Student 20</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716025</td>\n" +
                "   <td width='65%'>Sample Student 21</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716027</td>\n" +
                "   <td width='65%'>Sample Student 22</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716034</td>\n" +
                "   <td width='65%'>Sample Student 23</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716036</td>\n" +
                "   <td width='65%'>Sample Student 24</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716038</td>\n" +
                "   <td width='65%'>Sample Student 25</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716039</td>\n" +
                "   <td width='65%'>Sample Student 26</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716043</td>\n" +
                "   <td width='65%'>Sample Student 27</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716049</td>\n" +
                "   <td width='65%'>Sample Student 28</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716053</td>\n" +
                "   <td width='65%'>Sample Student 29</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716054</td>\n" +
                "   <td width='65%'>Sample Student 30</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716056</td>\n" +
                "   <td width='65%'>Sample Student 31</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1716057</td>\n" +
                "   <td width='65%'>Sample Student 32</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1616034</td>\n" +
                "   <td width='65%'>Sample Student 33</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");

        Bplus.add("<tr>\n" +
                "   <td width='20%' align='center'>1616036</td>\n" +
                "   <td width='65%'>Sample Student 34</td>\n" +
                "   <td width='15%'align='center'><b> B+<b></td> \n" +
                " </tr>");


        // Closes the B+ table opened by B1.
        String B2 = "</table>\n\n\n\n\t\t \n\n";

        // Fixed empty block for B-, built the same way as AnotFound.
        String BnotFound = "<div class=\"menuhead\"><b>B-</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >" +
                "<p class='notfound'>0 Results</p>" +
                "</table>\n\n\n\n\t\t \n\n";




        // Here the name ABplus holds the header string and the row list is ABp. This differs from
        // A+ and B+, where the plus name is the list.
        String ABplus = "<div class=\"menuhead\"><b>AB+</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >";

        // AB+ rows, joined after the ABplus header by the loop further down.
        List<String> ABp = new ArrayList<String>();
        ABp.add("<tr>\n" +
                "   <td width='20%' align='center'>1716029</td>\n" +
                "   <td width='65%'>Sample Student 35</td>\n" +
                "   <td width='15%'align='center'><b> AB+<b></td> \n" +
                " </tr>");

        ABp.add("<tr>\n" +
                "   <td width='20%' align='center'>1716046</td>\n" +
                "   <td width='65%'>Sample Student 36</td>\n" +
                "   <td width='15%'align='center'><b> AB+<b></td> \n" +
                " </tr>");

        ABp.add("<tr>\n" +
                "   <td width='20%' align='center'>1716047</td>\n" +
                "   <td width='65%'>Sample Student 37</td>\n" +
                "   <td width='15%'align='center'><b> AB+<b></td> \n" +
                " </tr>");


        // Closes the AB+ table.
        String AB2 = "</table>\n\n\n\n\t\t \n\n";


        // Fixed empty block for AB-, with no list behind it.
        String ABnotFound = "<div class=\"menuhead\"><b>AB-</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >" +
                "<p class='notfound'>0 Results</p>" +
                "</table>\n\n\n\n\t\t \n\n";




        // O+ header. Its rows live in Op and are closed by O2.
        String Oplus = "<div class=\"menuhead\"><b>O+</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >";

        // O+ rows, shown in the order added.
        List<String> Op = new ArrayList<String>();
        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716017</td>\n" +
                "   <td width='65%'>Sample Student 38</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716018</td>\n" +
                "   <td width='65%'>Sample Student 39</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716021</td>\n" +
                "   <td width='65%'>Sample Student 40</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716026</td>\n" +
                "   <td width='65%'>Sample Student 41</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716028</td>\n" +
                "   <td width='65%'>Sample Student 42</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716030</td>\n" +
                "   <td width='65%'>Sample Student 43</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716031</td>\n" +
                "   <td width='65%'>Sample Student 44</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716032</td>\n" +
                "   <td width='65%'>Sample Student 45</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716033</td>\n" +
                "   <td width='65%'>Sample Student 46</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716035</td>\n" +
                "   <td width='65%'>Sample Student 47</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716037</td>\n" +
                "   <td width='65%'>Sample Student 48</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716040</td>\n" +
                "   <td width='65%'>Sample Student 49</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716041</td>\n" +
                "   <td width='65%'>Sample Student 50</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716045</td>\n" +
                "   <td width='65%'>Sample Student 51 </td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716048</td>\n" +
                "   <td width='65%'>Sample Student 52</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        Op.add("<tr>\n" +
                "   <td width='20%' align='center'>1716050</td>\n" +
                "   <td width='65%'>Sample Student 53</td>\n" +
                "   <td width='15%'align='center'><b> O+<b></td> \n" +
                " </tr>");

        // Closes the O+ table.
        String O2 = "</table>\n\n\n\n\t\t \n\n";

        // O- header. It is only read once, as the starting value of Oneg below.
        String Ominus = "<div class=\"menuhead\"><b>O-</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >";


        // O- is built by appending to a string rather than by filling a list. Strings are
        // immutable, so += makes a new string and Ominus keeps only the header. Its closing tag
        // also carries one fewer newline than the other sections.
        String Oneg = Ominus;

        // The single O- row goes straight onto the string. Another O- student would need another
        // += placed before the closing tag on the next statement.
        Oneg += "<tr>\n" +
                "   <td width='20%' align='center'>1616020</td>\n" +
                "   <td width='65%'>Sample Student 54</td>\n" +
                "   <td width='15%'align='center'><b> O-<b></td> \n" +
                " </tr>";
        // The closing tag has to be appended after the last row, or later rows would land outside
        // the table.
        Oneg += "</table>\n\n\n\t\t \n\n";


        // Section for students whose blood cell is blank, headed N/A.
        String Unknown = "<div class=\"menuhead\"><b>N/A</b></div>\n" +
                "<table border=1 cellpadding=0 cellspacing=0 >";

        // Rows here carry only a space inside the bold tags in their third cell, so the Blood
        // column renders empty for them.
        List<String> Unlist = new ArrayList<String>();

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1716012</td>\n" +
                "   <td width='65%'>Sample Student 55</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1716014</td>\n" +
                "   <td width='65%'>Sample Student 56</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1716052</td>\n" +
                "   <td width='65%'>Sample Student 57</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1716055</td>\n" +
                "   <td width='65%'>Sample Student 58</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1616029</td>\n" +
                "   <td width='65%'>Sample Student 59</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1616031</td>\n" +
                "   <td width='65%'>Sample Student 60</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");

        Unlist.add("<tr>\n" +
                "   <td width='20%' align='center'>1616044</td>\n" +
                "   <td width='65%'>Sample Student 61</td>\n" +
                "   <td width='15%'align='center'><b> <b></td> \n" +
                " </tr>");


        // Closes the N/A table. This is the last group, so the footer C comes straight after it.
        String Un2 = "</table>\n\n\n\n";




        // Closes the content and content_area divs opened in Content, adds spacing, then ends body
        // and html. It must stay last in the concatenation for the tags to pair up.
        String C = "\n\n\n\n         </div>\n" +
                "      </div>\n\t  \n" +
                "\t  <br><br>\n\t  \n" +
                "   </body>\n" +
                "</html>";

        // Start from the header, append each row in list order, then close. With the thirteen A+
        // rows this gives A1 + row 1716001 + … + row 1616018 + A2. Each += creates a new string,
        // which is cheap at this size.
        String AFull = A1;
        for (String addUnit: Aplus) {
            AFull += addUnit;
        }
        AFull += A2;

        // Same join for B+: header, each row from Bplus in order, then B2.
        String BFull = B1;
        for (String addUnit: Bplus) {
            BFull += addUnit;
        }
        BFull += B2;

        // Same join for AB+, using the ABplus header string and the ABp list.
        String ABFull = ABplus;
        for (String addUnit: ABp) {
            ABFull += addUnit;
        }
        ABFull += AB2;

        // Same join for O+, from Op, closed by O2.
        String OFull = Oplus;
        for (String addUnit: Op) {
            OFull += addUnit;
        }
        OFull += O2;

        // Same join for the N/A group, closed by Un2.
        String UFull = Unknown;
        for (String addUnit: Unlist) {
            UFull += addUnit;
        }
        UFull += Un2;

        // The order of terms fixes the on-screen section order: A+, A-, B+, B-, AB+, AB-, O+, O-,
        // N/A. Content has to come first and C last so the divs they open and close match.
        String Data = Content + AFull + AnotFound + BFull + BnotFound + ABFull + ABnotFound + OFull + Oneg + UFull + C;
        // The asset base URL resolves any relative references against the app's assets and gives
        // the page an android_asset URL, which shouldOverrideUrlLoading keeps inside the WebView.
        // The UTF-8 encoding agrees with the page's meta charset, and the null argument leaves no
        // separate history URL.
        webView.loadDataWithBaseURL("file:///android_asset/", Data, "text/html", "UTF-8", null);

        // The banner is looked up in the same layout. It gets a default request with no extra
        // settings and loads apart from the WebView, so ad loading does not wait on the page.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }





    /**
     * Non-static inner class, so it can read and replace Pdialog and call the activity's
     * startActivity directly. It reuses the framework's simple name, which is why the framework
     * parent is written out in full.
     */
    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new dialog replaces Pdialog on every page start, including a reload or the switch
            // to the error page. onPageFinished dismisses only the one held in Pdialog at that
            // moment, so the one it replaces is dismissed here.
            if (Pdialog != null) {
                Pdialog.dismiss();
            }
            // The dialog is built on the activity context, Bloods.this, rather than on the
            // WebView. Its title and message are the same for every page.
            Pdialog = new ProgressDialog(Bloods.this);
            Pdialog.setTitle("LOADING");
            Pdialog.setMessage("Your page is loading...");
            Pdialog.show();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.contains("android_asset")){
                return false;
            }
            if (url.contains("tel:")){
                // The dialer or another app chosen by the system opens the number. startActivity
                // throws ActivityNotFoundException when no installed app handles the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }
            if (url.contains("sms:")){
                // Same hand-off for SMS links: the URI goes to whichever app the system resolves
                // for ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }

            // Any remaining scheme, such as http or mailto, goes to an outside app. As a result,
            // pages other than asset pages never load inside this WebView through a link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This dismisses the dialog that onPageStarted stored for the page now finishing. It
            // relies on onPageStarted having run first, since Pdialog starts out null.
            Pdialog.dismiss();
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the WebView is pointed at the bundled error page. That load runs
            // through onPageStarted and onPageFinished as usual, so the dialog shows and dismisses
            // again for it.
            view.loadUrl("file:///android_asset/error.html");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down is handled here. Returning true consumes it, so the activity's
        // default back handling does not also run. Any other key goes to super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // If the WebView has history, the first press steps back one page. The generated page
            // has no earlier entry, so on that page a single press finishes the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
