/*
 * Returns a new AddressSelectionStoreImpl on every call, as an extension on the contract's
 * companion.
 */
package com.galrebex.service.booking.ui.views.addressselection

fun AddressSelectionContract.Companion.createAddressSelectionStore(): AddressSelectionContract.AddressSelectionStore =
    AddressSelectionStoreImpl()
