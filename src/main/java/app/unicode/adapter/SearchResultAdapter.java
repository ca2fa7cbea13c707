/*
 * Paged RecyclerView adapter that draws each search hit the way the reader draws a page row.
 * Binding copies a UnicodeData row into a ViewItem, turning "Y" text flags into booleans and int
 * sizes into strings. It then clears the row's container and has a new UnicodeViewer build the
 * item's view inside it. A tap opens the reader at the hit's page through AudioClickListener,
 * which reads activity, query, subtitle and title from this adapter's package-private fields, so
 * these must be set before any click.
 */
package app.unicode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.unicode.binding.LayoutIds;
import app.unicode.binding.ViewIds;
import app.data.unicode.UnicodeData;
import unicode.model.ViewItem;
import unicode.ui.UnicodeViewer;

import com.belteza.unicodeviewer.ui.activities.SearchResultActivity;

public class SearchResultAdapter extends PagedListAdapter<UnicodeData, SearchResultAdapter.ResultViewHolder> {

    /**
     * One static instance shared by every adapter; it matches rows by row id and compares them
     * with equals.
     */
    private static   DiffUtil.ItemCallback<UnicodeData> DIFF_CALLBACK = new ItemDiffCallback();
    SearchResultActivity activity;
    /**
     * Handed to the reader as its file code when a hit is tapped.
     */
    String               query;
    /** The open book's subtitle and title (its audio address), for the reader that a hit opens. */
    String               subtitle;
    String               title;

    public SearchResultAdapter(SearchResultActivity activity, String query, String subtitle, String title) {
        super(DIFF_CALLBACK);

        this.activity = activity;
        this.query = query;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        UnicodeData item = getItem(position);
        // Read before the view is built so the click listener gets this hit's page rather than its
        // adapter position.
        int pageNumber = item.getPageNumber();
        ViewItem viewItem = new ViewItem();
        viewItem.setRowId(item.getRowId());
        // The same mapping as UnicodeViewer.createPageView, so a result row is drawn like the page row.
        viewItem.setParentId(item.getParentId());
        viewItem.setFileCode(item.getFileCode());
        viewItem.setViewType(item.getViewType());
        viewItem.setText(item.getData());
        viewItem.setAdditionalParse(item.getAdditionalParse());
        // ViewItem holds sizes as text, so each int is formatted, for example a width of 120
        // becomes "120".
        viewItem.setWidth(Integer.toString(item.getWidth()));
        viewItem.setHeight(Integer.toString(item.getHeight()));
        viewItem.setWeight(Integer.toString(item.getWeight()));
        viewItem.setPaddingTop(item.getPaddingTop());
        viewItem.setPaddingBottom(item.getPaddingBottom());
        viewItem.setPaddingStart(item.getPaddingStart());
        viewItem.setPaddingEnd(item.getPaddingEnd());
        viewItem.setAlignParent(item.getAlignParent());
        viewItem.setToStartOf(item.getToStartOf());
        viewItem.setToEndOf(item.getToEndOf());
        viewItem.setBackground(item.getBackground());
        viewItem.setBackgroundType(item.getBackgroundType());
        viewItem.setLanguage(item.getLanguage());
        // Flag columns hold text; only exactly "Y" gives true, so "y", "N" or null all give false.
        viewItem.setAudioSupported("Y".equals(item.getSupportsAudio()));
        viewItem.setAudioStartMillis(item.getAudioStartMillis());
        viewItem.setAudioEndMillis(item.getAudioEndMillis());
        viewItem.setLongAudioSupported("Y".equals(item.getSupportsAudioLong()));
        // The cast narrows the stored times to int; millisecond values stay exact up to
        // Integer.MAX_VALUE, about 24.8 days.
        viewItem.setAudioLongStartMillis((int) item.getAudioLongStartMillis());
        viewItem.setAudioLongEndMillis((int) item.getAudioLongEndMillis());
        viewItem.setSearchable("Y".equals(item.getSearchable()));
        viewItem.setScalable("Y".equals(item.getZoomable()));

        // A recycled holder still contains the previous hit's views, so they are removed before
        // the new item is drawn.
        ViewGroup rootView = holder.container.findViewById(ViewIds.unicode_rows);
        rootView.removeAllViews();
        // A fresh viewer is made on each bind and is used here only to build the row view.
        UnicodeViewer viewer = UnicodeViewer.newInstance(activity);
        viewer.createItemView(activity, viewItem, holder.container);

        // The listener is replaced on every bind, so a recycled row never opens the page of the
        // hit it showed before.
        holder.rowView.setOnClickListener(new AudioClickListener(this, pageNumber));
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater
            .inflate(LayoutIds.unicode_search_row_item, parent, false);
        return new ResultViewHolder(view);
    }

    /**
     * Keeps the inflated row and its search_result_row container so binding needs no lookup of the
     * container; rowView is the view that takes the click.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        public View rowView;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.search_result_row);
            this.rowView = itemView;
        }
    }
}
