package com.galrebex.payment.ui.paymentprofile.view

/** Maps a list index to the content type of the item at that index. */
class PaymentMethodsItemsDefault3(
  private val contentType: Function1<Any?, Any?>,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  /**
   * Passes the element itself, which may be null, to contentType.
   */
  public override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
