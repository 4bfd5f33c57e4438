/*
 * Binds a subscription details screen to a view model and a presenter. The screen is a frame root
 * holding a loading overlay and a linear layout, which includes twenty-one row, header and action
 * layouts. Setting the view model registers it for change events; those events and the setters OR
 * bits into the shared dirtyFlags field under a lock and request a rebind. executeBindings then
 * snapshots and clears the bits, reads the view model only for the groups whose bits are set,
 * derives the visibility flags, pushes texts, visibility and listeners into the views and included
 * bindings, and finally runs the included bindings' own pending work. Nine click listeners report
 * back through onClick with an id that picks the presenter method to call, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to each included binding.
 */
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
import callback.ClickHandler;
import androidx.core.content.ContextCompat;
import app.resources3.DimensionResources;
import app.resources3.LayoutResources;
import app.resources.DrawableResources;
import app.ui.binding.VisibilityBinderKt;

import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.StringResources;
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsPresenter;
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsViewModel;
import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * The fields named in the constructor's super call come from the base class. Implementing
 * ClickHandler.Listener lets each ClickHandler created in the constructor call back into onClick
 * with the id it was built with.
 */
public class SubscriptionDetailsBinding extends SubscriptionDetailsLayoutBindingBase implements ClickHandler.Listener {

    /**
     * Include table used by mapBindings: the view at slot 0 (the root frame) holds the loading
     * overlay, placed in slot 32, and the view at slot 1 (the linear layout) holds twenty-one
     * layouts placed in slots 11 to 31 in the listed order. The constructor's casts depend on this
     * slot order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array, one more than the highest slot 32, and matches the
        // count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"component_loading_overlay"}, new int[]{32}, new int[]{LayoutResources.component_loading_overlay});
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
        // No views are looked up by id here; every view this class needs is found through its tag
        // or through the include table.
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending changes, shared by the setters, the field-change handlers and
     * executeBindings, so every read or write of it happens inside synchronized(this). The initial
     * -1 (all bits set) is replaced by a single bit when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    /**
     * Included loading overlay from slot 32; only its loading flag is bound from the view model.
     */
    public final ProgressOverlayBinding loadingOverlay_;
    public final LinearLayout rootLayout;
    public final LabelBinding separatorView;
    /**
     * Plain view from slot 3, shown together with the mileage note text only when mileageNoteShown
     * is true.
     */
    public final View subscriptionDetails_;
    /**
     * Each of the nine listeners is a ClickHandler holding a fixed id; the constructor pairs the
     * ids with listeners and executeBindings attaches them to action rows.
     */
    public final View.OnClickListener requestCallbackListener;
    public final View.OnClickListener documentsListener;
    public final View.OnClickListener actionListener;
    public final View.OnClickListener glassClaimListener;
    public final View.OnClickListener insuranceClaimListener;
    public final View.OnClickListener insuranceListener;
    public final View.OnClickListener paymentDetailsListener;
    public final View.OnClickListener upgradeListener;
    public final View.OnClickListener faqListener;

