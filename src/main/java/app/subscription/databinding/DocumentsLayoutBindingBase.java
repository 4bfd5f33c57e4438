/*
 * Declares the shared fields of the documents screen binding: the document RecyclerView, the
 * included header binding, and the view model and presenter variables. Static factories inflate
 * cbv_documents_layout through the data binding framework and cast the result to this type.
 * DocumentsLayoutBindingImpl fills the fields from the mapped views.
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
import com.galrebex.carebyvolvosubscription.ui.documents.CbvDocumentsPresenter;
import com.galrebex.carebyvolvosubscription.ui.documents.DocumentsViewModel;

public abstract class DocumentsLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView documentsList;
    @NonNull
    public final IconTextBinding headerInclude;

    @Nullable
    public DocumentsViewModel viewModel;
    @Nullable
    public CbvDocumentsPresenter presenter;

    public DocumentsLayoutBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerView, IconTextBinding headerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.documentsList = recyclerView;
        this.headerInclude = headerInclude;
    }

    @NonNull
    public static DocumentsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the framework builds a subclass of this type for this layout id;
        // otherwise it throws ClassCastException.
        return (DocumentsLayoutBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.cbv_documents_layout, root, attachToRoot, bindingComponent);
    }
}
