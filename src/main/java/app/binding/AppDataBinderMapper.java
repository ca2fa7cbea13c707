/*
 * Maps two video item layouts to their binding classes and passes every other layout on to the
 * mappers returned by collectDependencies. getLayoutId turns a root view's tag string into a
 * layout id through LayoutTagMap. getDataBinder turns that id into a local constant through
 * layoutIds, checks the view's tag again, then builds VideoItemBindingImpl or
 * VideoItemLocaleBindingImpl. BrNameMap supplies the single binding-variable name this mapper
 * knows.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.res.binding.VideoItemBindingImpl;
import app.ui.res.binding.VideoItemLocaleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean "not a layout of this mapper".
     */
    private static final int LAYOUT_ITEMEXPANDABLEVIDEO = 1;

    private static final int LAYOUT_ITEMVIDEO = 2;

    /**
     * Keys are layout resource ids and values are the local constants above; the capacity of 2
     * matches the two entries put in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(LayoutIds.item_expandable_video, LAYOUT_ITEMEXPANDABLEVIDEO);
        layoutIds.put(LayoutIds.item_video, LAYOUT_ITEMVIDEO);
    }

    public AppDataBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new AdapterBinderMapper());
        result.add(new app.modules.common.CommonBinderMapper());
        result.add(new app.pdf.binding.BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId LayoutIds.item_video gives 2 and reaches the second case; any unmapped
        // id gives 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ITEMEXPANDABLEVIDEO: {
                    // Only the exact "_0" tag is accepted; a view with the right layout id but any
                    // other tag throws instead of falling through to null.
                    if("layout/item_expandable_video_0".equals(tag)) {
                        return new VideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_expandable_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if("layout/item_video_0".equals(tag)) {
                        return new VideoItemLocaleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before views[0] is read, so a null or empty array cannot cause an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, and the null check on tmpVal keeps the
        // unboxing from throwing.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutTagMap.tagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every id except 0.
        String tmpVal = BrNameMap.brNames.get(localId);
        return tmpVal;
    }

    private static class BrNameMap {
        static final SparseArray<String> brNames = new SparseArray<String>(2);
        static {
            brNames.put(0, "_all");
        }
    }

    private static class LayoutTagMap {
        static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(2);
        static {
            // These keys must match, character for character, the tag strings compared in
            // getDataBinder.
            tagToId.put("layout/item_expandable_video_0", LayoutIds.item_expandable_video);
            tagToId.put("layout/item_video_0", LayoutIds.item_video);
        }
    }
}
