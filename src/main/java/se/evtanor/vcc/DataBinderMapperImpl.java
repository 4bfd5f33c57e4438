/*
 * Maps layout resource ids to data binding classes for this module's layouts. A layout id is first
 * turned into a small local constant through layoutIdsByResId. The root view's tag must then equal
 * that layout's "layout/<name>_0" string, and the matching case builds the binding; any other tag
 * throws. getLayoutId goes the other way, from tag to layout resource id, through LayoutIdLookup.
 * Layouts not listed yield null or 0.
 */
package se.evtanor.vcc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.VinGuideBindingImpl;
import bindings.ActivityBottomTabsBinding;
import app.binding.SwitchableIconBinding;

import app.charge.binding.ChargeListBindingImpl;
import app.charge.binding.ChargeScrollBindingImpl;
import app.charge.binding.IconTextBindingImpl;
import app.charge.binding.ItemCardBinding;
import app.charge.binding.SpinnerOverlayContentBinding;
import app.charge.binding.TextFieldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBOTTOMTABS = 1;

  private static final int LAYOUT_BORDEREDTEXTINPUTLAYOUT = 2;

  private static final int LAYOUT_FEEDBACK = 3;

  private static final int LAYOUT_FINDCHARGINGLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTADDCARVINGUIDE = 7;

  private static final int LAYOUT_FRAGMENTHOMENONCONNECTED = 8;

  private static final int LAYOUT_FRAGMENTNONCONNECTEDINTRO = 9;

  private static final int LAYOUT_FRAGMENTVOC5UXINDETERMINATESTATUS = 10;

  private static final int LAYOUT_GUIDEITEMLAYOUT = 11;

  private static final int LAYOUT_GUIDESFEEDLAYOUT = 12;

  /**
   * Capacity 10 matches the layouts put below. Adding a layout needs a new constant, a put here, a
   * switch case and a LayoutIdLookup entry.
   */
  public static final SparseIntArray layoutIdsByResId = new SparseIntArray(10);

  static {
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.activity_bottom_tabs, LAYOUT_ACTIVITYBOTTOMTABS);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.bordered_text_input_layout, LAYOUT_BORDEREDTEXTINPUTLAYOUT);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.feedback, LAYOUT_FEEDBACK);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.find_charging_layout, LAYOUT_FINDCHARGINGLAYOUT);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.fragment_add_car_vinguide, LAYOUT_FRAGMENTADDCARVINGUIDE);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.fragment_home_non_connected, LAYOUT_FRAGMENTHOMENONCONNECTED);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.fragment_non_connected_intro, LAYOUT_FRAGMENTNONCONNECTEDINTRO);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.fragment_voc5_ux_indeterminate_status, LAYOUT_FRAGMENTVOC5UXINDETERMINATESTATUS);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.guide_item_layout, LAYOUT_GUIDEITEMLAYOUT);
    layoutIdsByResId.put(se.evtanor.vcc.R.layout.guides_feed_layout, LAYOUT_GUIDESFEEDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.feedback maps to 3, which selects the LAYOUT_FEEDBACK case below.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    // A value of 0 means the resource id is absent from the table, so the method returns null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below picks its binding by the root tag, so an untagged root cannot be bound
      // and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the tag it received; tags are compared with equals, so a non-String tag never
      // matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOTTOMTABS: {
          if("layout/activity_bottom_tabs_0".equals(tag)) {
            // BottomTabsActivity, the one screen that sets this layout, reads it as ActivityBottomTabsBinding.
            return new ActivityBottomTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_tabs is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names, so the case decides which class a
        // layout gets; for instance, bordered_text_input_layout builds TextFieldBindingImpl.
        case  LAYOUT_BORDEREDTEXTINPUTLAYOUT: {
          if("layout/bordered_text_input_layout_0".equals(tag)) {
            return new TextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bordered_text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACK: {
          if("layout/feedback_0".equals(tag)) {
            // The feedback form (FeedbackFragment) binds its listener and view model through it.
            return new databinding.FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCHARGINGLAYOUT: {
          if("layout/find_charging_layout_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_charging_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARVINGUIDE: {
          if("layout/fragment_add_car_vinguide_0".equals(tag)) {
            return new VinGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_car_vinguide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENONCONNECTED: {
          if("layout/fragment_home_non_connected_0".equals(tag)) {
            return new SwitchableIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_non_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONCONNECTEDINTRO: {
          if("layout/fragment_non_connected_intro_0".equals(tag)) {
            return new ChargeScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_non_connected_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOC5UXINDETERMINATESTATUS: {
          if("layout/fragment_voc5_ux_indeterminate_status_0".equals(tag)) {
            return new SpinnerOverlayContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voc5_ux_indeterminate_status is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEITEMLAYOUT: {
          if("layout/guide_item_layout_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESFEEDLAYOUT: {
          if("layout/guides_feed_layout_0".equals(tag)) {
            return new ChargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guides_feed_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIdsByResId, since each of the ten listed constants
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    // For a listed layout, an untagged first view still throws; with a tag, or for an unlisted
    // layout, the method returns null.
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
    // 0 is the not-found answer here, both for a null tag and for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Looking up "layout/feedback_0" yields R.layout.feedback. The Integer is unboxed only after
    // the null check, so an unknown tag gives 0 rather than a NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the mappers added below, which cover layouts compiled in other modules
    // and libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // New mapper instances and a new list are created on every call, so callers never share them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrebex.carebyvolvosubscription.ui.DataBinderMapperImpl());
    result.add(new se.evtanor.vcc.plugins.vocwidgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are the same "_0" tag strings the switch cases accept, and values are layout resource
   * ids, not the local constants, so this is the tag-side counterpart of layoutIdsByResId.
   */
  public static class LayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 10 rounds up to a 16-slot table
     * with a resize threshold of 12, so the ten puts below never resize it.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

    static {
      layoutIdsByTag.put("layout/activity_bottom_tabs_0", se.evtanor.vcc.R.layout.activity_bottom_tabs);
      layoutIdsByTag.put("layout/bordered_text_input_layout_0", se.evtanor.vcc.R.layout.bordered_text_input_layout);
      layoutIdsByTag.put("layout/feedback_0", se.evtanor.vcc.R.layout.feedback);
      layoutIdsByTag.put("layout/find_charging_layout_0", se.evtanor.vcc.R.layout.find_charging_layout);
      layoutIdsByTag.put("layout/fragment_add_car_vinguide_0", se.evtanor.vcc.R.layout.fragment_add_car_vinguide);
      layoutIdsByTag.put("layout/fragment_home_non_connected_0", se.evtanor.vcc.R.layout.fragment_home_non_connected);
      layoutIdsByTag.put("layout/fragment_non_connected_intro_0", se.evtanor.vcc.R.layout.fragment_non_connected_intro);
      layoutIdsByTag.put("layout/fragment_voc5_ux_indeterminate_status_0", se.evtanor.vcc.R.layout.fragment_voc5_ux_indeterminate_status);
      layoutIdsByTag.put("layout/guide_item_layout_0", se.evtanor.vcc.R.layout.guide_item_layout);
      layoutIdsByTag.put("layout/guides_feed_layout_0", se.evtanor.vcc.R.layout.guides_feed_layout);
    }
  }
}
