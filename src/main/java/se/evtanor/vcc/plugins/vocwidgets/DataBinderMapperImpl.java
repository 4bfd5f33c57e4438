/*
 * Answers the data-binding layer's lookups from layouts and tags to binding objects for this
 * module, and hands on the base-adapters mapper from collectDependencies. Both getDataBinder
 * overloads first map the layout id through sIdx, then require the view to have a tag, then switch
 * on the mapped id. getLayoutId maps a tag string through LayoutIdLookup and uses 0 as its "not
 * found" value.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray sIdx;

  public DataBinderMapperImpl() {
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unlisted layout takes the null branch.
    int id = sIdx.get(layoutId);
    if (id > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // The switch has only a default case, so even a mapped and tagged view yields null here.
        switch(id) {
        default:
          return null;
        }
      }
    } else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can arise.
    if (views != null && views.length != 0) {
      int id = sIdx.get(layoutId);
      if (id > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        } else {
          switch(id) {
          default:
            return null;
          }
        }
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // An unknown tag falls through to 0, the same result as a null tag.
      Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.idsByName.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  static {
    // Created with capacity 0, and no entries are added in this class.
    sIdx = new SparseIntArray(0);
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName;

    static {
      idsByName = new HashMap<>(0);
    }
  }
}
