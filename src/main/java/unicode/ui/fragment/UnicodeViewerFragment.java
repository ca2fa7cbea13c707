/*
 * Shows one page of the viewer and rescales its zoomable text. newInstance stores the page number
 * in the arguments and onCreate reads it back. onCreateView recovers the UnicodeViewer from the
 * host activity's intent, builds the page with the activity-scoped PageViewModel and wraps it in
 * the fragment layout kept as container. scaleZoomableViews depends on that container, so it works
 * only after onCreateView has run.
 */
package unicode.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.unicode.binding.LayoutIds;
import app.unicode.binding.ViewIds;
import unicode.ui.UnicodeViewer;
import unicode.ui.viewmodel.PageViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnicodeViewerFragment extends Fragment {

    private PageViewModel viewModel;
    private int pageNumber;
    private ViewGroup container;

    public static UnicodeViewerFragment newInstance(int page) {
        UnicodeViewerFragment fragment = new UnicodeViewerFragment();
        Bundle args = new Bundle();
        args.putInt("PAGE_NUMBER", page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks the tree depth first, adding a child's matching descendants before the child itself.
     * The root is never tested, and only the plain tag set with setTag(Object) is compared.
     */
    private static List<View> findViewsByTag(ViewGroup root, String tag) {
        List<View> result = new ArrayList<>();
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                result.addAll(findViewsByTag((ViewGroup) child, tag));
            }
            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                result.add(child);
            }
        }
        return result;
    }

    /**
     * Scales from the originals stored in keyed tags, not from current sizes, so calls do not
     * compound: factor 1.2 on a 40 px original gives 48 px whether it is called once or twice. Any
     * dimension without a stored original is left as is.
     */
    public void scaleZoomableViews(float scaleFactor) {
        List<View> zoomables = findViewsByTag(container, "ZOOMABLE");
        for (View zoomable : zoomables) {
            if (zoomable instanceof TextView) {
                TextView textView = (TextView) zoomable;
                if (textView.getTag(ViewIds.tag_original_view_font_size) != null) {
                    float originalTextSize = (float) textView.getTag(ViewIds.tag_original_view_font_size);
                    float scaledTextSize = originalTextSize * scaleFactor;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize);
                }
                if (textView.getTag(ViewIds.tag_original_view_width) != null) {
                    int originalTextWidth = (int) textView.getTag(ViewIds.tag_original_view_width);
                    // The cast truncates, so 101 px times 1.5 gives 151.
                    int scaledTextWidth = (int) (originalTextWidth * scaleFactor);
                    textView.getLayoutParams().width = scaledTextWidth;
                }
                if (textView.getTag(ViewIds.tag_original_view_height) != null) {
                    int originalTextHeight = (int) textView.getTag(ViewIds.tag_original_view_height);
                    int scaledTextHeight = (int) (originalTextHeight * scaleFactor);
                    textView.getLayoutParams().height = scaledTextHeight;
                }
            }
        }
        // Changed layout params take effect only after a new layout pass, which is why
        // requestLayout is needed.
        container.invalidate();
        container.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pageNumber stays 0.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt("PAGE_NUMBER");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        UnicodeViewer viewer = getActivity().getIntent().getParcelableExtra("UNICODE_VIEWER");
        // Scoped to the activity, so every page fragment of that activity shares one PageViewModel
        // and its repository.
        viewModel = ViewModelProviders.of(getActivity()).get(PageViewModel.class);

        View pageView = viewer.createPageView(pageNumber, getActivity(), viewModel);

        this.container = (ViewGroup) inflater.inflate(LayoutIds.fragment_unicode_viewer, container, false);

        this.container.addView(pageView);

        return this.container;
    }
}
