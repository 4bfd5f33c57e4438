/*
 * Adds a factory on the contract's companion that returns the store typed as its interface.
 */
package com.galrebex.service.booking.ui.views.transportoptions

fun TransportOptionsContract.TransportOptionsContractCompanion.createTransportOptionsStore(
    supportsComposeNavigation: Boolean
): TransportOptionsContract.TransportOptionsStore =
    TransportOptionsStoreImpl(supportsComposeNavigation)
