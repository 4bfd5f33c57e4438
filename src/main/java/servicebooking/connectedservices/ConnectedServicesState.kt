/*
 * Lists the connected-services screen states: loading, error, or data carrying flags, expiry
 * details, image assets and price text.
 */
package servicebooking.connectedservices

import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.torravan.utils.TextData
import payment.ui2.AssetUrlsUi

sealed interface ConnectedServicesState {
    data object Loading : ConnectedServicesState

    data object Error : ConnectedServicesState

    /**
     * ConnectedServicesDetailDataMapperState.toUiState fills every field, taking minDaysAllowed as
     * null when no limitation is set.
     */
    data class Data(
        val isAboutToExpire: Boolean,
        val naSupported: Boolean,
        val serviceOfferSupported: Boolean,
        val minDaysAllowed: Int?,
        val expiryLimitApplies: Boolean,
        val showNaFootnote: Boolean,
        val expiryDay: ConnectedServicesExpireDate?,
        val imageAssetUi: AssetUrlsUi?,
        val priceText: TextData?,
    ) : ConnectedServicesState
}
