package se.evtanor.vcc.ui.fragments.contentoperation

import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import com.galrebex.recharge.RechargeProvider
import com.galrebex.utils.ApiResult as Result2
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker as AnalyticsTracker
import org.koin.core.component.get

/**
 * Declines the recharge promotion for [vin] in [countryCode]. A failure is tracked as the
 * "recharge_decline_fail" analytics event; a successful response is handed to the recharge handler.
 */
internal suspend fun CardsContentOperation.rechargePromoBannerDismiss(
    provider: RechargeProvider,
    countryCode: String,
    vin: String,
) {
    // Suspends until declinePromo returns. Any result other than Error or Success is ignored.
    when (val result = provider.declinePromo(countryCode, vin)) {
        is Result2.Failure -> {
            // The error's exception is mapped by errorAnalyticsMapper into the event's "error"
            // parameter.
            get<AnalyticsTracker>().track(
                "",
                AnalyticsEvent("recharge_decline_fail"),
                AnalyticsParam("error") to errorAnalyticsMapper()(result.exception),
            )
        }
        is Result2.Success -> {
            // Only a successful response reaches rechargeUtil. Errors are tracked but not handled
            // further.
            rechargeUtil.handleRechargeResponse(result.value)
        }
        else -> Unit
    }
}
