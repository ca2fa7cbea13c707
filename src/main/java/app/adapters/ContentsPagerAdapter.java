/*
 * Supplies one ContentItemsFragment per section of the contents JSON. The constructor parses the
 * activity's contentsJson and keeps its "contents" object. getCount uses the length of that
 * object's "sections" array, and getPageTitle reads the "title" of the section at each position.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.pdf.fragments.ContentItemsFragment;

import com.belteza.pdfviewer.ui.activities.PDFContentsActivity;

import org.json.JSONObject;

public class ContentsPagerAdapter extends FragmentStatePagerAdapter {
    private JSONObject contents;

    public ContentsPagerAdapter(PDFContentsActivity activity) {
        super(activity.getSupportFragmentManager());
        try {
           contents = new JSONObject(activity.contentsJson).optJSONObject("contents");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return contents.optJSONArray("sections").length();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the section index reaches the fragment; this adapter passes it no section data.
        return ContentItemsFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // optString returns an empty string when a section has no "title" key.
        return contents.optJSONArray("sections").optJSONObject(position).optString("title");
    }
}
