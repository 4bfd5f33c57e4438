/*
 * A key function that returns null for every item.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

object ManageItemsDefaultKey : (Any?) -> Void?  {
    override fun invoke(item: Any?): Void? = null
}
