/*
 * Maps the shared components module's layout resource ids to their generated binding classes and
 * back. The framework passes a layout id, and sparseLayoutIds turns it into a local number from 1
 * to 13. The switch then checks the root view's tag and constructs the matching binding.
 * LayoutIdLookup holds the reverse map from tag string to layout id for getLayoutId. Both tables
 * are filled once in static initializers and must stay in step: each layout needs an entry in both
 * maps and a case in the switch. Layouts not listed give null or 0, so another mapper can handle
 * them.
 */
package com.galrebex.ui.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import componentbinding.ComponentChooserPopupBinding;
import componentbinding.ComponentChooserPopupItemLayoutBinding;
import componentbinding.ComponentEditTextBinding;
import componentbinding.ComponentLoadingOverlayBinding;
import componentbinding.ComponentRowClickableBinding;
import componentbinding.ComponentRowClickableLargeBinding;
import componentbinding.ComponentRowClickableReadOnlyBinding;
import componentbinding.ComponentRowReadOnlyBinding;
import componentbinding.ComponentScreenHeaderBinding;
import componentbinding.ComponentSectionHeaderBinding;
import componentbinding.GlideLoadableImageViewBinding;
import componentbinding.VocTextInputLayoutBinding;
import componentbinding.VocTextInputLayoutPhoneNumberBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local numbers 1 to 13 used by the switch. 0 is
   * never a value, because SparseIntArray.get returns 0 for a missing key, and that is how
   * getDataBinder tells unknown layouts apart.
   */
  public static final SparseIntArray sparseLayoutIds;

  static  {
    // Initial capacity 13 equals the number of entries put below, and a new layout would take the
    // next number, 14.
    sparseLayoutIds = new SparseIntArray(13);
    sparseLayoutIds.put(ComponentLayouts.component_chooser_popup, 1);
    sparseLayoutIds.put(ComponentLayouts.component_chooser_popup_item_layout, 2);
    sparseLayoutIds.put(ComponentLayouts.component_edit_text, 3);
    sparseLayoutIds.put(ComponentLayouts.component_loading_overlay, 4);
    sparseLayoutIds.put(ComponentLayouts.component_row_clickable, 5);
    sparseLayoutIds.put(ComponentLayouts.component_row_clickable_large, 6);
    sparseLayoutIds.put(ComponentLayouts.component_row_clickable_read_only, 7);
    sparseLayoutIds.put(ComponentLayouts.component_row_read_only, 8);
    sparseLayoutIds.put(ComponentLayouts.component_screen_header, 9);
    sparseLayoutIds.put(ComponentLayouts.component_section_header, 10);
    sparseLayoutIds.put(ComponentLayouts.glide_loadable_image_view, 11);
    sparseLayoutIds.put(ComponentLayouts.voc_text_input_layout, 12);
    sparseLayoutIds.put(ComponentLayouts.voc_text_input_layout_phone_number, 13);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, ComponentLayouts.component_edit_text yields 3, while a layout id from another
    // module yields 0 and the method returns null at the end.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag shows which layout the view was inflated from. A listed layout whose root view
      // carries no tag cannot be checked, so it fails with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, compared with equals, and builds that layout's
        // binding from the component and view. Any other tag throws IllegalArgumentException
        // quoting the received tag, so a mismatched view is reported rather than bound to the
        // wrong class.
        case  1: {
          if ("layout/component_chooser_popup_0".equals(tag)) {
            return new ComponentChooserPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_chooser_popup is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/component_chooser_popup_item_layout_0".equals(tag)) {
            return new ComponentChooserPopupItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_chooser_popup_item_layout is invalid. Received: " + tag);
        }
        // For the edit text layout, a view tagged "layout/component_edit_text_0" gives a
        // ComponentEditTextBinding, while the same view tagged "layout/component_edit_text_1"
        // throws.
        case  3: {
          if ("layout/component_edit_text_0".equals(tag)) {
            return new ComponentEditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_edit_text is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/component_loading_overlay_0".equals(tag)) {
            return new ComponentLoadingOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_loading_overlay is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/component_row_clickable_0".equals(tag)) {
            return new ComponentRowClickableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_row_clickable is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/component_row_clickable_large_0".equals(tag)) {
            return new ComponentRowClickableLargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_row_clickable_large is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/component_row_clickable_read_only_0".equals(tag)) {
            return new ComponentRowClickableReadOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_row_clickable_read_only is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/component_row_read_only_0".equals(tag)) {
            return new ComponentRowReadOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_row_read_only is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/component_screen_header_0".equals(tag)) {
            return new ComponentScreenHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_screen_header is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/component_section_header_0".equals(tag)) {
            return new ComponentSectionHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_section_header is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/glide_loadable_image_view_0".equals(tag)) {
            return new GlideLoadableImageViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for glide_loadable_image_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/voc_text_input_layout_0".equals(tag)) {
            return new VocTextInputLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voc_text_input_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/voc_text_input_layout_phone_number_0".equals(tag)) {
            return new VocTextInputLayoutPhoneNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voc_text_input_layout_phone_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in sparseLayoutIds, since every local number from 1
    // to 13 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this module lists; a missing
      // tag there still throws.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a listed layout with a tagged first view ends with null,
      // and bindings here are built only through the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, without a map lookup.
    if(tag == null) {
      return 0;
    }
    // This is the reverse of the switch: "layout/component_edit_text_0" gives
    // ComponentLayouts.component_edit_text, and an unknown tag gives 0, the same not-found value
    // used by sparseLayoutIds.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {

    /**
     * Keys are the exact tag strings the switch accepts and values are the layout ids; the initial
     * capacity 13 equals the entries put.
     */
    public static final HashMap<String, Integer> layoutIds;

    static  {
      layoutIds = new HashMap<String, Integer>(13);
      layoutIds.put("layout/component_chooser_popup_0", ComponentLayouts.component_chooser_popup);
      layoutIds.put("layout/component_chooser_popup_item_layout_0", ComponentLayouts.component_chooser_popup_item_layout);
      layoutIds.put("layout/component_edit_text_0", ComponentLayouts.component_edit_text);
      layoutIds.put("layout/component_loading_overlay_0", ComponentLayouts.component_loading_overlay);
      layoutIds.put("layout/component_row_clickable_0", ComponentLayouts.component_row_clickable);
      layoutIds.put("layout/component_row_clickable_large_0", ComponentLayouts.component_row_clickable_large);
      layoutIds.put("layout/component_row_clickable_read_only_0", ComponentLayouts.component_row_clickable_read_only);
      layoutIds.put("layout/component_row_read_only_0", ComponentLayouts.component_row_read_only);
      layoutIds.put("layout/component_screen_header_0", ComponentLayouts.component_screen_header);
      layoutIds.put("layout/component_section_header_0", ComponentLayouts.component_section_header);
      layoutIds.put("layout/glide_loadable_image_view_0", ComponentLayouts.glide_loadable_image_view);
      layoutIds.put("layout/voc_text_input_layout_0", ComponentLayouts.voc_text_input_layout);
      layoutIds.put("layout/voc_text_input_layout_phone_number_0", ComponentLayouts.voc_text_input_layout_phone_number);
    }
  }
}
