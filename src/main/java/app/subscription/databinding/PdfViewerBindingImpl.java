/*
 * Binds the PDF viewer screen to its PdfViewerData: page-navigation and zoom state enable or
 * disable the four buttons, the loading flag drives an included progress overlay, and button
 * clicks are routed to the presenter. Field changes on the data map to bits in dirtyFlags, and
 * executeBindings calls only the getters whose masks overlap those bits before updating the
 * matching views. Bit 1 stands for the whole model, bit 2 for the presenter, bits 4 to 32 for
 * single fields and bit 512 for a full refresh. The included overlay binding is kept in step for
 * the lifecycle owner, pending state, invalidation and execution.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.ViewIds;
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.PdfViewerData;
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.PdfViewerPresenter;
import app.binding2.ProgressOverlayBinding;
import app.resources3.LayoutResources;

public class PdfViewerBindingImpl extends PdfViewerBinding implements ClickHandler.Listener {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray viewsWithIds;

  //views
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final ProgressOverlayBinding loadingOverlay;
  @NonNull public final android.view.View.OnClickListener saveListener;
  @NonNull public final android.view.View.OnClickListener previousPageListener;
  @NonNull public final android.view.View.OnClickListener nextPageListener;
  @NonNull public final android.view.View.OnClickListener shareListener;

  public long dirtyFlags = -1;

  static {
    // Nine binding slots: the overlay layout is included under the root at index 0, and its
    // binding is stored in slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(0, new String[]{"component_loading_overlay"},
        new int[]{5}, new int[]{LayoutResources.component_loading_overlay});
    viewsWithIds = new SparseIntArray();
    // Slots 6 to 8 are found by view id rather than by tag, so the constructor clears no tags on
    // them.
    viewsWithIds.put(ViewIds.vertical_scroll, 6);
    viewsWithIds.put(ViewIds.horizontal_scroll, 7);
    viewsWithIds.put(ViewIds.pdf_page, 8);
  }

  public PdfViewerBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, includedLayouts, viewsWithIds));
  }

  public PdfViewerBindingImpl(DataBindingComponent dataBindingComponent, View root, @Nullable Object[] bindings) {
    // Slot 4 is the previous-page button, 1 the next-page button, 3 the save button and 2 the
    // share button, and one observable slot holds the view data.
    super(dataBindingComponent, root, 1, (HorizontalScrollView) bindings[7], (ImageButton) bindings[4], (ImageView) bindings[8], (ImageButton) bindings[1], (ScrollView) bindings[6], (ImageButton) bindings[3], (ImageButton) bindings[2]);
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    loadingOverlay = (ProgressOverlayBinding) bindings[5];
    // Registers the overlay as a child binding so that it is rebound together with this one.
    setContainedBinding(this.loadingOverlay);
    previousPageButton.setTag(null);
    nextPageButton.setTag(null);
    saveButton.setTag(null);
    shareButton.setTag(null);
    setRootTag(root);
    // Each ClickHandler carries the id that onClick switches on to choose a presenter method.
    saveListener = new ClickHandler(this, 3);
    previousPageListener = new ClickHandler(this, 4);
    nextPageListener = new ClickHandler(this, 1);
    shareListener = new ClickHandler(this, 2);
    // Overwrites the initial -1 with 512 through invalidateAll, so the first pass sets every
    // button state and every click listener and also invalidates the overlay.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onPdfViewModelChanged((PdfViewerData) object, fieldId);
    }
    return false;
  }

  @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that LiveData in the overlay binding is observed under the same
    // lifecycle as this binding.
    loadingOverlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int varId, @Nullable Object object) {
    // Two variable ids map to each setter, so the data and presenter can be set under either name;
    // any other id returns false.
    if (BR.viewModel == varId || binding.BR.viewData == varId) {
      setPdfViewModel((PdfViewerData) object);
      return true;
    } else if (BR.presenter == varId || binding.BR.orchestrator == varId) {
      setPdfPresenter((PdfViewerPresenter) object);
      return true;
    }
    return false;
  }

  @UiThread public final boolean onPdfViewModelChanged(PdfViewerData pdfViewerData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    } else if (fieldId == BR.loading) {
      synchronized (this) {
        // Bit 1 is part of every model mask, including the one that refreshes the overlay.
        dirtyFlags |= 1;
      }
      return true;
    } else if (fieldId == BR.currentLayout) {
      synchronized (this) {
        // 60 is 4 + 8 + 16 + 32, so a layout change refreshes everything that the hasPreviousPage,
        // pageCount, zoom and pageIndex bits cover.
        dirtyFlags |= 60;
      }
      return true;
    } else if (fieldId == BR.hasPreviousPage) {
      synchronized (this) {
        dirtyFlags |= 4;
      }
      return true;
    } else if (fieldId == BR.pageLayouts) {
      synchronized (this) {
        // 24 is 8 + 16, the pageCount and zoom bits.
        dirtyFlags |= 24;
      }
      return true;
    } else if (fieldId == BR.pageCount) {
      synchronized (this) {
        dirtyFlags |= 8;
      }
      return true;
    } else if (fieldId == BR.zoom) {
      synchronized (this) {
        dirtyFlags |= 16;
      }
      return true;
    } else if (fieldId == BR.pageIndex) {
      synchronized (this) {
        dirtyFlags |= 32;
      }
      return true;
    }
    // Unhandled field ids return false, so no rebind is scheduled for them.
    return false;
  }

  public void setPdfPresenter(@Nullable PdfViewerPresenter pdfPresenter) {
    // Bit 2 is not tested in executeBindings, because onClick reads the presenter at click time
    // and no view needs updating.
    this.pdfPresenter = pdfPresenter;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public void setPdfViewModel(@Nullable PdfViewerData pdfViewModel) {
    // Re-registering slot 0 moves field-change notifications from the old data object to the new
    // one.
    updateRegistration(0, pdfViewModel);
    this.pdfViewModel = pdfViewModel;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /* click */
  @Override public final void onClick(int i, View view) {
    final PdfViewerPresenter viewerPresenter;
    // Every branch reads pdfPresenter at click time and does nothing when it is null.
    switch (i) {
      case 3:
        viewerPresenter = this.pdfPresenter;
        if (viewerPresenter != null) {
          viewerPresenter.zoomIn();
        }
        break;

      case 2:
        viewerPresenter = this.pdfPresenter;
        if (viewerPresenter != null) {
          viewerPresenter.zoomOut();
        }
        break;

      case 4:
        viewerPresenter = this.pdfPresenter;
        if (viewerPresenter != null) {
          viewerPresenter.nextPage();
        }
        break;

      case 1:
        viewerPresenter = this.pdfPresenter;
        if (viewerPresenter != null) {
          viewerPresenter.previousPage();
        }
    }
  }

  /* execute */
  @UiThread @Override public void executeBindings() {
    long localFlags;
    boolean hasPreviousPage = false;
    boolean zoomBelowLimit = false;
    boolean hasNextPage = false;
    boolean zoomAboveFit = false;
    boolean loading = false;
    synchronized (this) {
      // Taking and clearing the flags under the lock means any change marked during this pass
      // schedules another pass.
      localFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    PdfViewerData pdfViewerData = this.pdfViewModel;

    // 1021 is the union of all the getter masks below, and each of those masks is 512 plus 1 plus
    // one further bit.
    if ((localFlags & 1021) != 0) {
      if ((localFlags & 577) != 0) {
        // With null data every value keeps its false default, so the buttons are disabled and the
        // overlay is told that loading is false.
        if (pdfViewerData != null) {
          pdfViewerData.getCurrentLayout();
        }
      }

      if ((localFlags & 517) != 0) {
        if (pdfViewerData != null) {
          hasPreviousPage = pdfViewerData.hasPreviousPage();
        }
      }

      if ((localFlags & 641) != 0) {
        if (pdfViewerData != null) {
          pdfViewerData.getPageIndex();
        }
      }

      if ((localFlags & 513) != 0) {
        if (pdfViewerData != null) {
          loading = pdfViewerData.isLoading();
        }
      }

      if ((localFlags & 521) != 0) {
        if (pdfViewerData != null) {
          zoomAboveFit = pdfViewerData.isZoomAboveFit();
        }
      }

      if ((localFlags & 769) != 0) {
        if (pdfViewerData != null) {
          pdfViewerData.getCurrentZoom();
        }
      }

      if ((localFlags & 545) != 0) {
        if (pdfViewerData != null) {
          hasNextPage = pdfViewerData.hasNextPage();
        }
      }

      // Example: a zoom change sets bit 16, and 16 & 529 is non-zero, so isZoomBelowLimit is read
      // and the save button's enabled state updated; 16 & 521 is zero, so the share button is left
      // alone.
      if ((localFlags & 529) != 0) {
        if (pdfViewerData != null) {
          zoomBelowLimit = pdfViewerData.isZoomBelowLimit();
        }
      }
    }

    if (((localFlags & 513) != 0)) {
      loadingOverlay.setLoading(loading);
    }
    if (((localFlags & 545) != 0)) {
      previousPageButton.setEnabled(hasNextPage);
    }
    // Listeners are attached only on a full refresh, because they are final objects created once
    // in the constructor.
    if (((localFlags & 512) != 0)) {
      previousPageButton.setOnClickListener(previousPageListener);
      nextPageButton.setOnClickListener(nextPageListener);
      saveButton.setOnClickListener(saveListener);
      shareButton.setOnClickListener(shareListener);
    }
    if ((localFlags & 517) != 0) {
      nextPageButton.setEnabled(hasPreviousPage);
    }
    if ((localFlags & 529) != 0) {
      saveButton.setEnabled(zoomBelowLimit);
    }
    if ((localFlags & 521) != 0) {
      shareButton.setEnabled(zoomAboveFit);
    }
    // The overlay's own pending bindings run in the same pass, after setLoading has updated it.
    executeBindingsOn(this.loadingOverlay);
  }

  /* invalidate */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included overlay also counts, so a rebind is not skipped while only the
    // overlay is dirty.
    if (this.loadingOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 512;
    }
    loadingOverlay.invalidateAll();
    requestRebind();
  }
}
