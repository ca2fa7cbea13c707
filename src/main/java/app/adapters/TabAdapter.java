/*
 * Renders one tab per page of the attached ViewPager for a RecyclerTabLayout. The item count and
 * each label come from the pager's adapter, and the tab at the current indicator position is
 * marked selected. Each row gets a TabClickListener that moves the pager to the tapped tab. It
 * keeps no data of its own and reads the pager's adapter on every call, so that adapter must be
 * set before the tabs bind.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.pdf.binding.LayoutIds;
import app.pdf.binding.ViewIds;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

public class TabAdapter extends RecyclerTabLayout.Adapter<TabAdapter.TabViewHolder> {

    public TabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.label.setText(getViewPager().getAdapter().getPageTitle(position));
        // Every bind sets selected to true or false, so a recycled label never keeps the selected
        // state of the tab it showed before.
        holder.label.setSelected(getCurrentIndicatorPosition() == position);
    }

    @Override
    public int getItemCount() {
        return getViewPager().getAdapter().getCount();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, since this adapter keeps no Activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.pdf_contents_section_tab_text_view, parent, false);
        return new TabViewHolder(view);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public TabViewHolder(View view) {
            super(view);

            label = view.findViewById(ViewIds.text);

            // The listener is attached once per holder, not once per bind. It reads the holder's
            // position only when tapped, so it follows the holder through rebinding.
            view.setOnClickListener(new TabClickListener(this, TabAdapter.this));
        }
    }
}
