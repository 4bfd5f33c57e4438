package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.subscriptions.domain.usecase.GetNaSubscriptionServicesUseCase

/**
 * Returns the qualifying service codes joined by commas, "att" before "sxm", or an empty string
 * when none apply.
 */
class GetNaSubscriptionServicesUseCaseImpl(
    private val supportsAtt: suspend () -> Boolean,
    private val supportsSiriusXm: suspend () -> Boolean
) : GetNaSubscriptionServicesUseCase {
    override suspend operator fun invoke(
        market: String,
        remoteControlType: RemoteControlType
    ): String {
        val activeSubscriptions = mutableListOf<String>()
        // Markets where ATT is enabled
        val markets = listOf("US", "CA")
        // Markets where SXM is enabled
        val sxmMarkets = listOf("US")
        // Which remote control type the car must have in order for ATT to enable
        val attRcTypes = listOf(RemoteControlType.CLASSIC)
        // Which remote control type the car must have in order for SXM to enable
        val sxmRcTypes = listOf(RemoteControlType.CLASSIC, RemoteControlType.ICUP)

        // Each service needs its support flag, an exact market match and an allowed remote control
        // type, e.g. US with ICUP gives "sxm" only.
        if (supportsAtt() && markets.contains(market) && attRcTypes.contains(remoteControlType)) {
            activeSubscriptions.add("att")
        }

        if (supportsSiriusXm() && sxmMarkets.contains(market) && sxmRcTypes.contains(remoteControlType)) {
            activeSubscriptions.add("sxm")
        }

        return activeSubscriptions.joinToString(",")
    }
}
