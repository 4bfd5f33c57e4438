/*
 * Turns the profile feature's inflated views into their typed data-binding objects. A layout
 * resource id is first mapped to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one expected string before the matching binding class is
 * built. getLayoutId does the reverse, from a tag string back to a resource id, through
 * InnerBrLookup. collectDependencies names four other mappers for layouts this one does not claim,
 * and both tables are filled in static initializers before any method can run.
 */
package com.galrebex.presentation.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profileresources.ProfileLayoutIds;

import profilebinding.ProfileEditBinding2;
import profilebinding.ProfileEditNameBinding;
import profilebinding.ProfileFieldEditDatepickerBinding;
import profilebinding.ProfileFieldEditDropdownBinding;
import profilebinding.ProfileFieldEditSwitchBinding;
import profilebinding.ProfileFieldEditTextBinding;
import profilebinding.ProfileBinding;

@SuppressWarnings("cast")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of these layouts". Each index must stay unique and have its
   * own case in the switch below.
   */
  private static final int LAYOUT_PROFILEEDITLAYOUT = 1;

  private static final int LAYOUT_PROFILEEDITNAMELAYOUT = 2;

  private static final int LAYOUT_PROFILEFIELDEDITDATEPICKERLAYOUT = 3;

  private static final int LAYOUT_PROFILEFIELDEDITDORPDOWNLAYOUT = 4;

  private static final int LAYOUT_PROFILEFIELDEDITSWITCHLAYOUT = 5;

  private static final int LAYOUT_PROFILEFIELDEDITTEXTLAYOUT = 6;

  private static final int LAYOUT_PROFILELAYOUT = 7;

  /**
   * Capacity 7 matches the seven puts below. The array is public and mutable, so any write to it
   * changes which layouts this mapper answers for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Example: a view inflated from profile_layout arrives with that resource id, the lookup
    // yields 7, and the switch builds a ProfileBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_edit_layout, LAYOUT_PROFILEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_edit_name_layout, LAYOUT_PROFILEEDITNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_field_edit_datepicker_layout, LAYOUT_PROFILEFIELDEDITDATEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_field_edit_dorpdown_layout, LAYOUT_PROFILEFIELDEDITDORPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_field_edit_switch_layout, LAYOUT_PROFILEFIELDEDITSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_field_edit_text_layout, LAYOUT_PROFILEFIELDEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayoutIds.profile_layout, LAYOUT_PROFILELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added, and the list keeps them in the order they are
    // added here. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrebex.legacy.ui.components.DataBinderMapperImpl());
    result.add(new com.galrebex.parch.DataBinderMapperImpl());
    result.add(new com.galrebex.vcc.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to be one of these. A known layout with an
      // untagged root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILEEDITLAYOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw.
          if ("layout/profile_edit_layout_0".equals(tag)) {
            return new ProfileEditBinding2(component, view);
          }
          // A known layout whose root carries a different tag ends here, and the message includes
          // the tag that was actually received.
          throw new IllegalArgumentException("The tag for profile_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITNAMELAYOUT: {
          if ("layout/profile_edit_name_layout_0".equals(tag)) {
            return new ProfileEditNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFIELDEDITDATEPICKERLAYOUT: {
          if ("layout/profile_field_edit_datepicker_layout_0".equals(tag)) {
            return new ProfileFieldEditDatepickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_field_edit_datepicker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFIELDEDITDORPDOWNLAYOUT: {
          if ("layout/profile_field_edit_dorpdown_layout_0".equals(tag)) {
            return new ProfileFieldEditDropdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_field_edit_dorpdown_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFIELDEDITSWITCHLAYOUT: {
          if ("layout/profile_field_edit_switch_layout_0".equals(tag)) {
            return new ProfileFieldEditSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_field_edit_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFIELDEDITTEXTLAYOUT: {
          if ("layout/profile_field_edit_text_layout_0".equals(tag)) {
            return new ProfileFieldEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_field_edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELAYOUT: {
          if ("layout/profile_layout_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the lookup get here, because every one of the seven cases either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns before the lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with no tag throws, and in every
      // other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    // A tag absent from sKeys yields null, which becomes 0 here instead of failing to unbox.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout ids.
  public static class InnerBrLookup {
    /**
     * Its keys are the same tag strings getDataBinder compares against, so the two tables change
     * together. Capacity 7 matches the seven entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Example: "layout/profile_edit_layout_0" maps back to profile_edit_layout, whose local
      // index is 1.
      sKeys.put("layout/profile_edit_layout_0", ProfileLayoutIds.profile_edit_layout);
      sKeys.put("layout/profile_edit_name_layout_0", ProfileLayoutIds.profile_edit_name_layout);
      sKeys.put("layout/profile_field_edit_datepicker_layout_0", ProfileLayoutIds.profile_field_edit_datepicker_layout);
      sKeys.put("layout/profile_field_edit_dorpdown_layout_0", ProfileLayoutIds.profile_field_edit_dorpdown_layout);
      sKeys.put("layout/profile_field_edit_switch_layout_0", ProfileLayoutIds.profile_field_edit_switch_layout);
      sKeys.put("layout/profile_field_edit_text_layout_0", ProfileLayoutIds.profile_field_edit_text_layout);
      sKeys.put("layout/profile_layout_0", ProfileLayoutIds.profile_layout);
    }
  }
}
