/*
 * Declares the shared fields of the payment details binding: the payment method title and value
 * views, invoiceTitle, the invoice RecyclerView, the included screen header, and the view state
 * and presenter variables. Static factories inflate cbv_payment_details_layout through the data
 * binding framework and cast the result to this type. PaymentDetailsLayoutBindingImpl fills the
 * fields from the mapped views and writes them when the view state changes.
 */
package app.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.IconTextBinding;

import com.galrebex.carebyvolvosubscription.ui.LayoutIds;
import com.galrebex.carebyvolvosubscription.ui.payment.PaymentDetailsPresenter;
import com.galrebex.carebyvolvosubscription.ui.payment.PaymentDetailsViewState;
import com.galrebex.legacy.ui.components.VOCTextView;

public abstract class PaymentDetailsLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final VOCTextView paymentMethodTitle;
    @NonNull
    public final VOCTextView paymentMethodValue;
    @NonNull
    public final IconTextBinding headerInclude;
    @NonNull
    public final VOCTextView invoiceTitle;
    @NonNull
    public final RecyclerView invoiceList;

    @Nullable
    public PaymentDetailsViewState viewModel;
    @Nullable
    public PaymentDetailsPresenter presenter;

    /**
     * Arguments are assigned by position. Three of them share the same text view type, so swapping
     * two of them compiles but stores the wrong view.
     */
    public PaymentDetailsLayoutBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, VOCTextView paymentMethodTitle, VOCTextView paymentMethodValue, IconTextBinding headerInclude, VOCTextView invoiceTitle, RecyclerView invoiceList) {
        super(bindingComponent, root, localFieldCount);
        this.paymentMethodTitle = paymentMethodTitle;
        this.paymentMethodValue = paymentMethodValue;
        this.headerInclude = headerInclude;
        this.invoiceTitle = invoiceTitle;
        this.invoiceList = invoiceList;
    }

    @NonNull
    public static PaymentDetailsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentDetailsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding built for this layout id is not a subclass of
        // this type.
        return (PaymentDetailsLayoutBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.cbv_payment_details_layout, root, attachToRoot, bindingComponent);
    }
}
