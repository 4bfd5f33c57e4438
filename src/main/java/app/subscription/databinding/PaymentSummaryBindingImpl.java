/*
 * Binds one invoice row to its view model: the formatted amount, formatted due date and negative
 * flag fill the title text, the detail text and the visibility of the image frame. A click on the
 * action layout forwards the current view model to the presenter. Setters and observable-field
 * callbacks set bits in dirtyFlags and request a rebind, and executeBindings then clears the flags
 * under the lock and updates only the views whose bits are set. Bit 1 stands for the view model,
 * bit 2 for the presenter and bit 4 for a full refresh.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.ViewIds;
import com.galrebex.carebyvolvosubscription.ui.payment.InvoiceItemListener;
import com.galrebex.carebyvolvosubscription.ui.payment.InvoiceItemViewModel;
import com.galrebex.legacy.ui.components.VOCTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityBinderKt;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding implements ClickHandler.Listener {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Slot 5 of the bindings array is found by this view id rather than by tag, which is why the
   * constructor clears no tag on imageText.
   */
  @Nullable public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // views
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final RelativeLayout actionLayout;
  @NonNull public final FrameLayout imageFrame;
  @NonNull public final android.view.View.OnClickListener clickListener;

  public long dirtyFlags = -1;

  static {
    viewsWithIds.put(ViewIds.myImageViewText, 5);
  }

  public PaymentSummaryBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  public PaymentSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view, @Nullable Object[] bindings) {
    // Slots 2, 5 and 4 hold the detail, image and title text views, and one observable slot is
    // reserved for the view model.
    super(dataBindingComponent, view, 1, (VOCTextView) bindings[2], (VOCTextView) bindings[5], (VOCTextView) bindings[4]);
    detailText.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    actionLayout = (RelativeLayout) bindings[1];
    actionLayout.setTag(null);
    imageFrame = (FrameLayout) bindings[3];
    imageFrame.setTag(null);
    titleText.setTag(null);
    setRootTag(view);
    // The id 1 comes back to onClick, which ignores it because this row has only one clickable
    // view.
    clickListener = new ClickHandler(this, 1);
    // Replaces the initial -1 with bit 4, so the first executeBindings fills every view and
    // attaches the click listener.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onPaymentViewModelChanged((InvoiceItemViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int varId, @Nullable Object object) {
    if (BR.viewModel == varId) {
      setPaymentViewModel((InvoiceItemViewModel) object);
      return true;
    } else if (BR.presenter == varId) {
      setPaymentPresenter((InvoiceItemListener) object);
      return true;
    }
    return false;
  }

  /**
   * Only a whole-object change (BR._all) marks the view model dirty; any other field id returns
   * false and schedules no rebind.
   */
  @UiThread public final boolean onPaymentViewModelChanged(InvoiceItemViewModel itemViewModel, int fieldId) { if (fieldId == BR._all) { synchronized (this) { dirtyFlags |= 1; } return true; } return false; }

  /**
   * Bit 2 is never tested in executeBindings, because onClick reads the presenter field at click
   * time, so a new presenter takes effect without any view update.
   */
  public void setPaymentPresenter(@Nullable InvoiceItemListener paymentPresenter) {
    this.paymentPresenter = paymentPresenter;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public void setPaymentViewModel(@Nullable InvoiceItemViewModel paymentViewModel) {
    // Slot 0 is re-registered first, so notifications from the old model stop and those from the
    // new one reach case 0 of onFieldChange.
    updateRegistration(0, paymentViewModel);
    this.paymentViewModel = paymentViewModel;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /* click */
  @Override public final void onClick(int i, View view) {
    // The view model may be null and is passed to the listener as it is.
    final InvoiceItemViewModel itemViewModel = this.paymentViewModel;
    final InvoiceItemListener itemListener = this.paymentPresenter;
    if (itemListener != null) {
      itemListener.onInvoiceClicked(itemViewModel);
    }
  }

  /* execute */
  @UiThread @Override public void executeBindings() {
    long localFlags;
    Boolean negative = null;
    String dueDate = null;
    String amount = null;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a setter called during this pass marks
      // a fresh rebind instead of being lost.
      localFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    InvoiceItemViewModel itemViewModel = this.paymentViewModel;

    // Example: after setPaymentViewModel the flags are 1, so 1 & 5 refreshes both texts and the
    // frame, while 1 & 4 is zero and the listener is left as it is. With a null model both texts
    // and the visibility receive null.
    if (((localFlags & 5) != 0)) {
      if ((localFlags & 5) != 0) {
        if (itemViewModel != null) {
          amount = itemViewModel.getFormattedAmount();
          dueDate = itemViewModel.getFormattedDueDate();
          negative = itemViewModel.isNegative();
        }
      }
    }

    if ((localFlags & 5) != 0) {
      TextViewBindingAdapter.setText(detailText, dueDate);
      VisibilityBinderKt.setVisible(imageFrame, negative);
      TextViewBindingAdapter.setText(titleText, amount);
    }
    if ((localFlags & 4) != 0) {
      actionLayout.setOnClickListener(clickListener);
    }
  }

  /* invalidate */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }
}
