/*
 * Builds the list for one contents tab. It reads the section index from its arguments, parses the
 * host activity's contents JSON and collects the entries of the matching sections into ContentItem
 * objects. It then shows them in a vertical RecyclerView through ContentsAdapter. The host must be
 * PDFContentsActivity, because both the cast and the JSON come from it.
 */
package app.pdf.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belteza.pdfviewer.ui.activities.PDFContentsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ContentsAdapter;
import app.pdf.binding.LayoutIds;
import app.pdf.binding.ViewIds;
import app.pdf.contents.ContentItem;

/**
 * The entries of one section of the contents, or of every section for -1.
 */
public class ContentItemsFragment extends Fragment {
    private static final String ARG_SECTION = "section";

    /**
     * The section index goes into the arguments bundle so that a recreated fragment still knows
     * which section to show.
     */
    public static ContentItemsFragment newInstance(int section) {
        ContentItemsFragment fragment = new ContentItemsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION, section);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PDFContentsActivity activity = (PDFContentsActivity) requireActivity();
        int section = requireArguments().getInt(ARG_SECTION);
        List<ContentItem> items = new ArrayList<>();
        try {
            // Expects contents.sections to be an array of objects, each holding an items array. A
            // parse error stops the collecting, and the list shows whatever entries were gathered
            // before it, possibly none.
            JSONArray sections = new JSONObject(activity.contentsJson).getJSONObject("contents").getJSONArray("sections");
            for (int i = 0; i < sections.length(); i++) {
                if (section == -1 || section == i) {
                    JSONArray entries = sections.getJSONObject(i).getJSONArray("items");
                    for (int j = 0; j < entries.length(); j++) {
                        items.add(new ContentItem(entries.getJSONObject(j)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(LayoutIds.fragment_content_items, container, false);
        RecyclerView list = view.findViewById(ViewIds.contents_sections_items);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ContentsAdapter(activity, items));
        return view;
    }
}
