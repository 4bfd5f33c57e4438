package app.subscription.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.ActionItemBinding;
import app.binding2.IconTextBinding;
import app.binding2.LabelBinding;
import app.binding2.ProgressOverlayBinding;
import app.binding2.TwoTextBinding;
import callback.OnClickListener;
import compat.DrawableLoader;
import app.resources3.DimensionResources;
import app.resources3.LayoutResources;
import app.resources.DrawableResources;
import textbinding.TextAdapters;
import app.ui.binding.VisibilityBinder;

import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.StringResources;
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsPresenter;
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsViewModel;
import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for the subscription details screen: it pushes values from SubscriptionDetailsViewModel
 * into included row and header bindings and forwards row clicks to SubscriptionDetailsPresenter.
 * Each bit of dirtyFlags marks one group of views that needs rebinding.
 */
public class SubscriptionDetailsBinding extends SubscriptionDetailsLayoutBindingBase implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total number of binding slots and must match the count passed to mapBindings
        // in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0 is the root FrameLayout, and the loading overlay include lands in slot 32.
        sIncludes.setIncludes(0, new String[]{"component_loading_overlay"}, new int[]{32}, new int[]{LayoutResources.component_loading_overlay});
        // Slot 1 is the root LinearLayout. Its 21 includes fill slots 11 to 31. The name, slot and
        // layout arrays are matched by position, so an entry added or moved in one array must be
        // added or moved at the same index in the other two.
        sIncludes.setIncludes(1, new String[]{"component_screen_header", "component_section_header", "component_row_read_only", "component_row_read_only",
                        "component_row_read_only", "component_section_header", "component_row_read_only", "component_row_read_only", "component_row_read_only",
                        "component_row_read_only", "component_section_header", "component_row_clickable", "component_row_clickable", "component_row_clickable",
                        "component_section_header", "component_row_clickable", "component_section_header", "component_row_clickable", "component_row_clickable",
                        "component_row_clickable", "component_row_clickable"},
                new int[]{11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
                new int[]{LayoutResources.component_screen_header, LayoutResources.component_section_header, LayoutResources.component_row_read_only,
                        LayoutResources.component_row_read_only, LayoutResources.component_row_read_only, LayoutResources.component_section_header,
                        LayoutResources.component_row_read_only, LayoutResources.component_row_read_only, LayoutResources.component_row_read_only,
                        LayoutResources.component_row_read_only, LayoutResources.component_section_header, LayoutResources.component_row_clickable,
                        LayoutResources.component_row_clickable, LayoutResources.component_row_clickable, LayoutResources.component_section_header,
                        LayoutResources.component_row_clickable, LayoutResources.component_section_header, LayoutResources.component_row_clickable,
                        LayoutResources.component_row_clickable, LayoutResources.component_row_clickable, LayoutResources.component_row_clickable});
        // No view is looked up by id; every view reaches a slot through a tag or an include.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so everything counts as pending until invalidateAll in the constructor
     * replaces this with the single full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final ProgressOverlayBinding loadingOverlay_;
    public final LinearLayout rootLayout;
    public final LabelBinding separatorView;
    public final View subscriptionDetails_;
    public final View.OnClickListener requestCallbackListener;
    public final View.OnClickListener documentsListener;
    public final View.OnClickListener actionListener;
    public final View.OnClickListener glassClaimListener;
    public final View.OnClickListener insuranceClaimListener;
    public final View.OnClickListener insuranceListener;
    public final View.OnClickListener paymentDetailsListener;
    public final View.OnClickListener upgradeListener;
    public final View.OnClickListener faqListener;

    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves every tagged view and include into the 33-slot array that the other
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local field ids, 0 to 20, which must match the cases in
        // onFieldChange. The casts follow the include slots declared above; for example, slot 11
        // is component_screen_header, so bindings[11] is cast to IconTextBinding.
        super(bindingComponent, root, 21, (TwoTextBinding) bindings[17], (TwoTextBinding) bindings[13], (TwoTextBinding) bindings[14], (ActionItemBinding) bindings[31], (LabelBinding) bindings[27], (IconTextBinding) bindings[11], (ActionItemBinding) bindings[28], (VOCTextView) bindings[10], (LabelBinding) bindings[21], (VOCTextView) bindings[2], (com.galrebex.legacy.ui.views.VOCTextView) bindings[9], (TwoTextBinding) bindings[20], (LabelBinding) bindings[16], (VOCTextView) bindings[5], (VOCTextView) bindings[6], (VOCTextView) bindings[4], (VOCTextView) bindings[8], (VOCTextView) bindings[7], (TwoTextBinding) bindings[19], (TwoTextBinding) bindings[18], (ActionItemBinding) bindings[26], (LabelBinding) bindings[25], (ActionItemBinding) bindings[22], (TwoTextBinding) bindings[15], (ActionItemBinding) bindings[30], (ActionItemBinding) bindings[29], (ActionItemBinding) bindings[23], (ActionItemBinding) bindings[24]);
        setContainedBinding(this.totalMileageUsedRow);
        setContainedBinding(this.modelRow);
        setContainedBinding(this.monthlyCostRow);
        setContainedBinding(this.documentsRow);
        setContainedBinding(this.insuranceSectionHeader);
        setContainedBinding(this.screenHeader);
        setContainedBinding(this.insuranceRow);
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again.
        this.insuranceInfoText.setTag(null);
        setContainedBinding(this.manageSectionHeader);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.loadingOverlay_ = (ProgressOverlayBinding) bindings[32];
        setContainedBinding(this.loadingOverlay_);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.separatorView = (LabelBinding) bindings[12];
        setContainedBinding(this.separatorView);
        this.subscriptionDetails_ = (View) bindings[3];
        this.subscriptionDetails_.setTag(null);
        this.mileageNoteText.setTag(null);
        this.actionText.setTag(null);
        setContainedBinding(this.mileageRow);
        setContainedBinding(this.mileageSectionHeader);
        this.secondInfoTextView.setTag(null);
        this.thirdInfoTextView.setTag(null);
        this.firstInfoTextView.setTag(null);
        this.actionDescriptionText.setTag(null);
        this.totalMileageTextView.setTag(null);
        setContainedBinding(this.monthlyMileageRow);
        setContainedBinding(this.mileageUsedRow);
        setContainedBinding(this.paymentDetailsRow);
        setContainedBinding(this.paymentSectionHeader);
        setContainedBinding(this.requestCallbackRow);
        setContainedBinding(this.startDateRow);
        setContainedBinding(this.glassClaimRow);
        setContainedBinding(this.insuranceClaimRow);
        setContainedBinding(this.faqRow);
        setContainedBinding(this.upgradeRow);
        // The root keeps its own tag so the binding can be found from the root view.
        setRootTag(root);
        // listeners
        requestCallbackListener = new OnClickListener(this, 2);
        documentsListener = new OnClickListener(this, 9);
        actionListener = new OnClickListener(this, 1);
        glassClaimListener = new OnClickListener(this, 8);
        insuranceClaimListener = new OnClickListener(this, 7);
        insuranceListener = new OnClickListener(this, 6);
        paymentDetailsListener = new OnClickListener(this, 5);
        upgradeListener = new OnClickListener(this, 4);
        faqListener = new OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings also applies the static labels,
        // margins and click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives while binding is
        // under way sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionDetailsViewModel details = mDetails;
        String insuranceProvider = null;
        boolean insuranceHeaderVisible = false;
        Spanned thirdInfoText;
        boolean paymentVisible;
        boolean manageVisible;
        boolean infoTextVisible;
        boolean documentsAvailable;
        boolean mileageUsedVisible;
        boolean monthlyMileageVisible;
        boolean documentsRowVisible;
        boolean startDateVisible;
        boolean hasMileage;
        String insuranceHeaderTitle;
        boolean updating;
        boolean actionVisible;
        boolean totalMileageVisible;
        String headerSubtitle;
        boolean loading;
        String monthlyCost;
        Spanned mileageNote;
        boolean monthlyCostVisible;
        Spanned firstInfoText;
        String model;
        boolean mileageNoteVisible;
        String mileage;
        Spanned secondInfoText;
        boolean insuranceIncluded;
        String totalMileageUsed;
        boolean actionEnabled;
        String startDate;
        String mileageUsed;
        String monthlyMileage;
        String totalMileageText;

        // This mask covers every bit that depends on the view model: bit 0x1000 for model
        // replacement, the per-property bits 0x400000 to 0x10000000, and the full-rebind bit
        // 0x20000000.
        if ((0x3fc01000L & dirtyFlags) != 0L) {
            // The bulk of the model's values are read only when the whole model changed or
            // everything was invalidated. A single property notification, such as BR.updating,
            // does not reread them.
            if ((dirtyFlags & 0x20001000L) != 0L) {
                if (details != null) {
                    thirdInfoText = details.getThirdInfoText();
                    monthlyCost = details.getMonthlyCost();
                    monthlyMileage = details.getMonthlyMileage();
                    mileageNote = details.getMileageNote();
                    monthlyCostVisible = details.isMonthlyCostVisible();
                    totalMileageText = details.getTotalMileageText();
                    firstInfoText = details.getFirstInfoText();
                    model = details.getModel();
                    insuranceIncluded = details.isInsuranceIncluded();
                    paymentVisible = details.isPaymentVisible();
                    manageVisible = details.isManageVisible();
                    startDate = details.getStartDate();
                    mileageNoteVisible = details.isMileageNoteVisible();
                    infoTextVisible = details.isInfoTextVisible();
                    documentsAvailable = details.isDocumentsAvailable();
                    headerSubtitle = details.getHeaderSubtitle();
                    mileageUsedVisible = details.isMileageUsedVisible();
                    mileage = details.getMileage();
                    secondInfoText = details.getSecondInfoText();
                    monthlyMileageVisible = details.isMonthlyMileageVisible();
                    mileageUsed = details.getMileageUsed();
                } else {
                    thirdInfoText = null;
                    monthlyCost = null;
                    monthlyMileage = null;
                    mileageNote = null;
                    totalMileageText = null;
                    firstInfoText = null;
                    model = null;
                    startDate = null;
                    headerSubtitle = null;
                    mileage = null;
                    secondInfoText = null;
                    mileageUsed = null;
                    monthlyCostVisible = false;
                    insuranceIncluded = false;
                    paymentVisible = false;
                    manageVisible = false;
                    mileageNoteVisible = false;
                    infoTextVisible = false;
                    documentsAvailable = false;
                    mileageUsedVisible = false;
                    monthlyMileageVisible = false;
                }

                // Records which way insuranceIncluded went. Bit 0x80000000 gates the insurance
                // provider lookup further down.
                if ((dirtyFlags & 0x1020001000L) != 0L) {
                    if ((insuranceIncluded)) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                if ((dirtyFlags & 0x20001000L) != 0L) {
                    dirtyFlags |= mileageNoteVisible ? 34359738368L : 17179869184L;
                }

                if ((dirtyFlags & 0x20001000L) != 0L) {
                    dirtyFlags |= documentsAvailable ? 549755813888L : 274877906944L;
                }

                // This is only the first half of the rule. Below, it is also cleared when
                // documents are unavailable, so the documents row shows only when insurance is not
                // included and documents are available.
                documentsRowVisible = !(insuranceIncluded);

                // The start date row shows only for a non-null date.
                startDateVisible = (startDate) != (null);

                // A null mileage hides both the mileage row and the mileage note.
                hasMileage = (mileage) != (null);

                if ((dirtyFlags & 0x20001000L) != 0L) {
                    dirtyFlags |= !insuranceIncluded ? 8589934592L : 4294967296L;
                }

                // Bit 0x20000000000 marks that mileage is present. The mileage row visibility
                // below is computed only under it.
                if ((dirtyFlags & 0x20001000L) != 0L) {
                    if ((hasMileage)) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // Both titles are shown on one header. Without included insurance the header
                // introduces the documents row; with it, the insurance rows.
                insuranceHeaderTitle = ((!insuranceIncluded)?getRoot().getResources().getString(StringResources.cbvSubscription_details_documents_section_title):getRoot().getResources().getString(StringResources.cbvSubscription_details_insurance_section_title));
            } else {
                insuranceHeaderTitle = null;
                thirdInfoText = null;
                monthlyCost = null;
                monthlyMileage = null;
                mileageNote = null;
                totalMileageText = null;
                firstInfoText = null;
                model = null;
                startDate = null;
                headerSubtitle = null;
                mileage = null;
                secondInfoText = null;
                mileageUsed = null;
                monthlyCostVisible = false;
                insuranceIncluded = false;
                paymentVisible = false;
                manageVisible = false;
                mileageNoteVisible = false;
                infoTextVisible = false;
                documentsAvailable = false;
                mileageUsedVisible = false;
                monthlyMileageVisible = false;
                documentsRowVisible = false;
                startDateVisible = false;
                hasMileage = false;
            }

            // The results of these two reads are not bound to any view
            if ((dirtyFlags & 0x28001000L) != 0L && details != null) {
                details.getStatus();
            }
            // The loading overlay follows only isLoading, through bit 0x4000000 or a full rebind.
            if ((dirtyFlags & 0x24001000L) != 0L && details != null) {
                loading = details.isLoading();
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x30001000L) != 0L && details != null) {
                details.getStatusMessage();
            }
            // The action text is disabled while the model reports updating, and the manage and
            // mileage headers show their loading state at the same time.
            if ((dirtyFlags & 0x20401000L) != 0L) {
                if (details != null) {
                    updating = details.isUpdating();
                } else {
                    updating = false;
                }
                actionEnabled = !(updating);
            } else {
                updating = false;
                actionEnabled = false;
            }
            // BR.actionAvailable and BR.actionVisible both set bit 0x2000000, so either
            // notification rereads this value.
            if ((dirtyFlags & 0x22001000L) != 0L && details != null) {
                actionVisible = details.isActionVisible();
            } else {
                actionVisible = false;
            }
            if ((dirtyFlags & 0x20801000L) != 0L && details != null) {
                totalMileageUsed = details.getTotalMileageUsed();
            } else {
                totalMileageUsed = null;
            }
            // BR.state sets 0x800000, 0x1000000 and 0x2000000 together, so a state change
            // refreshes the total mileage value, its visibility and the action visibility in one
            // pass.
            long totalMileageMask = dirtyFlags & 0x21801000L;
            if (totalMileageMask != 0L) {
                if (details != null) {
                    totalMileageVisible = details.isTotalMileageVisible();
                } else {
                    totalMileageVisible = false;
                }
                if (totalMileageMask != 0L) {
                    if ((totalMileageVisible)) {
                        // Bit 0x80000000000 marks that total mileage is visible. The used-mileage
                        // lookup below depends on it.
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                totalMileageVisible = false;
            }
        } else {
            headerSubtitle = null;
            mileage = null;
            secondInfoText = null;
            insuranceHeaderTitle = null;
            mileageUsed = null;
            thirdInfoText = null;
            monthlyCost = null;
            monthlyMileage = null;
            mileageNote = null;
            totalMileageText = null;
            firstInfoText = null;
            model = null;
            startDate = null;
            totalMileageUsed = null;
            actionEnabled = false;
            insuranceIncluded = false;
            mileageNoteVisible = false;
            paymentVisible = false;
            manageVisible = false;
            infoTextVisible = false;
            documentsAvailable = false;
            mileageUsedVisible = false;
            monthlyMileageVisible = false;
            loading = false;
            documentsRowVisible = false;
            startDateVisible = false;
            hasMileage = false;
            updating = false;
            monthlyCostVisible = false;
            actionVisible = false;
            totalMileageVisible = false;
        }

        // Derived visibilities that combine several model values are settled only on a full model
        // rebind.
        long detailsMask = dirtyFlags & 0x20001000L;
        boolean mileageNoteShown;
        if (detailsMask != 0L) {
            // The note and its container show only when the note is enabled and mileage is
            // non-null. For example, mileageNoteVisible true with a null mileage hides both.
            if (mileageNoteVisible) {
                mileageNoteShown = hasMileage;
            } else {
                mileageNoteShown = false;
            }
            if (!documentsAvailable) {
                documentsRowVisible = false;
            }
            if (detailsMask != 0L) {
                // These branch bits record the final documents row visibility.
                dirtyFlags |= documentsRowVisible ? 137438953472L : 68719476736L;
            }
        } else {
            mileageNoteShown = false;
            documentsRowVisible = false;
        }
        // The mileage row shows only when mileage is present and the monthly mileage row is
        // hidden. For example, a non-null mileage with monthlyMileageVisible true leaves this row
        // hidden.
        boolean mileageRowVisible = (dirtyFlags & 0x20000000000L) != 0L ? !monthlyMileageVisible : false;
        boolean insuranceRowVisible;
        boolean totalMileageRowVisible;
        // Both lookups here run only when an earlier branch bit allows them: insurance included,
        // or total mileage visible.
        if ((dirtyFlags & 0x80080000000L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (details != null) {
                    insuranceProvider = details.getInsuranceProvider();
                }
                // The insurance row is hidden only for an empty provider string. A null provider
                // counts as not empty, so the row still shows as long as insurance is included.
                insuranceRowVisible = !(insuranceProvider != null ? insuranceProvider.isEmpty() : false);
            } else {
                insuranceRowVisible = false;
            }
            // The value is read again here because a BR.totalMileageVisible change alone leaves
            // totalMileageUsed null above. Without this read, the row would hide even when a value
            // exists.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (details != null) {
                    totalMileageUsed = details.getTotalMileageUsed();
                }
                // The total mileage used row needs both the visible flag and a non-null value.
                totalMileageRowVisible = totalMileageUsed != null;
            } else {
                totalMileageRowVisible = false;
            }
        } else {
            insuranceRowVisible = false;
            totalMileageRowVisible = false;
        }
        long bindMask = dirtyFlags & 0x20001000L;
        if (bindMask != 0L) {
            // Insurance rows never show without included insurance, whatever the provider is.
            if (!insuranceIncluded) {
                insuranceRowVisible = false;
            }
            if (!hasMileage) {
                mileageRowVisible = false;
            }
        } else {
            mileageRowVisible = false;
            insuranceRowVisible = false;
        }
        long totalMileageBindMask = dirtyFlags & 0x21801000L;
        // When the total mileage group is not dirty, the visibility stays false, but the setter
        // below is gated by the same mask, so the view is left alone.
        if (totalMileageBindMask == 0L || !totalMileageVisible) {
            totalMileageRowVisible = false;
        }
        if (bindMask != 0L) {
            // The insurance section header shows when at least one of its rows does, either the
            // documents row or the insurance row.
            insuranceHeaderVisible = !documentsRowVisible ? insuranceRowVisible : true;
        }

        // Static labels, margins and click listeners, bound after invalidateAll()
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // These values never depend on the model, so they are applied only on a full rebind,
            // that is, after invalidateAll.
            this.totalMileageUsedRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_used_label));
            this.modelRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_model_label));
            this.monthlyCostRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_monthly_cost_label));
            this.documentsRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_documents_label));
            this.documentsRow.setClickListener(documentsListener);
            this.insuranceSectionHeader.setTopMargin(getRoot().getResources().getDimension(DimensionResources.standard_section_header_margin));
            this.screenHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), DrawableResources.ic_app_cbv_subscription));
            this.screenHeader.setTitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_header));
            this.insuranceRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_insurance_row_label));
            this.insuranceRow.setClickListener(insuranceListener);
            this.manageSectionHeader.setTitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_manage_subscription_label));
            this.separatorView.setTitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_subscription_section_title));
            this.actionText.setOnClickListener(actionListener);
            this.mileageRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_label));
            this.mileageSectionHeader.setTopMargin(getRoot().getResources().getDimension(DimensionResources.standard_section_header_margin));
            this.mileageSectionHeader.setTitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_section_title));
            this.monthlyMileageRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_monthly_label));
            this.mileageUsedRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_used_label));
            this.paymentDetailsRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_payment_details));
            this.paymentDetailsRow.setClickListener(paymentDetailsListener);
            this.paymentSectionHeader.setTitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_payment_section_title));
            this.requestCallbackRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_request_callback_label));
            this.requestCallbackRow.setClickListener(requestCallbackListener);
            this.startDateRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_start_date_label));
            // The start date row is drawn without a divider.
            this.startDateRow.setDividerVisible(Boolean.FALSE);
            this.glassClaimRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_submit_glass_claim_row_label));
            this.glassClaimRow.setClickListener(glassClaimListener);
            this.insuranceClaimRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_submit_insurance_claim_row_label));
            this.insuranceClaimRow.setSubtitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_submit_insurance_claim_row_subtitle));
            this.insuranceClaimRow.setClickListener(insuranceClaimListener);
            this.faqRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_subscription_faq_label));
            this.faqRow.setClickListener(faqListener);
            this.upgradeRow.setLabel(getRoot().getResources().getString(StringResources.cbvSubscription_details_ready_to_upgrade_label));
            this.upgradeRow.setClickListener(upgradeListener);
        }
        if ((dirtyFlags & 0x20801000L) != 0L) {
            this.totalMileageUsedRow.setValue(totalMileageUsed);
        }
        if (totalMileageBindMask != 0L) {
            this.totalMileageUsedRow.setVisible(totalMileageRowVisible);
        }
        // Every view that depends on the model as a whole is rebound together, so a model swap
        // updates them all in one pass.
        if (bindMask != 0L) {
            this.modelRow.setValue(model);
            this.monthlyCostRow.setVisible(monthlyCostVisible);
            this.monthlyCostRow.setValue(monthlyCost);
            this.documentsRow.setVisible(documentsRowVisible);
            this.insuranceSectionHeader.setTitle(insuranceHeaderTitle);
            this.insuranceSectionHeader.setVisible(insuranceHeaderVisible);
            this.screenHeader.setSubtitle(headerSubtitle);
            this.insuranceRow.setVisible(insuranceRowVisible);
            VisibilityBinder.setVisible(this.insuranceInfoText, insuranceRowVisible);
            this.manageSectionHeader.setVisible(manageVisible);
            VisibilityBinder.setVisible(this.subscriptionDetails_, mileageNoteShown);
            VisibilityBinder.setVisible(this.mileageNoteText, mileageNoteShown);
            TextAdapters.setText(this.mileageNoteText, mileageNote);
            this.mileageRow.setValue(mileage);
            this.mileageRow.setVisible(mileageRowVisible);
            TextAdapters.setText(this.secondInfoTextView, secondInfoText);
            VisibilityBinder.setVisible(this.secondInfoTextView, infoTextVisible);
            TextAdapters.setText(this.thirdInfoTextView, thirdInfoText);
            VisibilityBinder.setVisible(this.thirdInfoTextView, infoTextVisible);
            TextAdapters.setText(this.firstInfoTextView, firstInfoText);
            VisibilityBinder.setVisible(this.firstInfoTextView, infoTextVisible);
            TextAdapters.setText(this.totalMileageTextView, totalMileageText);
            this.monthlyMileageRow.setValue(monthlyMileage);
            this.monthlyMileageRow.setVisible(monthlyMileageVisible);
            this.mileageUsedRow.setValue(mileageUsed);
            this.mileageUsedRow.setVisible(mileageUsedVisible);
            this.paymentDetailsRow.setVisible(paymentVisible);
            this.paymentSectionHeader.setVisible(paymentVisible);
            this.requestCallbackRow.setVisible(manageVisible);
            this.startDateRow.setValue(startDate);
            this.startDateRow.setVisible(startDateVisible);
            // The glass and insurance claim rows follow insuranceIncluded directly, without the
            // provider check used for the insurance row.
            this.glassClaimRow.setVisible(insuranceIncluded);
            this.insuranceClaimRow.setVisible(insuranceIncluded);
            this.faqRow.setVisible(manageVisible);
            this.upgradeRow.setVisible(manageVisible);
        }
        // Bit 0x400000 is set by BR.updating, so this block can run alone while the rest of the
        // screen stays untouched.
        if ((dirtyFlags & 0x20401000L) != 0L) {
            this.manageSectionHeader.setLoading(updating);
            this.actionText.setEnabled(actionEnabled);
            this.mileageSectionHeader.setLoading(updating);
        }
        if ((dirtyFlags & 0x24001000L) != 0L) {
            this.loadingOverlay_.setLoading(loading);
        }
        if ((dirtyFlags & 0x22001000L) != 0L) {
            VisibilityBinder.setVisible(this.actionText, actionVisible);
            VisibilityBinder.setVisible(this.actionDescriptionText, actionVisible);
        }
        if ((dirtyFlags & 0x21001000L) != 0L) {
            VisibilityBinder.setVisible(this.totalMileageTextView, totalMileageVisible);
        }
        // The values were pushed into the included bindings above. Running them now applies those
        // values in the same pass instead of waiting for another frame.
        executeBindingsOn(this.screenHeader);
        executeBindingsOn(this.separatorView);
        executeBindingsOn(this.modelRow);
        executeBindingsOn(this.monthlyCostRow);
        executeBindingsOn(this.startDateRow);
        executeBindingsOn(this.mileageSectionHeader);
        executeBindingsOn(this.totalMileageUsedRow);
        executeBindingsOn(this.mileageUsedRow);
        executeBindingsOn(this.monthlyMileageRow);
        executeBindingsOn(this.mileageRow);
        executeBindingsOn(this.manageSectionHeader);
        executeBindingsOn(this.requestCallbackRow);
        executeBindingsOn(this.faqRow);
        executeBindingsOn(this.upgradeRow);
        executeBindingsOn(this.paymentSectionHeader);
        executeBindingsOn(this.paymentDetailsRow);
        executeBindingsOn(this.insuranceSectionHeader);
        executeBindingsOn(this.insuranceRow);
        executeBindingsOn(this.insuranceClaimRow);
        executeBindingsOn(this.glassClaimRow);
        executeBindingsOn(this.documentsRow);
        executeBindingsOn(this.loadingOverlay_);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return oReadyToUpgradeBinding((ActionItemBinding) object, fieldId);
            case 1:
                return oActionItemField1((ActionItemBinding) object, fieldId);
            case 2:
                return oScreenHeader((IconTextBinding) object, fieldId);
            case 3:
                return oStartDateBinding((TwoTextBinding) object, fieldId);
            case 4:
                return oDocumentsBinding((LabelBinding) object, fieldId);
            case 5:
                return oLabelField5((LabelBinding) object, fieldId);
            case 6:
                return oTwoTextField6((TwoTextBinding) object, fieldId);
            case 7:
                return oLoadingContainer((TwoTextBinding) object, fieldId);
            case 8:
                return oActionItemField8((ActionItemBinding) object, fieldId);
            case 9:
                return oMonthlyCostAverage((TwoTextBinding) object, fieldId);
            case 10:
                return oMonthlyCostBinding((TwoTextBinding) object, fieldId);
            case 11:
                return oLabelField11((LabelBinding) object, fieldId);
            case 12:
                return oDetails((SubscriptionDetailsViewModel) object, fieldId);
            case 13:
                return oActionItemField13((ActionItemBinding) object, fieldId);
            case 14:
                return oInsuranceClaimBinding((TwoTextBinding) object, fieldId);
            case 15:
                return oActionItemField15((ActionItemBinding) object, fieldId);
            case 16:
                return oInsuranceBinding((ActionItemBinding) object, fieldId);
            case 17:
                return oLoadingBinding((LabelBinding) object, fieldId);
            case 18:
                return oActionItemField18((ActionItemBinding) object, fieldId);
            case 19:
                return oTwoTextField19((TwoTextBinding) object, fieldId);
            case 20:
                return oMileageUsedBinding((ActionItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * An included binding only ever reports BR._all, which marks that include dirty. No
     * executeBindings mask tests these low bits.
     */
    private boolean oScreenHeader(IconTextBinding Subs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean oMileageUsedBinding(ActionItemBinding MileageUsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oLoadingBinding(LabelBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oDocumentsBinding(LabelBinding Documents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean oReadyToUpgradeBinding(ActionItemBinding ReadyToUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model is registered under local field id 12 by setDetails. Each property it notifies
     * sets only the bits of the views that depend on it, and BR._all marks the whole model dirty.
     */
    public final boolean oDetails(SubscriptionDetailsViewModel Subscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.updating) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            // A state change touches three derived groups at once: total mileage used, total
            // mileage visibility and action visibility.
            synchronized(this) {
                    this.dirtyFlags |= 0x3800000L;
            }
            return true;
        }
        else if (fieldId == BR.totalMileageUsed) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.totalMileageVisible) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionAvailable) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionVisible) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oInsuranceBinding(ActionItemBinding Insurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oMonthlyCostBinding(TwoTextBinding MonthlyCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean oInsuranceClaimBinding(TwoTextBinding InsuranceClaim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oStartDateBinding(TwoTextBinding StartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean oMonthlyCostAverage(TwoTextBinding MonthlyCostAverage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean oLoadingContainer(TwoTextBinding LoadingContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean oActionItemField1(ActionItemBinding ActionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean oLabelField5(LabelBinding Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean oTwoTextField6(TwoTextBinding TwoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean oActionItemField8(ActionItemBinding ActionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean oLabelField11(LabelBinding Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean oActionItemField13(ActionItemBinding ActionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oActionItemField15(ActionItemBinding ActionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oActionItemField18(ActionItemBinding ActionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean oTwoTextField19(TwoTextBinding TwoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((SubscriptionDetailsPresenter) variable);
        }
        else if (BR.details == variableId) {
            setDetails((SubscriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200000 is not tested by executeBindings. The presenter is read when a click arrives,
     * so no view needs rebinding for it.
     */
    public void setPresenter(SubscriptionDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            this.dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * The model is registered under id 12 before it is stored. Changes from the new model then
     * reach oDetails, and the listener on the previous model is dropped.
     */
    public void setDetails(SubscriptionDetailsViewModel Details) {
        updateRegistration(12, Details);
        this.mDetails = Details;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onActionClicked();
                    }
                    return;
                }
            case 2:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onRequestCallbackClicked();
                    }
                    return;
                }
            case 3:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onFaqClicked();
                    }
                    return;
                }
            case 4:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onUpgradeClicked();
                    }
                    return;
                }
            case 5:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onPaymentDetailsClicked();
                    }
                    return;
                }
            case 6:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onInsuranceClicked();
                    }
                    return;
                }
            case 7:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onInsuranceClaimClicked();
                    }
                    return;
                }
            case 8:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onGlassClaimClicked();
                    }
                    return;
                }
            case 9:
                {
                    SubscriptionDetailsPresenter presenter = this.mPresenter;
                    if (presenter != null) {
                        presenter.onDocumentsClicked();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.screenHeader.hasPendingBindings()) {
            return true;
        }
        if (this.separatorView.hasPendingBindings()) {
            return true;
        }
        if (this.modelRow.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyCostRow.hasPendingBindings()) {
            return true;
        }
        if (this.startDateRow.hasPendingBindings()) {
            return true;
        }
        if (this.mileageSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.totalMileageUsedRow.hasPendingBindings()) {
            return true;
        }
        if (this.mileageUsedRow.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyMileageRow.hasPendingBindings()) {
            return true;
        }
        if (this.mileageRow.hasPendingBindings()) {
            return true;
        }
        if (this.manageSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.requestCallbackRow.hasPendingBindings()) {
            return true;
        }
        if (this.faqRow.hasPendingBindings()) {
            return true;
        }
        if (this.upgradeRow.hasPendingBindings()) {
            return true;
        }
        if (this.paymentSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.paymentDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (this.insuranceSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.insuranceRow.hasPendingBindings()) {
            return true;
        }
        if (this.insuranceClaimRow.hasPendingBindings()) {
            return true;
        }
        if (this.glassClaimRow.hasPendingBindings()) {
            return true;
        }
        if (this.documentsRow.hasPendingBindings()) {
            return true;
        }
        if (this.loadingOverlay_.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x20000000 is set, and every rebind mask includes it, so each group is
            // bound again. The assignment replaces any bits already pending.
            dirtyFlags = 536870912L;
        }
        this.screenHeader.invalidateAll();
        this.separatorView.invalidateAll();
        this.modelRow.invalidateAll();
        this.monthlyCostRow.invalidateAll();
        this.startDateRow.invalidateAll();
        this.mileageSectionHeader.invalidateAll();
        this.totalMileageUsedRow.invalidateAll();
        this.mileageUsedRow.invalidateAll();
        this.monthlyMileageRow.invalidateAll();
        this.mileageRow.invalidateAll();
        this.manageSectionHeader.invalidateAll();
        this.requestCallbackRow.invalidateAll();
        this.faqRow.invalidateAll();
        this.upgradeRow.invalidateAll();
        this.paymentSectionHeader.invalidateAll();
        this.paymentDetailsRow.invalidateAll();
        this.insuranceSectionHeader.invalidateAll();
        this.insuranceRow.invalidateAll();
        this.insuranceClaimRow.invalidateAll();
        this.glassClaimRow.invalidateAll();
        this.documentsRow.invalidateAll();
        this.loadingOverlay_.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.screenHeader.setLifecycleOwner(lifecycleOwner);
        this.separatorView.setLifecycleOwner(lifecycleOwner);
        this.modelRow.setLifecycleOwner(lifecycleOwner);
        this.monthlyCostRow.setLifecycleOwner(lifecycleOwner);
        this.startDateRow.setLifecycleOwner(lifecycleOwner);
        this.mileageSectionHeader.setLifecycleOwner(lifecycleOwner);
        this.totalMileageUsedRow.setLifecycleOwner(lifecycleOwner);
        this.mileageUsedRow.setLifecycleOwner(lifecycleOwner);
        this.monthlyMileageRow.setLifecycleOwner(lifecycleOwner);
        this.mileageRow.setLifecycleOwner(lifecycleOwner);
        this.manageSectionHeader.setLifecycleOwner(lifecycleOwner);
        this.requestCallbackRow.setLifecycleOwner(lifecycleOwner);
        this.faqRow.setLifecycleOwner(lifecycleOwner);
        this.upgradeRow.setLifecycleOwner(lifecycleOwner);
        this.paymentSectionHeader.setLifecycleOwner(lifecycleOwner);
        this.paymentDetailsRow.setLifecycleOwner(lifecycleOwner);
        this.insuranceSectionHeader.setLifecycleOwner(lifecycleOwner);
        this.insuranceRow.setLifecycleOwner(lifecycleOwner);
        this.insuranceClaimRow.setLifecycleOwner(lifecycleOwner);
        this.glassClaimRow.setLifecycleOwner(lifecycleOwner);
        this.documentsRow.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay_.setLifecycleOwner(lifecycleOwner);
    }
}
