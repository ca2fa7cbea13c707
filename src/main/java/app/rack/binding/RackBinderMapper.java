/*
 * Maps two row layouts to their generated binding classes and back. getDataBinder turns the layout
 * resource id into a local code, checks the root view's tag against the tag expected for that
 * layout, and builds the matching Impl. Layouts it does not know return null. getLayoutId goes the
 * other way, from a tag string to a layout id. collectDependencies names the other mappers of the
 * app.
 */
package app.rack.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.rack.databinding.ApplicationItemRackRowBindingImpl;
import app.rack.databinding.ItemRackRowBindingImpl;

import com.hl.deeniyat.deeniyatmaktab.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RackBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * above 0 means the layout is one of these two.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.application_item_rack_row, 1);
    layoutIds.put(R.layout.item_rack_row, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the mappers added below; adding one more only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding.AdapterBinderMapper());
    result.add(new app.binding.AppDataBinderMapper());
    result.add(new app.pdf.binding.BindingMapper());
    result.add(new app.modules.common.CommonBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is named ("_all"); any other id gives null.
    return BrIdMap.brIds.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.item_rack_row maps to 2, so the root tag must equal
      // "layout/item_rack_row_0" to build ItemRackRowBindingImpl.
      int id = layoutIds.get(layoutId);
      if (id > 0) {
          final Object tag = view.getTag();
          // A missing tag throws RuntimeException, while a present but wrong tag throws
          // IllegalArgumentException that names the layout.
          if (tag == null) {
              throw new RuntimeException("view must have a tag");
          }
          switch (id) {
            case  1: {
              if ("layout/application_item_rack_row_0".equals(tag)) {
                  return new ApplicationItemRackRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for application_item_rack_row is invalid. Received: " + tag);
            }
            case  2: {
              if ("layout/item_rack_row_0".equals(tag)) {
                  return new ItemRackRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rack_row is invalid. Received: " + tag);
            }
          }
      }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if (id > 0) {
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * These holder classes are initialised on first use, so their static maps are filled only when a
   * lookup first needs them.
   */
  private static class LayoutIdMap {

    static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(2);

    static {
      layoutsByTag.put("layout/application_item_rack_row_0", R.layout.application_item_rack_row);
      layoutsByTag.put("layout/item_rack_row_0", R.layout.item_rack_row);
    }
  }

  private static class BrIdMap {

    static final SparseArray<String> brIds = new SparseArray<String>(2);

    static {
      brIds.put(0, "_all");
    }
  }
}
