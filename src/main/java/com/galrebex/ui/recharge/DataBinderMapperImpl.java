/*
 * Maps the recharge module's layout resource ids to their generated bindings and back, in the same
 * way as the components mapper. sparseLayoutIds gives a local number from 1 to 10, and
 * getDataBinder checks the root view's tag against one string per number before building the
 * binding. LayoutIdLookup maps a tag back to its layout id. The bindings come from two imported
 * packages, but each is tied to exactly one layout here. Layouts outside the ten, including the
 * shared components, give null or 0 here, and collectDependencies supplies the mappers that list
 * them.
 */
package com.galrebex.ui.recharge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rechargeui.RechargeLayouts;
import rechargeui.RechargePayoutRecyclerViewStateItemBinding;
import rechargeui.RegionPickerFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rechargebinding.RechargeActivateLayoutBinding;
import rechargebinding.RechargeOnboardedLayoutBinding;
import rechargebinding.RechargeOnboardingClaimLayoutBinding;
import rechargebinding.RechargePayoutFormLayoutBinding;
import rechargebinding.RechargePayoutInputFieldsLayoutBinding;
import rechargebinding.RechargePayoutTaxInfoLayoutBinding;
import rechargebinding.RechargeRefundCardBinding;
import rechargebinding.RechargeTermsLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray sparseLayoutIds;

  static  {
    // Capacity 10 equals the entries put. Numbering starts at 1 because 0 is what
    // SparseIntArray.get returns for a missing key.
    sparseLayoutIds = new SparseIntArray(10);
    sparseLayoutIds.put(RechargeLayouts.recharge_activate_layout, 1);
    sparseLayoutIds.put(RechargeLayouts.recharge_onboarded_layout, 2);
    sparseLayoutIds.put(RechargeLayouts.recharge_onboarding_claim_layout, 3);
    sparseLayoutIds.put(RechargeLayouts.recharge_payout_form_layout, 4);
    sparseLayoutIds.put(RechargeLayouts.recharge_payout_input_fields_layout, 5);
    sparseLayoutIds.put(RechargeLayouts.recharge_payout_recycler_view_state_item, 6);
    sparseLayoutIds.put(RechargeLayouts.recharge_payout_tax_info_layout, 7);
    sparseLayoutIds.put(RechargeLayouts.recharge_refund_card, 8);
    sparseLayoutIds.put(RechargeLayouts.recharge_terms_layout, 9);
    sparseLayoutIds.put(RechargeLayouts.region_picker_fragment, 10);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the mappers added, which include com.galrebex.ui.components.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrebex.ui.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, RechargeLayouts.recharge_refund_card yields 8, while a components layout id
    // yields 0 and the method returns null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag throws a RuntimeException rather than returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // Each case compares the tag with one exact string and builds that layout's binding; any
        // other tag throws IllegalArgumentException naming the layout and quoting the tag
        // received. Every number from 1 to 10 has a case that returns or throws, so the switch
        // never falls through for a listed layout.
        case 1: {
          if ("layout/recharge_activate_layout_0".equals(tag)) {
            return new RechargeActivateLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activate_layout is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/recharge_onboarded_layout_0".equals(tag)) {
            return new RechargeOnboardedLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_onboarded_layout is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/recharge_onboarding_claim_layout_0".equals(tag)) {
            return new RechargeOnboardingClaimLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_onboarding_claim_layout is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/recharge_payout_form_layout_0".equals(tag)) {
            return new RechargePayoutFormLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_payout_form_layout is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/recharge_payout_input_fields_layout_0".equals(tag)) {
            return new RechargePayoutInputFieldsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_payout_input_fields_layout is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/recharge_payout_recycler_view_state_item_0".equals(tag)) {
            return new RechargePayoutRecyclerViewStateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_payout_recycler_view_state_item is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/recharge_payout_tax_info_layout_0".equals(tag)) {
            return new RechargePayoutTaxInfoLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_payout_tax_info_layout is invalid. Received: " + tag);
        }
        // A view tagged "layout/recharge_refund_card_0" gives RechargeRefundCardBinding. The same
        // view tagged "layout/recharge_terms_layout_0" throws here, even though that tag is valid
        // for case 9.
        case 8: {
          if ("layout/recharge_refund_card_0".equals(tag)) {
            return new RechargeRefundCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_refund_card is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/recharge_terms_layout_0".equals(tag)) {
            return new RechargeTermsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recharge_terms_layout is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/region_picker_fragment_0".equals(tag)) {
            return new RegionPickerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for region_picker_fragment is invalid. Received: " + tag);
        }
      }
    }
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
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a listed layout whose first view has a tag still ends with null, so
      // recharge bindings are built only through the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 without a lookup.
    if(tag == null) {
      return 0;
    }
    // "layout/region_picker_fragment_0" gives RechargeLayouts.region_picker_fragment, while an
    // unlisted tag gives null, which becomes 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {

    /**
     * Keys are the exact tag strings the switch accepts and values are the layout ids. A new
     * layout needs a put here, a put in sparseLayoutIds and a new case.
     */
    public static final HashMap<String, Integer> layoutIds;

    static  {
      // Capacity 10 matches the ten entries put below.
      layoutIds = new HashMap<>(10);
      layoutIds.put("layout/recharge_activate_layout_0", RechargeLayouts.recharge_activate_layout);
      layoutIds.put("layout/recharge_onboarded_layout_0", RechargeLayouts.recharge_onboarded_layout);
      layoutIds.put("layout/recharge_onboarding_claim_layout_0", RechargeLayouts.recharge_onboarding_claim_layout);
      layoutIds.put("layout/recharge_payout_form_layout_0", RechargeLayouts.recharge_payout_form_layout);
      layoutIds.put("layout/recharge_payout_input_fields_layout_0", RechargeLayouts.recharge_payout_input_fields_layout);
      layoutIds.put("layout/recharge_payout_recycler_view_state_item_0", RechargeLayouts.recharge_payout_recycler_view_state_item);
      layoutIds.put("layout/recharge_payout_tax_info_layout_0", RechargeLayouts.recharge_payout_tax_info_layout);
      layoutIds.put("layout/recharge_refund_card_0", RechargeLayouts.recharge_refund_card);
      layoutIds.put("layout/recharge_terms_layout_0", RechargeLayouts.recharge_terms_layout);
      layoutIds.put("layout/region_picker_fragment_0", RechargeLayouts.region_picker_fragment);
    }
  }
}
