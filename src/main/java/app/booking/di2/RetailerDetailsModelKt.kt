/*
 * Builds the model behind its interface from the contract's Defaults companion, passing on the
 * dealer text helper.
 */
package app.booking.di2

import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper

internal fun RetailerDetailsContract.Defaults.createRetailerDetailsModel(dealerInformationTextHelper: DealerInformationTextHelper): RetailerDetailsContract.RetailerDetailsModel {
    return RetailerDetailsModelImpl(dealerInformationTextHelper)
}
