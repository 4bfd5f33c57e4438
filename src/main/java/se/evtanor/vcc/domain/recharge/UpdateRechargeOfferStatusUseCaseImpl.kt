/*
 * Refreshes the recharge offer state for one vehicle. It builds a RechargeUtil from the vehicle
 * and its feature toggles, fetches the recharge status from the provider, stores the response and
 * clears the pending flag for the statuses handled. A missing vehicle, a disabled offer, or a
 * missing postal code or VIN ends the call early with a successful Result and no fetch. Fetch
 * failures, and an offer shown neither as offer nor as banner, are reported to analytics.
 */
package se.evtanor.vcc.domain.recharge

import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import com.galrebex.recharge.RechargeProvider
import com.galrebex.utils.ApiResult as Result2
import java.util.Locale
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker as AnalyticsTracker
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.managers.Vehicle
import se.evtanor.vcc.utils.RechargeStatus
import se.evtanor.vcc.utils.RechargeUtil

class UpdateRechargeOfferStatusUseCaseImpl(
    private val rechargeUtilFactory: (Vehicle?, FeatureToggles) -> RechargeUtil,
    private val rechargeProvider: RechargeProvider,
    private val analytics: AnalyticsTracker
) : UpdateRechargeOfferStatusUseCase {

    override suspend operator fun invoke(
        selectedVehicle: Vehicle?,
        vehicleFeatures: FeatureToggles,
        invokedScreen: String
    ): Result<Unit> {
        // Exceptions from the factory, the provider, the util or the tracker become a failed
        // Result instead of propagating.
        return kotlin.runCatching {
            if (selectedVehicle == null) return@runCatching
            val rechargeUtil = rechargeUtilFactory(selectedVehicle, vehicleFeatures)

            if (rechargeUtil.isRechargeOfferEnabled().not()) return@runCatching

            val postalCode = selectedVehicle.getPostalCode()
            val vin = selectedVehicle.getVin()

            postalCode ?: return@runCatching
            vin ?: return@runCatching

            when (val result =
                rechargeProvider.fetchRechargeStatus(postalCode, vin, Locale.getDefault().toString())) {
                is Result2.Success -> {
                    val rechargeResponse = result.data

                    rechargeUtil.updateRechargeResponse(rechargeResponse)
                    // Both sides are lowercased with the default locale, so "Eligible" matches
                    // ELIGIBLE. ELIGIBLE, POSTPONED and DECLINED each clear the pending flag,
                    // while any other status or null leaves it unchanged.
                    when (rechargeResponse.rechargeStatus?.lowercase(Locale.getDefault())) {
                        RechargeStatus.ELIGIBLE.name.lowercase(Locale.getDefault()) -> rechargeUtil.updateStatusPending(
                            false
                        )

                        RechargeStatus.POSTPONED.name.lowercase(Locale.getDefault()) -> rechargeUtil.updateStatusPending(
                            false
                        )

                        RechargeStatus.DECLINED.name.lowercase(Locale.getDefault()) -> rechargeUtil.updateStatusPending(false)
                    }

                    // This check runs after the response is stored, so it sees the display state
                    // as updated by this call.
                    if (!rechargeUtil.isOfferDisplayed() && !rechargeUtil.isBannerDisplayed()) {
                        trackDisplayFailure(invokedScreen)
                    }
                }

                is Result2.Failure -> {
                    trackStatusFetchFailure(result.exception)
                }
            }
        }
    }

    /**
     * The event is sent under the fixed screen name "no-screen", with the exception mapped by
     * errorAnalyticsMapper as the error parameter.
     */
    fun trackStatusFetchFailure(e: Throwable) {
        analytics.trackEvent(
            topLevelScreenName = "no-screen",
            event = AnalyticsEvent("recharge_status_fetch"),
            AnalyticsParam("error") to errorAnalyticsMapper().invoke(e),
        )
    }


    fun trackDisplayFailure(
        invokedScreen: String
    ) {
        // The event is tied to the screen name the caller passed in, which is "home_tab_view" when
        // called from the configure use case.
        analytics.trackScreenEvent(
            screenName = invokedScreen,
            event = AnalyticsEvent("recharge_display_fail"),
        )
    }
}
