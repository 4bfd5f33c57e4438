/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag must then equal the expected layout tag before the binding is built. getLayoutId
 * goes the other way, from a tag string to a resource id through LayoutTagMap. Ids and tags not
 * owned here give null or 0, so the other mappers can answer for them.
 */
package se.evtanor.vcc.plugins.inappengagement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tu.FragmentConfirmationBinding;
import tu.FragmentHeroMediaBinding;
import tu.FragmentInAppMessageDetailsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 1;

  private static final int LAYOUT_FRAGMENTHEROMEDIA = 2;

  private static final int LAYOUT_FRAGMENTINAPPMESSAGEDETAILS = 3;

  /**
   * Keyed by layout resource id; SparseIntArray.get returns 0 for a missing key, which is why the
   * local codes start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_hero_media, LAYOUT_FRAGMENTHEROMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_in_app_message_details, LAYOUT_FRAGMENTINAPPMESSAGEDETAILS);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the modules whose layouts these bindings may use. A capacity of 2
    // matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.evtanor.vcc.plugins.vocwidgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindings, View root, int layoutId) {
    // Example: fragment_hero_media's id gives 2 and reaches the hero media case, while an id from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout variant the root came from; a root with no tag throws instead
      // of returning null.
      final Object tag = root.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          // Only the _0 tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the tag received.
          if("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBinding(bindings, root);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEROMEDIA: {
          if("layout/fragment_hero_media_0".equals(tag)) {
            return new FragmentHeroMediaBinding(bindings, root);
          }
          throw new IllegalArgumentException("The tag for fragment_hero_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPMESSAGEDETAILS: {
          if("layout/fragment_in_app_message_details_0".equals(tag)) {
            return new FragmentInAppMessageDetailsBinding(bindings, root);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_message_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindings, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both give 0, the same not-found value used for layout ids.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_confirmation_0" gives LayoutRes.fragment_confirmation, while any
    // unlisted tag makes get return null and so 0.
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {

    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(3);

    static {
      layoutTagIds.put("layout/fragment_confirmation_0", LayoutRes.fragment_confirmation);
      layoutTagIds.put("layout/fragment_hero_media_0", LayoutRes.fragment_hero_media);
      layoutTagIds.put("layout/fragment_in_app_message_details_0", LayoutRes.fragment_in_app_message_details);
    }
  }
}
