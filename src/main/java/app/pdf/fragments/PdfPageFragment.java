/*
 * Shows a single PDF page in page-slide mode. The fragment inflates a page row and passes the
 * row's image view and its page position to the host PDFViewerActivity's loadPage.
 */
package app.pdf.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belteza.pdfviewer.ui.activities.PDFViewerActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.pdf.binding.LayoutIds;
import app.pdf.binding.ViewIds;

/**
 * One page of the page-slide reading mode.
 */
public class PdfPageFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    /**
     * The position goes into the arguments bundle so a recreated fragment still knows its page.
     * The host must be PDFViewerActivity, or the cast in onCreateView throws.
     */
    public static PdfPageFragment newInstance(int position) {
        PdfPageFragment fragment = new PdfPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.pdf_page_row_view, container, false);
        ((PDFViewerActivity) requireActivity()).loadPage(view.findViewById(ViewIds.pdf_page_ImageView), requireArguments().getInt(ARG_POSITION));
        return view;
    }
}
