/*
 * Resolves views inflated from eight layouts to their generated binding classes, and resolves tag
 * strings back to layout resource ids. The static layoutIds table turns a resource id into a local
 * code from 1 to 8. getDataBinder switches on that code to pick the binding, after checking the
 * view's tag against the one string each layout accepts. TagLookup.tags holds the reverse mapping
 * that getLayoutId reads. collectDependencies returns the mappers of four other modules, so
 * layouts not listed here can be resolved by them.
 */
package com.galrebex.cbv.subscriptions;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pn.LayoutIds;
import qn.CbvDocumentItemBinding;
import qn.CbvDocumentsBinding;
import qn.CbvOrderSubscriptionDetailsBinding;
import qn.CbvPaymentDetailsBinding;
import qn.CbvSubscriptionDetailsBinding;
import qn.InsuranceCardBinding;
import qn.InvoiceItemBinding;
import qn.PdfViewerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so 0
     * is kept to mean "layout not handled here".
     */
    private static final int LAYOUT_CBVDOCUMENTITEMLAYOUT = 1;
    private static final int LAYOUT_CBVDOCUMENTSLAYOUT = 2;
    private static final int LAYOUT_CBVORDERSUBSCRIPTIONDETAILSLAYOUT = 3;
    private static final int LAYOUT_CBVPAYMENTDETAILSLAYOUT = 4;
    private static final int LAYOUT_CBVSUBSCRIPTIONDETAILSLAYOUT = 5;
    private static final int LAYOUT_INSURANCECARDLAYOUT = 6;
    private static final int LAYOUT_INVOICEITEMLAYOUT = 7;
    private static final int LAYOUT_PDFVIEWERLAYOUT = 8;
    /**
     * Keyed by layout resource id and valued by the local codes above; the capacity of 8 matches
     * the eight entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(LayoutIds.cbv_document_item_layout, LAYOUT_CBVDOCUMENTITEMLAYOUT);
        layoutIds.put(LayoutIds.cbv_documents_layout, LAYOUT_CBVDOCUMENTSLAYOUT);
        layoutIds.put(LayoutIds.cbv_order_subscription_details_layout, LAYOUT_CBVORDERSUBSCRIPTIONDETAILSLAYOUT);
        layoutIds.put(LayoutIds.cbv_payment_details_layout, LAYOUT_CBVPAYMENTDETAILSLAYOUT);
        layoutIds.put(LayoutIds.cbv_subscription_details_layout, LAYOUT_CBVSUBSCRIPTIONDETAILSLAYOUT);
        layoutIds.put(LayoutIds.insurance_card_layout, LAYOUT_INSURANCECARDLAYOUT);
        layoutIds.put(LayoutIds.invoice_item_layout, LAYOUT_INVOICEITEMLAYOUT);
        layoutIds.put(LayoutIds.pdf_viewer_layout, LAYOUT_PDFVIEWERLAYOUT);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.galrebex.legacy.ui.components.DataBinderMapperImpl());
        list.add(new com.galrebex.parch.DataBinderMapperImpl());
        list.add(new com.galrebex.vcc.common.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The incoming resource id is replaced by its local code, and an id missing from layoutIds
        // gives 0, so the method skips to returning null. For example, LayoutIds.pdf_viewer_layout
        // becomes 8 and reaches the LAYOUT_PDFVIEWERLAYOUT case.
        layoutId = layoutIds.get(layoutId);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag is an error rather than a miss, because
            // the tag is needed for the string match in each case below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (layoutId) {
                case LAYOUT_PDFVIEWERLAYOUT:
                    // Only this exact tag, ending in _0, is accepted; any other non-null tag for
                    // the same resource id raises IllegalArgumentException naming the tag it
                    // received. Every case below follows the same pattern.
                    if ("layout/pdf_viewer_layout_0".equals(tag)) {
                        return new PdfViewerBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for pdf_viewer_layout is invalid. Received: " + tag);
                case LAYOUT_INVOICEITEMLAYOUT:
                    if ("layout/invoice_item_layout_0".equals(tag)) {
                        return new InvoiceItemBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for invoice_item_layout is invalid. Received: " + tag);
                case LAYOUT_INSURANCECARDLAYOUT:
                    if ("layout/insurance_card_layout_0".equals(tag)) {
                        return new InsuranceCardBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for insurance_card_layout is invalid. Received: " + tag);
                case LAYOUT_CBVSUBSCRIPTIONDETAILSLAYOUT:
                    if ("layout/cbv_subscription_details_layout_0".equals(tag)) {
                        return new CbvSubscriptionDetailsBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for cbv_subscription_details_layout is invalid. Received: " + tag);
                case LAYOUT_CBVPAYMENTDETAILSLAYOUT:
                    if ("layout/cbv_payment_details_layout_0".equals(tag)) {
                        return new CbvPaymentDetailsBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for cbv_payment_details_layout is invalid. Received: " + tag);
                case LAYOUT_CBVORDERSUBSCRIPTIONDETAILSLAYOUT:
                    if ("layout/cbv_order_subscription_details_layout_0".equals(tag)) {
                        return new CbvOrderSubscriptionDetailsBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for cbv_order_subscription_details_layout is invalid. Received: " + tag);
                case LAYOUT_CBVDOCUMENTSLAYOUT:
                    if ("layout/cbv_documents_layout_0".equals(tag)) {
                        return new CbvDocumentsBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for cbv_documents_layout is invalid. Received: " + tag);
                case LAYOUT_CBVDOCUMENTITEMLAYOUT:
                    if ("layout/cbv_document_item_layout_0".equals(tag)) {
                        return new CbvDocumentItemBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for cbv_document_item_layout is invalid. Received: " + tag);
                default:
            }
        }

        // Reached when layoutIds has no entry for the resource id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips all checks. Only views[0] has its tag checked, and this
        // overload returns null in every case, so no binding is built from a view array for any of
        // the eight layouts.
        if (views != null && views.length != 0) {
            layoutId = layoutIds.get(layoutId);
            if (layoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value layoutIds uses for "not
        // found".
        if (tag == null) {
            return 0;
        }
        Integer id = TagLookup.tags.get(tag);
        return id != null ? id : 0;
    }

    // Maps layout tags to layout resource ids.
    public static class TagLookup {
        /**
         * Each key is the exact tag string that getDataBinder compares against. A tag accepted
         * there therefore maps back here to the resource id that led to it.
         */
        public static final HashMap<String, Integer> tags = new HashMap<>(8);

        static {
            tags.put("layout/cbv_document_item_layout_0", LayoutIds.cbv_document_item_layout);
            tags.put("layout/cbv_documents_layout_0", LayoutIds.cbv_documents_layout);
            tags.put("layout/cbv_order_subscription_details_layout_0", LayoutIds.cbv_order_subscription_details_layout);
            tags.put("layout/cbv_payment_details_layout_0", LayoutIds.cbv_payment_details_layout);
            tags.put("layout/cbv_subscription_details_layout_0", LayoutIds.cbv_subscription_details_layout);
            tags.put("layout/insurance_card_layout_0", LayoutIds.insurance_card_layout);
            tags.put("layout/invoice_item_layout_0", LayoutIds.invoice_item_layout);
            tags.put("layout/pdf_viewer_layout_0", LayoutIds.pdf_viewer_layout);
        }
    }
}
