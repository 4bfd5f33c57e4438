/*
 * Binds the documents screen. A screen header gets a fixed icon and title, a section header gets
 * fixed text, and a loading overlay follows the view model's loading state. Setting the view
 * model, or a whole-object notification from it or from the header, ORs a bit into dirtyFlags;
 * setViewModel also requests a rebind. executeBindings snapshots the flags, writes the views those
 * bits cover, then runs the three included bindings. The presenter is only stored, and the
 * RecyclerView is exposed but not bound here.
 */
package app.subscription.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import app.resources3.LayoutResources;
import androidx.core.content.ContextCompat;

import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.StringResources;
import com.galrebex.carebyvolvosubscription.ui.ViewIds;
import com.galrebex.carebyvolvosubscription.ui.documents.CbvDocumentsPresenter;
import com.galrebex.carebyvolvosubscription.ui.documents.DocumentsViewModel;

public class DocumentsLayoutBindingImpl extends DocumentsLayoutBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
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
    public final LabelBinding sectionHeader;

    static {
        String[] includedLayoutsNames = new String[]{"component_loading_overlay"};
        // The root, slot 0, includes the loading overlay at slot 4.
        int[] tryMePlease = new int[]{4};
        int[] layouts = new int[]{LayoutResources.component_loading_overlay};
        includedLayouts.setIncludes(0, includedLayoutsNames, tryMePlease, layouts);
        String[] includedLayoutsName = new String[]{"component_screen_header", "component_section_header"};
        // The content layout, slot 1, includes the screen header at slot 2 and the section header
        // at slot 3.
        int[] includesId = new int[]{2, 3};
        int[] includesLayouts = new int[2];
        includesLayouts[0] = LayoutResources.component_screen_header;
        includesLayouts[1] = LayoutResources.component_section_header;
        includedLayouts.setIncludes(1, includedLayoutsName, includesId, includesLayouts);
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIdsMap = sViewsWithIds;
        int sparseIntArray = ViewIds.document_list;
        // The RecyclerView carries no binding tag, so mapBindings finds it by view id and stores
        // it at slot 5.
        sViewsWithIds.put(sparseIntArray, 5);
    }

    public DocumentsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, DocumentsLayoutBindingImpl.viewIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object1) {
        // Two ids map to each variable, one from the imported BR and one from binding.BR, so
        // either name is accepted.
        if (BR.model == variableId || binding.BR.viewData == variableId) {
            setViewModel((DocumentsViewModel) object1);
        } else if (BR.presenter == variableId || binding.BR.orchestrator == variableId) {
            setPresenter((CbvDocumentsPresenter) object1);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DocumentsViewModel) object, fieldId);
            case 1:
                // Slot 1 is the header. No branch of executeBindings tests bit 2, so a pass caused
                // by it alone writes nothing here and only re-runs the included bindings.
                return onChangeHeader((IconTextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(DocumentsViewModel viewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the loading state dirty; a
        // single-property notification returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                DocumentsLayoutBindingImpl.this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeader(IconTextBinding header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                DocumentsLayoutBindingImpl.this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public void setPresenter(@Nullable CbvDocumentsPresenter presenter) {
        // Stored only: nothing in executeBindings reads the presenter, so no flag is set and no
        // rebind is requested.
        this.presenter = presenter;
    }

    public void setViewModel(@Nullable DocumentsViewModel viewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            DocumentsLayoutBindingImpl.this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set by a concurrent setter survive to the
            // next pass.
            j = DocumentsLayoutBindingImpl.this.dirtyFlags;
            DocumentsLayoutBindingImpl.this.dirtyFlags = 0L;
        }
        DocumentsViewModel viewModel = DocumentsLayoutBindingImpl.this.viewModel;
        // 9 is bits 1 and 8. The view model is read only when one of them is set; with a null view
        // model loading is false, so the overlay is switched off.
        boolean booleanValue = (9L & j) != 0L && viewModel != null ? viewModel.getLoading() : false;
        // bit 8 is only set by invalidateAll: static header texts and icon
        if ((8L & j) != 0L) {
            Context context = this.getRoot().getContext();
            Drawable drawable1 = ContextCompat.getDrawable(context, DrawableResources.ic_profile_terms);
            this.headerInclude.setIconDrawable(drawable1);
            String str2 = this.getRoot().getResources().getString(StringResources.cbvSubscription_details_documents_label);
            this.headerInclude.setTitle(str2);
            String str3 = this.getRoot().getResources().getString(StringResources.cbvSubscription_details_documents_section_title);
            this.sectionHeader.setText(str3);
        }
        if ((9L & j) != 0L) {
            // Worked case: the first pass has j 8, so the static texts are written and setLoading
            // gets false if no view model is set yet. A later setViewModel whose model reports
            // loading gives j 1, so only setLoading(true) runs.
            this.loadingOverlay.setLoading(booleanValue);
        }
        // Included bindings run after their inputs are set so they show the new values in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.sectionHeader);
        ViewDataBinding.executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.headerInclude.hasPendingBindings())
            return true;
        if (this.sectionHeader.hasPendingBindings())
            return true;
        if (this.loadingOverlay.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits: bit 8 alone makes every branch of executeBindings run,
            // since both masks include it.
            this.dirtyFlags = 8L;
        }
        this.headerInclude.invalidateAll();
        this.sectionHeader.invalidateAll();
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    public DocumentsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts rely on the slot order set in the static block: the RecyclerView is at 5 and the
        // screen header at 2.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (IconTextBinding) bindings[2]);
        setContainedBinding(this.headerInclude);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag used to find this view during mapping.
        this.rootLayout.setTag(null);
        this.loadingOverlay = (ProgressOverlayBinding) bindings[4];
        setContainedBinding(this.loadingOverlay);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.sectionHeader = (LabelBinding) bindings[3];
        setContainedBinding(this.sectionHeader);
        setRootTag(root);
        // Runs last, once every field is assigned, because it calls invalidateAll on each included
        // binding.
        invalidateAll();
    }
}
