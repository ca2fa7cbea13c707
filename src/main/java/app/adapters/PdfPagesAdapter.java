/*
 * Shows pageCount rows in a RecyclerView, each holding a SubsamplingScaleImageView. Binding passes
 * the row's image view and position to PDFViewerActivity.loadPage, so the activity decides how
 * each page image is produced. The adapter keeps no page data of its own, only the count given at
 * construction, which fixes getItemCount.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.binding.LayoutIds;
import app.pdf.binding.ViewIds;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belteza.pdfviewer.ui.activities.PDFViewerActivity;

public class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageViewHolder> {
    private int pageCount;
    private PDFViewerActivity activity;

    public PdfPagesAdapter(PDFViewerActivity activity, int pageCount) {
        this.activity = activity;
        this.pageCount = pageCount;
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {

        public View rowView;

        public SubsamplingScaleImageView imageView;

        public PageViewHolder(View v) {
            super(v);

            imageView = v.findViewById(ViewIds.pdf_page_ImageView);
            this.rowView = v;
        }
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        // Positions run from 0 to pageCount - 1. This is called again whenever a recycled holder
        // is reused, each time with the new position.
        activity.loadPage(holder.imageView, position);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass returns 0 for every position, so every row uses the one page layout.
        return super.getItemViewType(position);
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The activity serves as the inflation context; attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(activity).inflate(LayoutIds.pdf_page_row_view, parent, false);
        return new PageViewHolder(view);
    }
}
