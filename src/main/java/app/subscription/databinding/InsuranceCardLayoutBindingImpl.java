/*
 * Binds the insurance card layout, which has a root LinearLayout and a WebView but no bound
 * expressions. The Orchestrator variable is only stored, nothing is observed, and executeBindings
 * writes no view. The dirty flags only record that a pass is pending after invalidateAll, and the
 * next executeBindings clears them.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.ViewIds;

import insurancecard.Orchestrator;

public class InsuranceCardLayoutBindingImpl extends InsuranceCardLayoutBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIdsMap = sViewsWithIds;
        int sparseIntArray = ViewIds.insurance_webView;
        // The WebView is found by its view id and stored at slot 1; slot 0 is the root.
        sViewsWithIds.put(sparseIntArray, 1);
    }

    public InsuranceCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, InsuranceCardLayoutBindingImpl.includedLayouts, InsuranceCardLayoutBindingImpl.viewIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object1) {
        // Only BR.viewModel is accepted; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((Orchestrator) object1);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The constructor declares zero observable slots, so no change ever arrives to handle.
        return false;
    }

    public void setViewModel(@Nullable Orchestrator viewModel) {
        // No flag or rebind follows, since no view depends on this value.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            InsuranceCardLayoutBindingImpl.this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks a pass as pending; executeBindings tests no bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public InsuranceCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        this.rootLayout.setTag(null);
        InsuranceCardLayoutBindingImpl.this.setRootTag(root);
        // Leaves dirtyFlags at 2, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }
}
