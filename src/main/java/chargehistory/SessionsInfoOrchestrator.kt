/*
 * Drives the sessions-info screen by sending lifecycle and close actions to analytics and back
 * navigation. onStart records the view before the base start logic runs. close records the dismiss
 * event, then goes back.
 */
package chargehistory

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class SessionsInfoOrchestrator(
    private val presentable: SessionsInfoContracts.Presentable,
    private val navigation: BackNavigationDelegate,
    private val analytics: SessionsInfoAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ChargeHistoryPresenter {
    override fun close() {
        analytics.trackDismiss()
        navigation.goBack()
    }

    override fun onStart() {
        analytics.trackView()
        super.onStart()
    }
}
