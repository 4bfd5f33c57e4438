/*
 * Factory extension on the contract companion that builds the concrete presentable while returning
 * only the interface type. Callers can then depend on the contract alone.
 */
package com.galrebex.service.booking.ui.views.synelia

import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper

fun RetailerDetailsContract.Companion.createRetailerDetailsPresentable(
    dealerInformationTextHelper: DealerInformationTextHelper,
    supportComposeNavigation: Boolean,
): RetailerDetailsContract.RetailerDetailsPresentable {
    return RetailerDetailsPresentableImpl(
        dealerInformationTextHelper = dealerInformationTextHelper,
        isSupportsComposeNavigation = supportComposeNavigation,
    )
}
