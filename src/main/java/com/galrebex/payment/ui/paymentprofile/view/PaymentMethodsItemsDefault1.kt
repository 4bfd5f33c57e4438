package com.galrebex.payment.ui.paymentprofile.view

/** Default contentType of the items composable: no content type for any item. */
object PaymentMethodsItemsDefault1 : Function1<Any?, Any?> {
  /**
   * Every item gets null, so no item is told apart by type.
   */
  override fun invoke(item: Any?): Any? = null
}
