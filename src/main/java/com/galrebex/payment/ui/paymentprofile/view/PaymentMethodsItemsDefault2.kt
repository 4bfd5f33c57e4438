package com.galrebex.payment.ui.paymentprofile.view

/** Maps a list index to the key of the item at that index. */
class PaymentMethodsItemsDefault2(
  private val key: Function1<Any, Any>,
  private val items: List<Any>
) : Function1<Int, Any> {
  /**
   * Index must be within items, or the list read throws.
   */
  public override operator fun invoke(index: Int): Any = this.key.invoke(items[index])
}
