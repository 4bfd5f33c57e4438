/*
 * Turns a layout id plus an inflated view into the matching generated binding for seven layouts.
 * getDataBinder first maps a LayoutIds value to a private number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag string before it constructs the binding.
 * getLayoutId runs the reverse path, from tag string to LayoutIds value, through
 * InnerLayoutIdLookup. Both tables must list the same layouts and tag strings for the two
 * directions to agree.
 */
package com.galrebex.carebyvolvosubscription.ui;

import app.subscription.databinding.ClickableRowBindingImpl;
import app.subscription.databinding.DocumentsLayoutBindingImpl;
import app.subscription.databinding.InsuranceCardLayoutBindingImpl;
import app.subscription.databinding.PaymentDetailsLayoutBindingImpl;
import app.subscription.databinding.PaymentSummaryBindingImpl;
import app.subscription.databinding.PdfViewerBindingImpl;
import app.subscription.databinding.SubscriptionDetailsBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbering for the switch in getDataBinder; it starts at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can mean "not a layout of this mapper".
   */
  private static final int LAYOUT_CBVDOCUMENTITEMLAYOUT = 1;

  private static final int LAYOUT_CBVDOCUMENTSLAYOUT = 2;

  private static final int LAYOUT_CBVPAYMENTDETAILSLAYOUT = 3;

  private static final int LAYOUT_CBVSUBSCRIPTIONDETAILSLAYOUT = 4;

  private static final int LAYOUT_INSURANCECARDLAYOUT = 5;

  private static final int LAYOUT_INVOICEITEMLAYOUT = 6;

  private static final int LAYOUT_PDFVIEWERLAYOUT = 7;

  /**
   * Each LayoutIds key maps to one constant above, and the seven puts below fill it. A layout id
   * left out, such as LayoutIds.activity_toolbar, makes getDataBinder return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cbv_document_item_layout, LAYOUT_CBVDOCUMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cbv_documents_layout, LAYOUT_CBVDOCUMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cbv_payment_details_layout, LAYOUT_CBVPAYMENTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cbv_subscription_details_layout, LAYOUT_CBVSUBSCRIPTIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.insurance_card_layout, LAYOUT_INSURANCECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.invoice_item_layout, LAYOUT_INVOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pdf_viewer_layout, LAYOUT_PDFVIEWERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 here, which fails the > 0 test and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a tag string, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one tag ending in _0, the same string InnerLayoutIdLookup
      // lists; any other tag throws with the layout name and the tag received. Example:
      // LayoutIds.invoice_item_layout maps to 6, and tag "layout/invoice_item_layout_0" yields a
      // PaymentSummaryBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CBVDOCUMENTITEMLAYOUT: {
          if ("layout/cbv_document_item_layout_0".equals(tag)) {
            return new ClickableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cbv_document_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CBVDOCUMENTSLAYOUT: {
          if ("layout/cbv_documents_layout_0".equals(tag)) {
            return new DocumentsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cbv_documents_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CBVPAYMENTDETAILSLAYOUT: {
          if ("layout/cbv_payment_details_layout_0".equals(tag)) {
            return new PaymentDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cbv_payment_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CBVSUBSCRIPTIONDETAILSLAYOUT: {
          if ("layout/cbv_subscription_details_layout_0".equals(tag)) {
            return new SubscriptionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cbv_subscription_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCECARDLAYOUT: {
          if ("layout/insurance_card_layout_0".equals(tag)) {
            return new InsuranceCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEMLAYOUT: {
          if ("layout/invoice_item_layout_0".equals(tag)) {
            return new PaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFVIEWERLAYOUT: {
          if ("layout/pdf_viewer_layout_0".equals(tag)) {
            return new PdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding from several views, so
      // even a known, tagged layout reaches the null below.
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
    // Example: "layout/pdf_viewer_layout_0" gives LayoutIds.pdf_viewer_layout; an unknown tag
    // gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base-adapters mapper is returned as the only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string; it lists the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/cbv_document_item_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.cbv_document_item_layout);
      sKeys.put("layout/cbv_documents_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.cbv_documents_layout);
      sKeys.put("layout/cbv_payment_details_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.cbv_payment_details_layout);
      sKeys.put("layout/cbv_subscription_details_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.cbv_subscription_details_layout);
      sKeys.put("layout/insurance_card_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.insurance_card_layout);
      sKeys.put("layout/invoice_item_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.invoice_item_layout);
      sKeys.put("layout/pdf_viewer_layout_0", com.galrebex.carebyvolvosubscription.ui.LayoutIds.pdf_viewer_layout);
    }
  }
}
