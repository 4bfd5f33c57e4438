/*
 * List item whose details getter returns null on every read.
 */
package ui.adapter

import com.galrebex.service.booking.ui.views.addressselection.AddressSelectionNavigation

class AdapterItem {
    val details: AddressSelectionNavigation?
        get() = null
}