    /**
     * mapBindings walks the tree under root and fills a 33-slot array with the tagged views and
     * the bindings of the included layouts, which the next constructor unpacks.
     */
    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed to the base is the number of observable local fields, matching ids 0 to 20
        // that onFieldChange handles. Each cast picks the slot the include table or layout tags
        // gave that view, so reordering the table without changing these indices would put
        // bindings into the wrong fields or fail the casts.
        super(bindingComponent, root, 21, (TwoTextBinding) bindings[17], (TwoTextBinding) bindings[13], (TwoTextBinding) bindings[14], (ActionItemBinding) bindings[31], (LabelBinding) bindings[27], (IconTextBinding) bindings[11], (ActionItemBinding) bindings[28], (VOCTextView) bindings[10], (LabelBinding) bindings[21], (VOCTextView) bindings[2], (com.galrebex.legacy.ui.views.VOCTextView) bindings[9], (TwoTextBinding) bindings[20], (LabelBinding) bindings[16], (VOCTextView) bindings[5], (VOCTextView) bindings[6], (VOCTextView) bindings[4], (VOCTextView) bindings[8], (VOCTextView) bindings[7], (TwoTextBinding) bindings[19], (TwoTextBinding) bindings[18], (ActionItemBinding) bindings[26], (LabelBinding) bindings[25], (ActionItemBinding) bindings[22], (TwoTextBinding) bindings[15], (ActionItemBinding) bindings[30], (ActionItemBinding) bindings[29], (ActionItemBinding) bindings[23], (ActionItemBinding) bindings[24]);
        // Registering each included binding as contained links it to this parent binding so its
        // changes reach this one through onFieldChange.
        setContainedBinding(this.contractDetailsRow);
        setContainedBinding(this.carDetailsRow);
        setContainedBinding(this.mileageRow);
        setContainedBinding(this.contractActionRow);
        setContainedBinding(this.usageLabel);
        setContainedBinding(this.carHeaderInclude);
        setContainedBinding(this.faqActionRow);
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for every plain view below.
        this.subscriptionTitle.setTag(null);
        setContainedBinding(this.mileageLabel);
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
        this.contractDaysText.setTag(null);
        this.driveLessLink.setTag(null);
        setContainedBinding(this.insuranceRow);
        setContainedBinding(this.insuranceLabel);
        this.descriptionText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.faqText.setTag(null);
        this.legalText.setTag(null);
        setContainedBinding(this.priceRow);
        setContainedBinding(this.billingRow);
        setContainedBinding(this.cancelAction);
        setContainedBinding(this.priceLabel);
        setContainedBinding(this.renewalAction);
        setContainedBinding(this.statusRow);
        setContainedBinding(this.supportAction);
        setContainedBinding(this.documentsAction);
        setContainedBinding(this.contactAction);
        setContainedBinding(this.termsAction);
        // Tags the root with this binding so the data binding library can find it again from the
        // root view.
        setRootTag(root);
        // listeners
        requestCallbackListener = new ClickHandler(this, 2);
        // Ids map to actions in onClick: 1 actionListener, 2 requestCallbackListener, 3
        // faqListener, 4 upgradeListener, 5 paymentDetailsListener, 6 insuranceListener, 7
        // insuranceClaimListener, 8 glassClaimListener, 9 documentsListener.
        documentsListener = new ClickHandler(this, 9);
        actionListener = new ClickHandler(this, 1);
        glassClaimListener = new ClickHandler(this, 8);
        insuranceClaimListener = new ClickHandler(this, 7);
        insuranceListener = new ClickHandler(this, 6);
        paymentDetailsListener = new ClickHandler(this, 5);
        upgradeListener = new ClickHandler(this, 4);
        faqListener = new ClickHandler(this, 3);
        // Must run after the listeners exist, because the static block of executeBindings, enabled
        // by the bit invalidateAll sets, attaches these listeners to the rows.
        invalidateAll();
    }

    /**
     * Converts a CharSequence to a String so it fits the String-typed row setters; null stays
     * null, and a Spanned input loses its styling in the copy.
     */
    private static String text(CharSequence text) {
        return text != null ? text.toString() : null;
    }

    // The section header binding has no margin variable: the margin goes on its root view.
    private static void setTopMargin(ViewDataBinding header, float topMargin) {
        // If the root has no layout params yet, or they carry no margins, the method leaves the
        // view unchanged. A dimension of 16.8 pixels becomes a topMargin of 16 because the cast
        // truncates.
        android.view.ViewGroup.LayoutParams params = header.getRoot().getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) params).topMargin = (int) topMargin;
            // Setting the params again is what makes the view pick up the changed margin on the
            // next layout pass.
            header.getRoot().setLayoutParams(params);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once into a local so one pass works on a single instance even if
        // setDetails runs meanwhile; it may be null.
        SubscriptionDetailsViewModel details = viewModel;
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

        // The outer mask is the union of every group below: the view model bit 0x1000, the
        // invalidate bit 0x20000000 and the per-field bits 0x400000 to 0x10000000. When none is
        // set, every value takes its default and no setter later runs, since each later mask is a
        // subset of this one.
        if ((0x3fc01000L & dirtyFlags) != 0L) {
            // Details-derived values are recomputed only on a whole view model change (0x1000,
            // from setDetails or a full-change event) or on invalidateAll (0x20000000).
            if ((dirtyFlags & 0x20001000L) != 0L) {
                if (details != null) {
                    // The current view model has no info texts, so the three info views stay hidden.
                    thirdInfoText = null;
                    monthlyCost = details.getFormattedCost();
                    // The monthly mileage and mileage used texts go through text() because the row
                    // setters take Strings.
                    monthlyMileage = text(details.getMonthlyMileageText());
                    mileageNote = details.getMileageAboveAllowanceText();
                    monthlyCostVisible = details.isMileageVisible();
                    totalMileageText = details.getDailyOverageText();
                    firstInfoText = null;
                    model = details.getCarDescription();
                    insuranceIncluded = details.isInsuranceEnabled();
                    // paymentVisible follows isServiceEnabled and later shows or hides both the
                    // payment action and the payment section header.
                    paymentVisible = details.isServiceEnabled();
                    // manageVisible later drives four views together: the manage label, the
                    // callback, FAQ and upgrade actions.
                    manageVisible = details.getCanShowCallbackOption();
                    startDate = details.getSubscriptionStartDateText();
                    mileageNoteVisible = details.isOverAllowance();
                    infoTextVisible = false;
                    // A null configuration counts as documents not available, so the documents row
                    // stays hidden.
                    documentsAvailable = details.getConfiguration() != null && details.getConfiguration().getShowDocuments();
                    headerSubtitle = details.getCarNickname();
                    mileageUsedVisible = details.isUsageDetailsEnabled();
                    mileage = details.getMonthlyAverageText();
                    secondInfoText = null;
                    monthlyMileageVisible = details.isUsageSectionEnabled();
                    mileageUsed = text(details.getMileageUsedText());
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

                // The bits ORed into the local copy record which branch a value took; later steps
                // test them to decide whether to read more data. For example, insuranceIncluded
                // true adds 0x80000000, which makes the later step read the insurance card link.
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

                // Starts as the inverse of insuranceIncluded and is later also cleared when
                // documents are not available, so the documents row shows only without insurance
                // and with documents.
                documentsRowVisible = !(insuranceIncluded);

                // The start date row is shown only when a start date text exists.
                startDateVisible = (startDate) != (null);

                // hasMileage gates both the mileage note and the monthly average row further down.
                hasMileage = (mileage) != (null);

                if ((dirtyFlags & 0x20001000L) != 0L) {
                    dirtyFlags |= !insuranceIncluded ? 8589934592L : 4294967296L;
                }

                if ((dirtyFlags & 0x20001000L) != 0L) {
                    // Bit 0x20000000000 is tested by mileageRowVisible below, so the average row
                    // can only show when an average text exists.
                    if ((hasMileage)) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // The shared section header reads as the documents title without insurance and as
                // the insurance title with it, matching whichever of the two rows below it can be
                // visible.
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

            // Loading is read on a loading field change (0x4000000) or a whole view model change;
            // with a null view model it is false.
            if ((dirtyFlags & 0x24001000L) != 0L && details != null) {
                loading = details.getLoading();
            } else {
                loading = false;
            }
            // Runs on an updating field change (0x400000); the action link is enabled exactly when
            // usage mileages are not being loaded.
            if ((dirtyFlags & 0x20401000L) != 0L) {
                if (details != null) {
                    updating = details.getLoadingUsageMileages();
                } else {
                    updating = false;
                }
                actionEnabled = !(updating);
            } else {
                updating = false;
                actionEnabled = false;
            }
            // The drive-less action and its text show only when the view model reports usage over
            // the allowance.
            if ((dirtyFlags & 0x22001000L) != 0L && details != null) {
                actionVisible = details.isOverAllowance();
            } else {
                actionVisible = false;
            }
            // The daily mileage text is read on a totalMileageUsed or state change (both set
            // 0x800000) or a whole refresh.
            if ((dirtyFlags & 0x20801000L) != 0L && details != null) {
                totalMileageUsed = details.getDailyMileageText();
            } else {
                totalMileageUsed = null;
            }
            // Covers totalMileageVisible changes (0x1000000) and totalMileageUsed changes
            // (0x800000) as well as whole refreshes.
            long totalMileageMask = dirtyFlags & 0x21801000L;
            if (totalMileageMask != 0L) {
                if (details != null) {
                    totalMileageVisible = details.getCanShowDailyUsage();
                } else {
                    totalMileageVisible = false;
                }
                // Bit 0x80000000000 marks that daily usage may be shown, which makes the later
                // step check the daily mileage text before showing its row.
                if (totalMileageMask != 0L) {
                    if ((totalMileageVisible)) {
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

        // detailsMask is nonzero only when the details group above was recomputed.
        long detailsMask = dirtyFlags & 0x20001000L;
        boolean mileageNoteShown;
        if (detailsMask != 0L) {
            // The note shows only when usage is over the allowance and an average text exists:
            // isOverAllowance true with a null average text still hides it.
            if (mileageNoteVisible) {
                mileageNoteShown = hasMileage;
            } else {
                mileageNoteShown = false;
            }
            // Final documents row rule: with insuranceIncluded false and documentsAvailable true
            // the row shows; if either condition fails it stays hidden.
            if (!documentsAvailable) {
                documentsRowVisible = false;
            }
            if (detailsMask != 0L) {
                dirtyFlags |= documentsRowVisible ? 137438953472L : 68719476736L;
            }
        } else {
            mileageNoteShown = false;
            documentsRowVisible = false;
        }
        // When an average text exists, the average row is the inverse of the usage section flag:
        // with the usage section enabled the monthly row shows instead, and with it disabled the
        // average row shows.
        boolean mileageRowVisible = (dirtyFlags & 0x20000000000L) != 0L ? !monthlyMileageVisible : false;
        boolean insuranceRowVisible;
        boolean totalMileageRowVisible;
        // Both rows are evaluated only if the branch bits set earlier in this pass say they can be
        // visible; otherwise both stay hidden.
        if ((dirtyFlags & 0x80080000000L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (details != null) {
                    insuranceProvider = details.getInsuranceCardLink();
                }
                // The insurance row is hidden only for an empty card link; a null or non-empty
                // link leaves it visible here, and the next step still hides it when insurance is
                // not included.
                insuranceRowVisible = !(insuranceProvider != null ? insuranceProvider.isEmpty() : false);
            } else {
                insuranceRowVisible = false;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (details != null) {
                    // The text is read again because this branch can be reached when only the
                    // visibility flag changed (0x1000000), in which case the earlier read was
                    // skipped and the local would still be null.
                    totalMileageUsed = details.getDailyMileageText();
                }
                totalMileageRowVisible = totalMileageUsed != null;
            } else {
                totalMileageRowVisible = false;
            }
        } else {
            insuranceRowVisible = false;
            totalMileageRowVisible = false;
        }
        // bindMask gates every details-derived setter below; outside a details refresh the
        // insurance and average rows are forced hidden in the locals, but their setters also do
        // not run.
        long bindMask = dirtyFlags & 0x20001000L;
        if (bindMask != 0L) {
            // A null view model gives insuranceIncluded false, so the row is hidden even though
            // the null link above left it visible.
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
        // The daily mileage row needs both getCanShowDailyUsage true and a non-null daily text;
        // with the flag true but no text the row stays hidden while the overage text below it can
        // still show.
        if (totalMileageBindMask == 0L || !totalMileageVisible) {
            totalMileageRowVisible = false;
        }
        if (bindMask != 0L) {
            // The section header is shown when either row under it is: always with the documents
            // row, otherwise exactly when the insurance row shows.
            insuranceHeaderVisible = !documentsRowVisible ? insuranceRowVisible : true;
        }

        // Static labels, margins and click listeners, bound after invalidateAll()
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // This block runs only on the invalidate bit, so labels, margins, the header icon and
            // the click listeners are set once per invalidateAll, not on each view model change.
            this.contractDetailsRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_used_label));
            this.carDetailsRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_model_label));
            this.mileageRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_monthly_cost_label));
            this.contractActionRow.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_documents_label));
            this.contractActionRow.setClickListener(documentsListener);
            // The section headers take their top margin through setTopMargin because they have no
            // margin variable.
            setTopMargin(this.usageLabel, getRoot().getResources().getDimension(DimensionResources.standard_section_header_margin));
            this.carHeaderInclude.setIconDrawable(ContextCompat.getDrawable(getRoot().getContext(), DrawableResources.ic_app_cbv_subscription));
            this.carHeaderInclude.setTitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_header));
            this.faqActionRow.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_insurance_row_label));
            this.faqActionRow.setClickListener(insuranceListener);
            this.mileageLabel.setText(getRoot().getResources().getString(StringResources.cbvSubscription_details_manage_subscription_label));
            this.separatorView.setText(getRoot().getResources().getString(StringResources.cbvSubscription_details_subscription_section_title));
            this.driveLessLink.setOnClickListener(actionListener);
            this.insuranceRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_label));
            setTopMargin(this.insuranceLabel, getRoot().getResources().getDimension(DimensionResources.standard_section_header_margin));
            this.insuranceLabel.setText(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_section_title));
            this.priceRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_monthly_label));
            this.billingRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_mileage_used_label));
            this.cancelAction.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_payment_details));
            this.cancelAction.setClickListener(paymentDetailsListener);
            this.priceLabel.setText(getRoot().getResources().getString(StringResources.cbvSubscription_details_payment_section_title));
            this.renewalAction.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_request_callback_label));
            this.renewalAction.setClickListener(requestCallbackListener);
            this.statusRow.setFirstText(getRoot().getResources().getString(StringResources.cbvSubscription_details_start_date_label));
            // The start date row is drawn without its divider.
            this.statusRow.setDividerVisible(Boolean.FALSE);
            this.supportAction.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_submit_glass_claim_row_label));
            this.supportAction.setClickListener(glassClaimListener);
            this.documentsAction.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_submit_insurance_claim_row_label));
            this.documentsAction.setSubtitle(getRoot().getResources().getString(StringResources.cbvSubscription_details_submit_insurance_claim_row_subtitle));
            this.documentsAction.setClickListener(insuranceClaimListener);
            this.contactAction.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_subscription_faq_label));
            this.contactAction.setClickListener(faqListener);
            this.termsAction.setVariable(resources.BR.title, getRoot().getResources().getString(StringResources.cbvSubscription_details_ready_to_upgrade_label));
            this.termsAction.setClickListener(upgradeListener);
        }
        // The daily mileage text is pushed whenever it was re-read above, independent of whether
        // its row is visible.
        if ((dirtyFlags & 0x20801000L) != 0L) {
            this.contractDetailsRow.setSecondText(totalMileageUsed);
        }
        if (totalMileageBindMask != 0L) {
            // Uses the combined visibility rule computed above from the flag and the text.
            this.contractDetailsRow.setContainerVisible(totalMileageRowVisible);
        }
        // Pushes every value derived from the view model in one block; it runs only on a whole
        // view model change or invalidateAll.
        if (bindMask != 0L) {
            this.carDetailsRow.setSecondText(model);
            this.mileageRow.setContainerVisible(monthlyCostVisible);
            this.mileageRow.setSecondText(monthlyCost);
            this.contractActionRow.setVisible(documentsRowVisible);
            this.usageLabel.setText(insuranceHeaderTitle);
            this.usageLabel.setVisible(insuranceHeaderVisible);
            this.carHeaderInclude.setSubtitle(headerSubtitle);
            this.faqActionRow.setVisible(insuranceRowVisible);
            // The subscription title view follows the insurance row's visibility.
            VisibilityBinderKt.setVisible(this.subscriptionTitle, insuranceRowVisible);
            this.mileageLabel.setVisible(manageVisible);
            // The plain view and the note text share mileageNoteShown so they appear and disappear
            // together.
            VisibilityBinderKt.setVisible(this.subscriptionDetails_, mileageNoteShown);
            VisibilityBinderKt.setVisible(this.contractDaysText, mileageNoteShown);
            this.contractDaysText.setText(mileageNote);
            this.insuranceRow.setSecondText(mileage);
            this.insuranceRow.setContainerVisible(mileageRowVisible);
            // The three info texts are always null with infoTextVisible false in this pass, so
            // these views are cleared and hidden.
            this.descriptionText.setText(secondInfoText);
            VisibilityBinderKt.setVisible(this.descriptionText, infoTextVisible);
            this.phoneText.setText(thirdInfoText);
            VisibilityBinderKt.setVisible(this.phoneText, infoTextVisible);
            this.emailText.setText(firstInfoText);
            VisibilityBinderKt.setVisible(this.emailText, infoTextVisible);
            // The overage text is set here, but its visibility is bound separately below from the
            // daily-usage flag.
            this.legalText.setText(totalMileageText);
            this.priceRow.setSecondText(monthlyMileage);
            this.priceRow.setContainerVisible(monthlyMileageVisible);
            this.billingRow.setSecondText(mileageUsed);
            this.billingRow.setContainerVisible(mileageUsedVisible);
            // Payment details action and payment section header share paymentVisible.
            this.cancelAction.setVisible(paymentVisible);
            this.priceLabel.setVisible(paymentVisible);
            this.renewalAction.setVisible(manageVisible);
            this.statusRow.setSecondText(startDate);
            this.statusRow.setContainerVisible(startDateVisible);
            // The glass claim and insurance claim actions appear only when insurance is included.
            this.supportAction.setVisible(insuranceIncluded);
            this.documentsAction.setVisible(insuranceIncluded);
            this.contactAction.setVisible(manageVisible);
            this.termsAction.setVisible(manageVisible);
        }
        // Runs on an updating change (0x400000) or a full refresh.
        if ((dirtyFlags & 0x20401000L) != 0L) {
            // The section header bindings have no loading state; only the action text follows it.
            this.driveLessLink.setEnabled(actionEnabled);
        }
        // The overlay follows the loading flag on a loading change or a full refresh.
        if ((dirtyFlags & 0x24001000L) != 0L) {
            this.loadingOverlay_.setLoading(loading);
        }
        // Both the action link and its text follow the over-allowance flag.
        if ((dirtyFlags & 0x22001000L) != 0L) {
            VisibilityBinderKt.setVisible(this.driveLessLink, actionVisible);
            VisibilityBinderKt.setVisible(this.faqText, actionVisible);
        }
        // The overage text shows whenever daily usage may be shown, even if the daily mileage text
        // is null.
        if ((dirtyFlags & 0x21001000L) != 0L) {
            VisibilityBinderKt.setVisible(this.legalText, totalMileageVisible);
        }
        // Each included binding now executes its own pending work, after this binding has set its
        // variables above, so the new values reach the screen in this same pass.
        executeBindingsOn(this.carHeaderInclude);
        executeBindingsOn(this.separatorView);
        executeBindingsOn(this.carDetailsRow);
        executeBindingsOn(this.mileageRow);
        executeBindingsOn(this.statusRow);
        executeBindingsOn(this.insuranceLabel);
        executeBindingsOn(this.contractDetailsRow);
        executeBindingsOn(this.billingRow);
        executeBindingsOn(this.priceRow);
        executeBindingsOn(this.insuranceRow);
        executeBindingsOn(this.mileageLabel);
        executeBindingsOn(this.renewalAction);
        executeBindingsOn(this.contactAction);
        executeBindingsOn(this.termsAction);
        executeBindingsOn(this.priceLabel);
        executeBindingsOn(this.cancelAction);
        executeBindingsOn(this.usageLabel);
        executeBindingsOn(this.faqActionRow);
        executeBindingsOn(this.documentsAction);
        executeBindingsOn(this.supportAction);
        executeBindingsOn(this.contractActionRow);
        executeBindingsOn(this.loadingOverlay_);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the local id the observed object was registered under; id 12 is
        // the view model registered by setDetails, and the other ids are included bindings. Any
        // other id is ignored and returns false.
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
     * On a full-change event from the included header, sets bit 0x4, which makes
     * hasPendingBindings report true; other field ids return false and mark nothing.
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
    /**
     * Same pattern as the other included-binding handlers: a full-change event sets this binding's
     * own bit and returns true; every other field id is ignored.
     */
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
     * Maps view model property ids to the bit groups in executeBindings: a full change sets 0x1000
     * and recomputes everything, updating sets 0x400000 (action enabled), totalMileageUsed sets
     * 0x800000 (daily text), totalMileageVisible sets 0x1000000 (daily visibility),
     * actionAvailable and actionVisible set 0x2000000, and loading sets 0x4000000. A state change
     * sets 0x3800000, which is 0x800000, 0x1000000 and 0x2000000 together.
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
        if (BR.presenter == variableId || binding.BR.orchestrator == variableId) {
            setPresenter((SubscriptionDetailsPresenter) variable);
        }
        else if (BR.details == variableId || binding.BR.viewData == variableId) {
            setDetails((SubscriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not read while binding; onClick reads the field at click time, so a new
     * presenter takes effect on the next click.
     */
    public void setPresenter(SubscriptionDetailsPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            this.dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setDetails(SubscriptionDetailsViewModel Details) {
        // Moves observation to the new view model under local id 12, so its property changes reach
        // onFieldChange, and stops observing the previous one.
        updateRegistration(12, Details);
        this.viewModel = Details;
        synchronized(this) {
            // Bit 0x1000 makes the next pass recompute every details-derived value; a null view
            // model then clears and hides the details section.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openInsuranceLink();
                    }
                    return;
                }
            case 2:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openEmailLink();
                    }
                    return;
                }
            case 3:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openFaqLink();
                    }
                    return;
                }
            case 4:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openUpgradePage();
                    }
                    return;
                }
            case 5:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openPaymentDetails();
                    }
                    return;
                }
            case 6:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openServiceRequest();
                    }
                    return;
                }
            case 7:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openInsuranceLink();
                    }
                    return;
                }
            case 8:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openGlassClaim();
                    }
                    return;
                }
            case 9:
                {
                    SubscriptionDetailsPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.openDocuments();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any included binding has
        // pending bindings, checking this binding first and returning at the first one found.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.carHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (this.separatorView.hasPendingBindings()) {
            return true;
        }
        if (this.carDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (this.mileageRow.hasPendingBindings()) {
            return true;
        }
        if (this.statusRow.hasPendingBindings()) {
            return true;
        }
        if (this.insuranceLabel.hasPendingBindings()) {
            return true;
        }
        if (this.contractDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (this.billingRow.hasPendingBindings()) {
            return true;
        }
        if (this.priceRow.hasPendingBindings()) {
            return true;
        }
        if (this.insuranceRow.hasPendingBindings()) {
            return true;
        }
        if (this.mileageLabel.hasPendingBindings()) {
            return true;
        }
        if (this.renewalAction.hasPendingBindings()) {
            return true;
        }
        if (this.contactAction.hasPendingBindings()) {
            return true;
        }
        if (this.termsAction.hasPendingBindings()) {
            return true;
        }
        if (this.priceLabel.hasPendingBindings()) {
            return true;
        }
        if (this.cancelAction.hasPendingBindings()) {
            return true;
        }
        if (this.usageLabel.hasPendingBindings()) {
            return true;
        }
        if (this.faqActionRow.hasPendingBindings()) {
            return true;
        }
        if (this.documentsAction.hasPendingBindings()) {
            return true;
        }
        if (this.supportAction.hasPendingBindings()) {
            return true;
        }
        if (this.contractActionRow.hasPendingBindings()) {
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
            // Replaces all bits with just 0x20000000. Every mask tested in executeBindings
            // includes this bit, so the next pass recomputes every value and also runs the static
            // block.
            dirtyFlags = 536870912L;
        }
        // Each included binding is invalidated too, so the same pass also rebinds their own
        // content.
        this.carHeaderInclude.invalidateAll();
        this.separatorView.invalidateAll();
        this.carDetailsRow.invalidateAll();
        this.mileageRow.invalidateAll();
        this.statusRow.invalidateAll();
        this.insuranceLabel.invalidateAll();
        this.contractDetailsRow.invalidateAll();
        this.billingRow.invalidateAll();
        this.priceRow.invalidateAll();
        this.insuranceRow.invalidateAll();
        this.mileageLabel.invalidateAll();
        this.renewalAction.invalidateAll();
        this.contactAction.invalidateAll();
        this.termsAction.invalidateAll();
        this.priceLabel.invalidateAll();
        this.cancelAction.invalidateAll();
        this.usageLabel.invalidateAll();
        this.faqActionRow.invalidateAll();
        this.documentsAction.invalidateAll();
        this.supportAction.invalidateAll();
        this.contractActionRow.invalidateAll();
        this.loadingOverlay_.invalidateAll();
        // Schedules the pass that runs executeBindings with the bit set above.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.carHeaderInclude.setLifecycleOwner(lifecycleOwner);
        this.separatorView.setLifecycleOwner(lifecycleOwner);
        this.carDetailsRow.setLifecycleOwner(lifecycleOwner);
        this.mileageRow.setLifecycleOwner(lifecycleOwner);
        this.statusRow.setLifecycleOwner(lifecycleOwner);
        this.insuranceLabel.setLifecycleOwner(lifecycleOwner);
        this.contractDetailsRow.setLifecycleOwner(lifecycleOwner);
        this.billingRow.setLifecycleOwner(lifecycleOwner);
        this.priceRow.setLifecycleOwner(lifecycleOwner);
        this.insuranceRow.setLifecycleOwner(lifecycleOwner);
        this.mileageLabel.setLifecycleOwner(lifecycleOwner);
        this.renewalAction.setLifecycleOwner(lifecycleOwner);
        this.contactAction.setLifecycleOwner(lifecycleOwner);
        this.termsAction.setLifecycleOwner(lifecycleOwner);
        this.priceLabel.setLifecycleOwner(lifecycleOwner);
        this.cancelAction.setLifecycleOwner(lifecycleOwner);
        this.usageLabel.setLifecycleOwner(lifecycleOwner);
        this.faqActionRow.setLifecycleOwner(lifecycleOwner);
        this.documentsAction.setLifecycleOwner(lifecycleOwner);
        this.supportAction.setLifecycleOwner(lifecycleOwner);
        this.contractActionRow.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay_.setLifecycleOwner(lifecycleOwner);
    }
}
