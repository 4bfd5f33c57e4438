/*
 * Drives the server-down screen: on start it records a screen-shown event, and closing, by button
 * or back press, records a close tap and then quits through the navigator. Both events carry
 * authenticatorProcess.
 */
package app.auth.serverdown

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ServerDownErrorOrchestratorImpl(
    private val navigation: ServerDownNavigator,
    private val analytics: ServerDownAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val authenticatorProcess: String,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ServerDownOrchestrator {

    override fun close() {
        analytics.trackTapClose(authenticatorProcess)
        navigation.quit()
    }

    override fun onBackPressed(): Boolean {
        // Back goes through close, so it is tracked like a tap, and returning true reports the
        // press as handled.
        close()
        return true
    }

    override fun onStart() {
        // The base onStart runs before the screen-shown event is tracked.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenShown(authenticatorProcess)
    }
}
