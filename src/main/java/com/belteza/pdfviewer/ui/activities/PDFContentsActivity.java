/*
 * Shows a PDF's table of contents. onCreate checks the inherited contentsJson: if it is empty it
 * goes straight to PDFViewerActivity; otherwise it colours the toolbar title and the content area
 * from the JSON and shows ContentItemsFragment. A menu action swaps that fragment for
 * ContentSectionsFragment and back, with layoutMode recording which one is shown. selectPage,
 * called with a chosen page, either opens the viewer at that page when pdfInfo is ready or returns
 * the page to the calling activity and finishes.
 */
package com.belteza.pdfviewer.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.pdf.binding.LayoutIds;
import app.pdf.binding.MenuIds;
import app.pdf.binding.ViewIds;
import app.pdf.fragments.ContentItemsFragment;
import app.pdf.fragments.ContentSectionsFragment;

import com.belteza.common.util.CommonApp;

import org.json.JSONObject;

public class PDFContentsActivity extends BaseActivity {

    //  0 - ContentItemsFragment
    //  1 - ContentSectionsFragment
    private int layoutMode = 0;

    /**
     * Expects an object shaped like
     * {"contents":{"heading":..,"background_color":..,"title_color":..}}, with colours in a form
     * Color.parseColor accepts such as "#FF0000". A missing "contents" object makes optJSONObject
     * return null, and the next line then throws. That exception, like a missing key or a colour
     * that cannot be parsed, is caught and printed, and the steps after the failing one are
     * skipped.
     */
    private void parseContents(String json) {
        try {
            JSONObject jsonContents = new JSONObject(json);
            jsonContents = jsonContents.optJSONObject("contents");

            String heading = jsonContents.getString("heading");
            String bgColor = jsonContents.getString("background_color");
            String textColor = jsonContents.getString("title_color");

            TextView toolbarTitle = findViewById(ViewIds.toolbar_title);
            toolbarTitle.setText(heading);
            toolbarTitle.setTextColor(Color.parseColor(textColor));

            View pdfContents = findViewById(ViewIds.pdf_contents);
            pdfContents.setBackgroundColor(Color.parseColor(bgColor));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectPage(int page) {
        // When the document is ready, the page is stored in pdfInfo and the same pdfInfo is passed
        // to a new viewer.
        if (pdfInfo.isReady()) {
            // open the viewer at the chosen page
            pdfInfo.setPage(page);
            Intent intent = new Intent(this, PDFViewerActivity.class);
            intent.putExtra("PDFViewer", pdfInfo);
            CommonApp.startActivityFade(this, intent, false);
        } else {
            // hand the chosen page back to the caller
            Intent intent = new Intent();
            // The caller reads the page from the "PAGE_NUM" extra of the RESULT_OK result.
            intent.putExtra("PAGE_NUM", page);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_pdfcontents);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // isEmpty is true for both null and "". The return keeps parseContents and the fragment
        // transaction from running when there are no contents.
        if (TextUtils.isEmpty(contentsJson)) {
            Intent intent = new Intent(this, PDFViewerActivity.class);
            intent.putExtra("PDFViewer", pdfInfo);
            CommonApp.startActivityFade(this, intent, true);
            return;
        }

        parseContents(contentsJson);

        // This first fragment matches the starting layoutMode of 0.
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.pdf_contents, ContentItemsFragment.newInstance(-1))
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuIds.pdf_contents_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The Up arrow behaves like the back button.
            onBackPressed();
            return true;
        }

        if (id == ViewIds.action_change_contents_style) {
            // Each switch builds a new fragment instance and replaces whatever is in pdf_contents.
            if(layoutMode == 0) {
                getSupportFragmentManager().beginTransaction()
                        .replace(ViewIds.pdf_contents, ContentSectionsFragment.newInstance())
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(ViewIds.pdf_contents, ContentItemsFragment.newInstance(-1))
                        .commit();
            }

            layoutMode ^= 1;    // toggle between 0 and 1

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
