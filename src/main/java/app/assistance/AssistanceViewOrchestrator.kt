/*
 * Drives the assistance screen. On start it asks the presentable to open the start URL, and it
 * leaves the screen when a loaded URL carries the marker. Phone calls go through the navigator,
 * and a failed call is logged before the charging error screen opens. Lifecycle and coroutine
 * scope handling are passed to the base orchestrator.
 */
package app.assistance

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class AssistanceViewOrchestrator(
    private val presentable: UrgentlyContract.UrgentlyUrlListener,
    private val navigation: UrgentlyNavigator,
    private val analytics: UrgentlyAnalyticsScreen,
    private val errorHandler: ErrorHandler,
    private val startUrl: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AssistanceView {

    override fun onStart() {
        super.onStart()
        presentable.openUrl(startUrl)
    }

    override fun handleUrl(url: String) {
        // A URL containing "app_volvo" means the page hands control back to the app
        if (url.contains("app_volvo")) {
            navigation.goBack()
        }
    }

    override fun callAssistance(phoneNumber: String) {
        navigation
            .callPhoneNumber(phoneNumber)
            .onFailure {
                // Runs only when the call fails; the error is logged under the method name before
                // the error screen opens.
                errorHandler.logError(
                    "callAssistance",
                    it,
                )
                navigation.openChargingError()
            }
    }
}
