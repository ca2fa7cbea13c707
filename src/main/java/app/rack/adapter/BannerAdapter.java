/*
 * RecyclerView adapter that shows one banner image per BannerItem and, only when a Handler is
 * given, wires touch handling on each row. A long press removes every pending callback and message
 * from the handler and reports the row's position to the long-click listener. The finger lift that
 * follows a long press posts an empty message with what 0 after 500 ms. A plain click passes the
 * position to the filter's accept. With a null handler, no listeners are attached at all.
 */
package app.rack.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.rack.binding.BannerItem;

import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.util.BannerBuilder;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private List<BannerItem> items;
    private BannerBuilder.ItemFilter clickListener;
    private BannerBuilder.ItemClickListener longClickListener;
    private Handler handler;

    private Activity activity;
    public BannerAdapter(Activity activity, List<BannerItem> items, Handler handler,BannerBuilder.ItemFilter clickListener,BannerBuilder.ItemClickListener longClickListener){
        this.activity=activity;
        this.items = items;
        this.handler= handler;
        this.clickListener=clickListener;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.banner_row_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerAdapter.BannerViewHolder holder, int position) {
        // Show this item's banner image
        holder.image.setImageResource(items.get(position).getImageResId());

        // A one-element array lets the lambdas below share and change the flag. It is created per
        // bind, so a recycled view starts with a fresh false flag.
        final boolean[] longclicked = {false};
        if(handler != null){
            // Touch events for each image
            holder.root.setOnLongClickListener(v -> {
                longclicked[0] =true;
                handler.removeCallbacksAndMessages(null);
                if(longClickListener != null){
                    longClickListener.onItemClick(position);
                }
                return true;
            });

            holder.root.setOnTouchListener((v,event)->{

                // Just "touch" a view so it can handle clicks
                v.onTouchEvent(event);
                // Only a lift that ends a long press posts the message: a press held past the
                // long-press timeout and released at time t sends message 0 at t+500 ms, while a
                // short tap's lift sends nothing.
                if((event.getAction() == MotionEvent.ACTION_UP)){
                    if(longclicked[0]) {
                        handler.sendEmptyMessageDelayed(0,500);
                        longclicked[0] = false;
                    }
                }
                // Returning false leaves the event unconsumed, so the view's normal touch dispatch
                // still runs after this listener.
                return false;
            });

            if(clickListener != null) {
                holder.root.setOnClickListener(v -> {
                    clickListener.accept(position);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception, so onBindViewHolder is never
        // reached with it.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them instead
     * of searching the view tree again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView heading;
        public View root;
        public BannerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.banner_image);
            heading = view.findViewById(R.id.banner_heading);
            root = view;
        }
    }
}
