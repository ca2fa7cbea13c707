/*
 * Shows a list of ContentItem rows in a RecyclerView. onCreateViewHolder inflates a row layout
 * using the stored Activity, and the holder finds its three text views once. onBindViewHolder
 * fills the number, title and page text, sets their colours and the row background from the item,
 * and attaches a click listener. The constructor stores the list reference itself, so getItemCount
 * and binding read whatever that list holds at the time. The activity field is package-visible
 * because ContentsClickListener reads it.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.binding.LayoutIds;
import app.pdf.binding.ViewIds;
import app.pdf.contents.ContentItem;

import com.belteza.common.util.CommonApp;

import java.util.List;

public class ContentsAdapter extends RecyclerView.Adapter<ContentsAdapter.ContentsViewHolder> {

    /**
     * ContentsClickListener casts this to PDFContentsActivity on every tap, so any other Activity
     * type makes a tap throw ClassCastException.
     */
    Activity activity;
    private List<ContentItem> items;

    public static class ContentsViewHolder extends RecyclerView.ViewHolder {

        public View rowView;

        public TextView numberView;

        public TextView titleView;

        public TextView pageView;

        public ContentsViewHolder(View v) {
            super(v);

            numberView = v.findViewById(ViewIds.title_number);
            titleView = v.findViewById(ViewIds.title);
            pageView = v.findViewById(ViewIds.page_number);
            this.rowView = v;
        }
    }

    public ContentsAdapter(Activity activity, List<ContentItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, and GONE hides the view without leaving space.
     * VISIBLE is set again in the other branch because a recycled holder may have been hidden by
     * an earlier item.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(ContentsViewHolder holder, int position) {
        ContentItem item = items.get(position);
        setTextOrHide(holder.numberView, item.getTitleNumber());
        setTextOrHide(holder.titleView, item.getTitle());
        // String.valueOf of an int is never empty, so the page view is always shown; page 0 shows
        // as "0".
        setTextOrHide(holder.pageView, String.valueOf(item.getPageNumber()));
        // All three text views take the same value, derived from getTitleColor with Color.BLACK
        // passed as the default. Only the background uses getBackgroundColor.
        holder.titleView.setTextColor(
                CommonApp.parseColorOrDefault(item.getTitleColor(), Color.BLACK));
        holder.numberView.setTextColor(
                CommonApp.parseColorOrDefault(item.getTitleColor(), Color.BLACK));
        holder.pageView.setTextColor(
                CommonApp.parseColorOrDefault(item.getTitleColor(), Color.BLACK));
        // Colours are set on every bind, so a recycled row never keeps the colours of the item it
        // showed before.
        holder.rowView.setBackgroundColor(
                CommonApp.parseColorOrDefault(item.getBackgroundColor(), Color.BLACK));
        // A new listener is made on each bind, capturing this item and replacing the listener the
        // recycled row held for its previous item.
        holder.rowView.setOnClickListener(new ContentsClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass returns 0 for every position, so all rows share one view type and one
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public ContentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params of the row's root resolve against it.
        View view = LayoutInflater.from(activity).inflate(LayoutIds.contents_row_view, parent, false);
        return new ContentsViewHolder(view);
    }
}
