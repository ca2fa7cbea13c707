/*
 * Registers this module's data binding mapper, which holds no bindings of its own. Instead it
 * lists the base adapters library mapper and three app package mappers as dependencies for the
 * data binding runtime. Its own tables are empty apart from one name entry, so its lookups report
 * no match.
 */
package app.unicode.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new DataBinderMapperImpl());
        // Two of these share this class's simple name but live in other packages, so they are
        // written fully qualified.
        result.add(new app.binding.AdapterBinderMapper());
        result.add(new app.binding.AppDataBinderMapper());
        result.add(new app.search.AppDataBinderMapper());
        return result;
    }


    /**
     * The table is empty, so get returns 0 for every layout id; neither getDataBinder overload
     * ever throws, and both return null.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0 &&
                view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array is answered before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0 &&
                view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    private static class BrIdMap {
        static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            // Id 0 maps to "_all"; for any other id, convertBrIdToString returns null because
            // SparseArray.get yields null for an absent key.
            BrIdMap.brNames.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, and with the map empty, every tag does.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdMap.brNames.get(localId);
        return tmpVal;
    }
}
