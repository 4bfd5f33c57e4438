package se.evtanor.vcc.servicebooking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to generated bindings. This module's own lookup tables start empty, so its
 * layouts are resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Grow it if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // These mappers let bindings for layouts owned by the listed libraries be found from this
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.evtanor.vcc.plugins.vocwidgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. While the table is empty, the call falls
    // through to the null return and the tag check never runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding can only be built for a view that carries a tag. An untagged view fails here
      // instead of producing a half-bound object.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returning early on null or empty input keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for a multi-root layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" result, both for a null tag and for an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
