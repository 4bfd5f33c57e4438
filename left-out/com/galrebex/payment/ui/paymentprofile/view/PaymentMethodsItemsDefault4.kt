package com.galrebex.payment.ui.paymentprofile.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import paymentmethod.PaymentMethod

/** Item content of the payment methods list: one row per payment method. */
class PaymentMethodsItemsDefault4(
  private val items: List<PaymentMethod>,
  private val onPaymentMethodClick: Function1<PaymentMethod, Unit>
) {
  @Composable
  public fun invoke(scope: LazyItemScope, index: Int) {
    // Index must be within items, or this throws during composition; the same index always maps to
    // the same list element.
    val item: PaymentMethod = items[index]
    // Click handler is only recreated when the callback or the item changes.
    val onClick: () -> Unit = remember(onPaymentMethodClick, item) { { onPaymentMethodClick(item) } }
    PaymentMethodRow(item, onClick)
  }
}
