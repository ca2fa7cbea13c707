/*
 * Lets the paging list match rows by row id and detect changes with equals, so a row with the same
 * id but different data is rebound rather than replaced.
 */
package app.unicode.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.data.unicode.UnicodeData;

final class ItemDiffCallback extends DiffUtil.ItemCallback<UnicodeData> {

    @Override
    public boolean areItemsTheSame(@NonNull UnicodeData oldItem, @NonNull UnicodeData newItem) {
        return oldItem.getRowId() == newItem.getRowId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull UnicodeData oldItem, @NonNull UnicodeData newItem) {
        return oldItem.equals(newItem);
    }
}
