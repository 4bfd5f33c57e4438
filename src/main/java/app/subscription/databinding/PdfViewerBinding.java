/*
 * Declares the data-binding base type for a PDF page viewer screen, holding the viewer data and
 * presenter variables together with two scroll containers, the page image and four image buttons.
 * Two static factories inflate the viewer layout into a binding: inflatePdfViewer delegates to the
 * second one with the default binding component. The concrete subclass resolves the views and
 * supplies all update logic.
 */
package app.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrebex.carebyvolvosubscription.ui.LayoutIds;
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.PdfViewerData;
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.PdfViewerPresenter;

public abstract class PdfViewerBinding extends ViewDataBinding {
  public @Nullable PdfViewerData pdfViewModel;

  public @Nullable PdfViewerPresenter pdfPresenter;

  public final HorizontalScrollView horizontalScroll;
  @NonNull public final ImageButton previousPageButton;
  public final ImageView pageImage;
  @NonNull public final ImageButton nextPageButton;
  public final ScrollView verticalScroll;
  @NonNull public final ImageButton saveButton;
  @NonNull public final ImageButton shareButton;

  /**
   * The views arrive already resolved from the subclass's bindings array, and this constructor
   * only stores them.
   */
  public PdfViewerBinding(Object object, View view, int localFieldCount,
                          HorizontalScrollView horizontalScroll,
                          ImageButton previousPageButton,
                          ImageView pageImage,
                          ImageButton nextPageButton,
                          ScrollView verticalScroll,
                          ImageButton saveButton,
                          ImageButton shareButton) {
    super(object, view, localFieldCount);
    this.horizontalScroll = horizontalScroll;
    this.previousPageButton = previousPageButton;
    this.pageImage = pageImage;
    this.nextPageButton = nextPageButton;
    this.verticalScroll = verticalScroll;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  /**
   * Uses the app-wide default DataBindingComponent, so any binding adapters registered there apply
   * to this layout.
   */
  @NonNull public static PdfViewerBinding inflatePdfViewer(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return PdfViewerBinding.inflatePdfViewerWithBinding(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static PdfViewerBinding inflatePdfViewerWithBinding(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    // inflateInternal inflates the viewer layout, attaches it to viewGroup only when
    // attachToParent is true, and returns the binding created for it, cast to this type.
    return (PdfViewerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.pdf_viewer_layout, viewGroup, attachToParent, object);
  }
}
