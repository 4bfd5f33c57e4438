/*
 * Holds the WebView of the insurance card layout and an Orchestrator variable. Static factories
 * inflate insurance_card_layout through the data binding framework and cast the result to this
 * type.
 */
package app.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrebex.carebyvolvosubscription.ui.LayoutIds;

import insurancecard.Orchestrator;

public abstract class InsuranceCardLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    @Nullable
    public Orchestrator viewModel;

    public InsuranceCardLayoutBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static InsuranceCardLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsuranceCardLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding produced for this layout id is not a subclass
        // of this type.
        return (InsuranceCardLayoutBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.insurance_card_layout, root, attachToRoot, bindingComponent);
    }
}
