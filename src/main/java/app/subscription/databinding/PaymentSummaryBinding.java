/*
 * Declares the data-binding base type for an invoice summary row. It holds the nullable view model
 * and click listener variables plus three text views, and leaves all binding logic to a subclass.
 */
package app.subscription.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrebex.carebyvolvosubscription.ui.payment.InvoiceItemListener;
import com.galrebex.carebyvolvosubscription.ui.payment.InvoiceItemViewModel;
import com.galrebex.legacy.ui.components.VOCTextView;

@SuppressWarnings("unchecked")
public abstract class PaymentSummaryBinding extends ViewDataBinding {
  public @Nullable InvoiceItemViewModel paymentViewModel;

  public @Nullable InvoiceItemListener paymentPresenter;

  public final VOCTextView detailText;
  public final VOCTextView imageText;
  public final VOCTextView titleText;

  /**
   * The subclass passes in text views it has already looked up, and localFieldCount tells the base
   * class how many observable slots it tracks.
   */
  public PaymentSummaryBinding(Object object, View view, int localFieldCount, VOCTextView detailTextView, VOCTextView imageTextView, VOCTextView titleTextView) {
    super(object, view, localFieldCount);
    this.detailText = detailTextView;
    this.imageText = imageTextView;
    this.titleText = titleTextView;
  }
}
