/*
 * Binds the payment details screen from a PaymentDetailsViewState. Whether a bank account exists
 * toggles the payment method title and value views, and the bank account number is formatted into
 * HTML explanation text. An invoices error toggles the invoice title and list, and the loading
 * state drives an overlay. The view state is observed in slot 0, and each property notification
 * maps to its own dirty bit, so executeBindings rewrites only the views behind the bits that are
 * set. Bits 1 and 128 rewrite all of them, and only bit 128 writes the fixed header texts, icon
 * and section margin.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.IconTextBinding;
import app.binding2.LabelBinding;
import app.binding2.ProgressOverlayBinding;
import app.resources.DrawableResources;
import app.resources3.DimensionResources;
import app.resources3.LayoutResources;
import app.ui.binding.HtmlTextBinderKt;
import app.ui.binding.MessageFormatter;
import app.ui.binding.VisibilityBinderKt;
import androidx.core.content.ContextCompat;

import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.StringResources;
import com.galrebex.carebyvolvosubscription.ui.payment.PaymentDetailsPresenter;
import com.galrebex.carebyvolvosubscription.ui.payment.PaymentDetailsViewState;
import com.galrebex.legacy.ui.components.VOCTextView;

public class PaymentDetailsLayoutBindingImpl extends PaymentDetailsLayoutBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressOverlayBinding loadingOverlay;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LabelBinding paymentSectionHeader;
    @NonNull
    public final LabelBinding invoicesSectionHeader;

    static {
        String[] includedLayoutsNames = new String[]{"component_loading_overlay"};
        // The root, slot 0, includes the loading overlay at slot 9.
        int[] int_1 = new int[]{9};
        int[] layout = new int[]{LayoutResources.component_loading_overlay};
        includedLayouts.setIncludes(0, includedLayoutsNames, int_1, layout);
        String[] includesnopreview = new String[]{"component_screen_header", "component_section_header", "component_section_header"};
        // The content layout, slot 1, includes the screen header at 6 and two section headers at 7
        // and 8, which share one layout.
        int[] includesId = new int[]{6, 7, 8};
        int[] includeLayouts = new int[3];
        includeLayouts[0] = LayoutResources.component_screen_header;
        includeLayouts[1] = LayoutResources.component_section_header;
        includeLayouts[2] = LayoutResources.component_section_header;
        includedLayouts.setIncludes(1, includesnopreview, includesId, includeLayouts);
        // With no id map, every bound view is found through its binding tag.
        viewIdsMap = null;
    }

    public PaymentDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, PaymentDetailsLayoutBindingImpl.viewIdsMap));
    }

    private boolean onChangeHeader(IconTextBinding header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings includes bit 2, so a pass caused by it alone only
                // re-runs the included bindings.
                PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object paymentDetailsViewState, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered by setViewModel; slot 1 is the screen header.
                return onChangeViewModel((PaymentDetailsViewState) paymentDetailsViewState, fieldId);
            case 1:
                return onChangeHeader((IconTextBinding) paymentDetailsViewState, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.paymentSectionHeader.setLifecycleOwner(lifecycleOwner);
        this.invoicesSectionHeader.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object paymentDetailsViewState) {
        // Each variable answers to two ids, one from the imported BR and one from binding.BR.
        if (BR.model == variableId || binding.BR.viewData == variableId) {
            setViewModel((PaymentDetailsViewState) paymentDetailsViewState);
        } else if (BR.presenter == variableId || binding.BR.orchestrator == variableId) {
            setPresenter((PaymentDetailsPresenter) paymentDetailsViewState);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeViewModel(PaymentDetailsViewState viewModel, int fieldId) {
        // A whole-object change sets bit 1, which every view-state mask contains, so all derived
        // views are rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == BR.bankAccount) {
            synchronized (this) {
                // 24 is 8 plus 16: a changed bank account refreshes both the visibility pair and
                // the formatted explanation text.
                PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 24L;
                return true;
            }
        }
        if (fieldId == BR.bankAccountNumber) {
            synchronized (this) {
                // The account number alone affects only the explanation text.
                PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 16L;
                return true;
            }
        }
        if (fieldId == BR.invoicesError) {
            synchronized (this) {
                PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 32L;
                return true;
            }
        }
        if (fieldId == BR.loading) {
            synchronized (this) {
                PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public void setPresenter(@Nullable PaymentDetailsPresenter presenter) {
        // Stored only, with no flag or rebind; executeBindings never reads the presenter.
        this.presenter = presenter;
    }

    public void setViewModel(@Nullable PaymentDetailsViewState viewModel) {
        // Stops observing the previous view state and observes this one, so its notifications
        // reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            PaymentDetailsLayoutBindingImpl.this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set by a concurrent setter are kept for
            // the next pass.
            j = PaymentDetailsLayoutBindingImpl.this.dirtyFlags;
            PaymentDetailsLayoutBindingImpl.this.dirtyFlags = 0L;
        }
        PaymentDetailsViewState viewModel = PaymentDetailsLayoutBindingImpl.this.viewModel;
        String str = null;
        boolean bankAccountVisible = false;
        boolean viewModelIsLoading;
        boolean viewModelGetInvoicesError;
        // flag bits: 1 view model, 8 bank account, 16 account number, 32 invoices error, 64 loading, 128 invalidateAll
        if ((0xF9L & j) != 0L) {
            // 0xC1 is 1, 64 and 128. Loading is read only when the view state, its loading flag or
            // everything changed; a null view state counts as not loading.
            viewModelIsLoading = (j & 0xC1L) != 0L && viewModel != null ? viewModel.getLoading() : false;
            // 0x91 is 1, 16 and 128. With a null view state, the number passed to the formatter is
            // null.
            if ((j & 0x91L) != 0L) {
                String bankAccountNumber = viewModel != null ? viewModel.getBankAccountNumber() : null;
                str = MessageFormatter.format(PaymentDetailsLayoutBindingImpl.this.paymentMethodTitle.getResources()
                        .getString(StringResources.cbvSubscription_paymentDetails_payment_method_explanation), bankAccountNumber);
            } else {
                str = null;
            }
            if ((j & 0xA1L) != 0L && viewModel != null) {
                viewModelGetInvoicesError = viewModel.getInvoicesError();
            } else {
                viewModelGetInvoicesError = false;
            }
            // 0x89 is 1, 8 and 128. Visibility is true only when getBankAccount returns a non-null
            // object; the value itself is not used.
            if ((j & 0x89L) != 0L) {
                Object bankAccount = null;
                if (viewModel != null) {
                    bankAccount = viewModel.getBankAccount();
                }
                if (bankAccount != null) {
                    bankAccountVisible = true;
                }
            }
        } else {
            viewModelGetInvoicesError = false;
            viewModelIsLoading = false;
        }
        if ((0x89L & j) != 0L) {
            // Worked case: a BR.bankAccount notification sets 24, so this branch (24 & 0x89 is 8)
            // and the text branch (24 & 0x91 is 16) run, while the invoice and loading branches do
            // not. Both views get the same flag through different helpers.
            VisibilityBinderKt.setVisible(PaymentDetailsLayoutBindingImpl.this.paymentMethodTitle, bankAccountVisible);
            VisibilityBinderKt.setGone(PaymentDetailsLayoutBindingImpl.this.paymentMethodValue, bankAccountVisible);
        }
        if ((0x91L & j) != 0L) {
            // The formatted text goes to the payment method title view, not the value view.
            HtmlTextBinderKt.setHtmlText(PaymentDetailsLayoutBindingImpl.this.paymentMethodTitle, str);
        }
        if ((0x80L & j) != 0L) {
            // Resources and the drawable are looked up from the root view on each invalidateAll
            // pass.
            PaymentDetailsLayoutBindingImpl.this.headerInclude.setIconDrawable(ContextCompat.getDrawable(this.getRoot().getContext(), DrawableResources.ic_app_payment));
            PaymentDetailsLayoutBindingImpl.this.headerInclude.setTitle(this.getRoot().getResources().getString(StringResources.cbvSubscription_paymentDetails_title));
            PaymentDetailsLayoutBindingImpl.this.paymentSectionHeader.setText(this.getRoot().getResources().getString(StringResources.cbvSubscription_paymentDetails_payment_method_section_title));
            PaymentDetailsLayoutBindingImpl.this.invoicesSectionHeader.setScale(this.getRoot().getResources().getDimension(DimensionResources.standard_section_header_margin));
            PaymentDetailsLayoutBindingImpl.this.invoicesSectionHeader.setText(this.getRoot().getResources().getString(StringResources.cbvSubscription_paymentDetails_invoices_list_section_title));
        }
        if ((0xA1L & j) != 0L) {
            // 0xA1 is 1, 32 and 128; a null view state counts as no invoices error, and both views
            // receive that same flag.
            VisibilityBinderKt.setVisible(PaymentDetailsLayoutBindingImpl.this.invoiceTitle, viewModelGetInvoicesError);
            VisibilityBinderKt.setGone(PaymentDetailsLayoutBindingImpl.this.invoiceList, viewModelGetInvoicesError);
        }
        if ((0xC1L & j) != 0L) {
            this.loadingOverlay.setLoading(viewModelIsLoading);
        }
        // Included bindings run last so they apply the texts and state set above in this same
        // pass.
        ViewDataBinding.executeBindingsOn(PaymentDetailsLayoutBindingImpl.this.headerInclude);
        ViewDataBinding.executeBindingsOn(PaymentDetailsLayoutBindingImpl.this.paymentSectionHeader);
        ViewDataBinding.executeBindingsOn(PaymentDetailsLayoutBindingImpl.this.invoicesSectionHeader);
        ViewDataBinding.executeBindingsOn(PaymentDetailsLayoutBindingImpl.this.loadingOverlay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.headerInclude.hasPendingBindings())
            return true;
        if (this.paymentSectionHeader.hasPendingBindings())
            return true;
        if (this.invoicesSectionHeader.hasPendingBindings())
            return true;
        if (this.loadingOverlay.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 128 is in every mask, so it alone makes executeBindings
            // rewrite every view, and it clears any other pending bits.
            this.dirtyFlags = 128L;
        }
        this.headerInclude.invalidateAll();
        this.paymentSectionHeader.invalidateAll();
        this.invoicesSectionHeader.invalidateAll();
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    public PaymentDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the slot order from the static block: text views at 2, 3 and 4, the list at
        // 5 and the screen header at 6.
        super(bindingComponent, root, 2, (VOCTextView) bindings[2], (VOCTextView) bindings[3], (IconTextBinding) bindings[6], (VOCTextView) bindings[4],
                (RecyclerView) bindings[5]);
        // Each mapped view's binding tag is cleared once the view has been found.
        this.paymentMethodTitle.setTag(null);
        this.paymentMethodValue.setTag(null);
        setContainedBinding(this.headerInclude);
        this.invoiceTitle.setTag(null);
        this.invoiceList.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingOverlay = (ProgressOverlayBinding) bindings[9];
        setContainedBinding(this.loadingOverlay);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.paymentSectionHeader = (LabelBinding) bindings[7];
        setContainedBinding(this.paymentSectionHeader);
        this.invoicesSectionHeader = (LabelBinding) bindings[8];
        setContainedBinding(this.invoicesSectionHeader);
        setRootTag(root);
        // Runs last, once every field is assigned, because it calls invalidateAll on each included
        // binding.
        invalidateAll();
    }
}
