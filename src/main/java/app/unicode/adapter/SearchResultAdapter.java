package app.unicode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.LayoutIds;
import app.binding4.ViewIds;
import app.data.unicode.UnicodeData;
import unicode.model.ViewItem;
import unicode.ui.UnicodeViewer;

import com.belteza.unicodeviewer.ui.activities.SearchResultActivity;

/**
 * Paged adapter over search rows; each bind builds a ViewItem from the row and lets UnicodeViewer
 * inflate it into the row container.
 */
public class SearchResultAdapter extends PagedListAdapter<UnicodeData, SearchResultAdapter.ResultViewHolder> {

    /**
     * One callback instance is shared by every adapter; it keeps no state, so sharing is harmless.
     */
    private static   DiffUtil.ItemCallback<UnicodeData> DIFF_CALLBACK = new ItemDiffCallback();
    SearchResultActivity activity;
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
        // A paged list can return null for a placeholder position, and the next line would then
        // throw.
        UnicodeData item = getItem(position);
        int pageNumber = item.getPageNumber();
        ViewItem viewItem = new ViewItem();
        viewItem.setIndex(item.getRowId());
        // The same mapping as UnicodeViewer.createPageView, so a result row is drawn like the page row.
        viewItem.setCount(item.getParentId());
        viewItem.setTitle(item.getFileCode());
        viewItem.setName(item.getViewType());
        viewItem.setText(item.getData());
        viewItem.setLanguage(item.getAdditionalParse());
        viewItem.setFont(Integer.toString(item.getWidth()));
        viewItem.setSubtitle(Integer.toString(item.getHeight()));
        viewItem.setVariant(Integer.toString(item.getWeight()));
        viewItem.setStartPosition(item.getPaddingTop());
        viewItem.setRows(item.getPaddingBottom());
        viewItem.setColumns(item.getPaddingStart());
        viewItem.setSize(item.getPaddingEnd());
        viewItem.setLabel(item.getAlignParent());
        viewItem.setWeight(item.getToStartOf());
        viewItem.setPadding(item.getToEndOf());
        viewItem.setCaption(item.getBackground());
        viewItem.setAlias(item.getBackgroundType());
        viewItem.setFontLanguage(item.getLanguage());
        // Flag columns hold the text "Y" for true; any other value, null included, gives false.
        viewItem.setBold("Y".equals(item.getSupportsAudio()));
        viewItem.setSpacing(item.getAudioStartMillis());
        viewItem.setHeight(item.getAudioEndMillis());
        viewItem.setItalic("Y".equals(item.getSupportsAudioLong()));
        // Narrowing casts: values outside the int range wrap instead of clamping.
        viewItem.setLeftMargin((int) item.getAudioLongStartMillis());
        viewItem.setTopMargin((int) item.getAudioLongEndMillis());
        viewItem.setUnderlined("Y".equals(item.getSearchable()));
        viewItem.setScalable("Y".equals(item.getZoomable()));

        ViewGroup rootView = holder.container.findViewById(ViewIds.unicode_rows);
        // Views are recycled, so earlier rows' children must be cleared before the new item view
        // is added.
        rootView.removeAllViews();
        UnicodeViewer viewer = UnicodeViewer.newInstance(activity);
        viewer.createItemView(activity, viewItem, holder.container);

        // A fresh listener each bind replaces the old one, so a recycled row never opens the
        // previous item's page.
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
