/*
 * Declares the server-down screen's contract, a close action plus back handling on top of
 * LifecycleScreen. The empty companion lets the factory below be called as
 * ServerDownOrchestrator.createServerDownOrchestrator while callers see only the interface type.
 */
package app.auth.serverdown

import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope

internal interface ServerDownOrchestrator : LifecycleScreen {
    fun close()
    override fun onBackPressed(): Boolean

    companion object
}

internal fun ServerDownOrchestrator.Companion.createServerDownOrchestrator(
    navigation: ServerDownNavigator,
    analytics: ServerDownAnalytics,
    viewCoroutineScope: CoroutineScope,
    authenticatorProcess: String
): ServerDownOrchestrator =
    ServerDownErrorOrchestratorImpl(navigation, analytics, viewCoroutineScope, authenticatorProcess)
