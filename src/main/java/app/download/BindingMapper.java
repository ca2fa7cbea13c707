/*
 * Registers this module with the data binding runtime as a mapper that creates no bindings of its
 * own and hands the runtime two dependency mappers. Both getDataBinder overloads return null after
 * a tag check, while getLayoutId and convertBrIdToString answer from two static lookup tables. The
 * layout table is empty and the BR table holds only id 0.
 */
package app.download;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.AdapterBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    // this module declares no bound layouts, so no binding is ever created here
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the base adapters mapper and AdapterBinderMapper as dependencies, so layouts and
        // ids that this module lacks can be resolved by them.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new AdapterBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so every id except 0 yields null.
        return BrIdLookup.keys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and with an empty table the condition is
        // false for every layoutId.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so that views[0] is read only when the array has
        // an element.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdLookup.keys.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    /**
     * Maps layout tags to layout ids; this module's table has no entries.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> keys = new HashMap<>(0);
    }

    private static class BrIdLookup {
        static final SparseArray<String> keys = new SparseArray<>(2);

        static {
            keys.put(0, "_all");
        }
    }
}
