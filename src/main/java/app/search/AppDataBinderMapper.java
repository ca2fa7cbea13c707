/*
 * Contributes no bindings of its own. Its layout-name table and tag-required table are both empty,
 * so getLayoutId always yields 0 and both getDataBinder overloads always return null.
 * convertBrIdToString knows only id 0. The mappers from collectDependencies are the ones that can
 * supply bindings, and the data binding library loads them alongside this one.
 */
package app.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for the module and its dependencies
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Holder class: the map is created only when getLayoutId first touches it. It starts empty and
     * nothing here adds to it, so every tag lookup misses.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
    }

    /**
     * Maps a layout id to a value above 0 when that layout's root view must carry a tag. It is
     * empty and never filled here, so the tag checks in both getDataBinder overloads never throw.
     */
    private final static SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, and the list keeps the order in which
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.AdapterBinderMapper());
        // Shares this class's simple name but lives in app.binding; the fully qualified name keeps
        // the two apart, so it must stay qualified if imports change.
        result.add(new app.binding.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unregistered layout skips the
        // check. Either way the method falls through to null, which tells the caller this mapper
        // has no binding for the layout.
        if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array short-circuits before views[0] is read, so it cannot throw an
        // index or null error. When the check applies, only the first view's tag is inspected.
        if (views != null && views.length != 0 && tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        // The ternary keeps a missing key from being unboxed, which would throw
        // NullPointerException. For example, get("x") returns null and the method returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class, initialised on the first convertBrIdToString call. Capacity 2, but only one
     * entry is put.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);

        static {
            // Id 0 is the data binding library's BR._all, the id that stands for every bindable
            // property.
            brIdNames.put(0, "_all");
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any key it lacks, so every id except 0 yields null.
        return BrIdLookup.brIdNames.get(id);
    }
}
