/*
 * Holds retailer details screen state in MutableStateFlows and fills them all from a single
 * DealerModel when a retailer is selected. Until selectRetailer runs, the name and text are empty
 * and the location is a default map point.
 */
package com.galrebex.service.booking.ui.views.synelia

import app.geo2.MapDefaults
import booking.model.DealerModel
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import kotlinx.coroutines.flow.MutableStateFlow

class RetailerDetailsPresentableImpl(
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    override val isSupportsComposeNavigation: Boolean,
) : RetailerDetailsContract.RetailerDetailsPresentable {

    override val dealerInformation: MutableStateFlow<String> = MutableStateFlow("")
    override val dealerName = MutableStateFlow("")
    /**
     * Starts at MapDefaults.stockholmCenter so the map has a position before any dealer arrives.
     */
    override val dealerLocation = MutableStateFlow(MapDefaults.stockholmCenter)
    /**
     * This flag is not part of the contract; selectRetailer only ever sets it to false.
     */
    val loading = MutableStateFlow(false)

    override fun selectRetailer(retailer: DealerModel) {
        // A null dealer name becomes an empty string, because the flow holds non-null Strings.
        dealerName.value = retailer.name ?: ""
        // The display text comes from the helper, so its format is decided there and not here.
        dealerInformation.value = dealerInformationTextHelper.getDealerText(retailer)
        loading.value = false
        // The location is updated last, after the name and text, within the same call.
        dealerLocation.value = retailer.coordinates
    }
}
