/*
 * Collects the connected-services detail inputs (expiry date, expiry limitation settings, support
 * and load flags, image assets, price text) and turns them into a ConnectedServicesState through
 * toUiState. The two derived flags are recomputed from those inputs on each read.
 */
package servicebooking.connectedservices

import com.galrebex.featureflags.features.subscriptions.VocExpiryLimitationConfiguration
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.torravan.utils.TextData
import merchandise.AssetUrls
import payment.ui2.toAssetUrlsUi

data class ConnectedServicesDetailDataMapperState(
    val connectedServicesExpireDate: ConnectedServicesExpireDate? = null,
    val expiryLimitation: VocExpiryLimitationConfiguration? = null,
    val serviceOfferSupported: Boolean = false,
    val naSupported: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val imageAssets: AssetUrls? = null,
    val priceTextData: TextData? = null,
) {
    // True when both values are known and the days left exceed the configured minimum.
    val isAboutToExpire: Boolean
        get() {
            val _expiryLimitation = expiryLimitation ?: return false
            val _expireDate = connectedServicesExpireDate ?: return false
            // The comparison is strict: 10 days left with a minimum of 7 gives true, but 7 with 7
            // gives false.
            return _expireDate.daysUntilExpiry > _expiryLimitation.minimumDaysAllowed
        }

    /**
     * With naSupported set, the footnote still hides once isAboutToExpire holds, for example 10
     * days left against a minimum of 7.
     */
    val shouldShowNaFootnote: Boolean
        get() = naSupported && !isAboutToExpire

    fun toUiState(): ConnectedServicesState = when {
        // Error is checked first, so it wins when isLoading is also true.
        isError -> ConnectedServicesState.Error
        isLoading -> ConnectedServicesState.Loading
        else -> {
            // isAboutToExpire here comes from the expire date's subtype, while expiryLimitApplies
            // uses the day comparison, so the two can differ.
            ConnectedServicesState.Data(
                isAboutToExpire = connectedServicesExpireDate is ConnectedServicesExpireDate.AboutToExpire,
                naSupported = naSupported,
                serviceOfferSupported = serviceOfferSupported,
                minDaysAllowed = expiryLimitation?.minimumDaysAllowed,
                expiryLimitApplies = isAboutToExpire,
                showNaFootnote = shouldShowNaFootnote,
                expiryDay = connectedServicesExpireDate,
                imageAssetUi = imageAssets.toAssetUrlsUi(),
                priceText = priceTextData,
            )
        }
    }
}
