/*
 * Asks the recharge provider to postpone the promo banner for a country and a vehicle. On failure
 * it reports the error to analytics; on success the operation's recharge helper processes the
 * reply.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import com.galrebex.recharge.RechargeProvider
import com.galrebex.utils.Result
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker as AnalyticsTracker
import org.koin.core.component.get

/**
 * Suspends until the provider answers, so it must be called from a coroutine.
 */
suspend fun rechargePromoBannerRemindMeLater(
    rechargeProvider: RechargeProvider,
    countryCode: String,
    vin: String,
    operation: CardsContentOperation
) {
    when (val result = rechargeProvider.remindMeLater(countryCode, vin)) {
        is Result.Error -> {
            // Report the failed postponement together with the mapped error
            val tracker = operation.get<AnalyticsTracker>()
            tracker.track(
                "",
                AnalyticsEvent("recharge_postpone_fail"),
                AnalyticsParam("error") to errorAnalyticsMapper.invoke(result.exception),
            )
        }

        is Result.Success -> {
            // The successful value is passed on unchanged, and nothing is tracked on this path.
            operation.rechargeUtil.handleResponse(result.value)
        }
    }
}
