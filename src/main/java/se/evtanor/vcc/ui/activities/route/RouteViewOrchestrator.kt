/*
 * Decides on start whether to open the main compose activity or the splash screen. In the block
 * given to launchUnit, it first awaits app initialization, then runs the deeplink configuration
 * action, and only then checks the compose-navigation flag. The choice therefore comes after both
 * earlier steps.
 */
package se.evtanor.vcc.ui.activities.route

import app.di22.SuspendAction
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import deeplink.ActivateConfig
import kotlinx.coroutines.CoroutineScope

class RouteViewOrchestrator(
    private val navigation: RouteNavigation,
    private val supportsComposeNavigation: HasConfigurationChecker,
    private val awaitAppInitialized: SuspendAction,
    private val configureDeeplinkReceiverComponent: ActivateConfig,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope) {

    override fun onStart() {
        launchUnit {
            awaitAppInitialized()
            configureDeeplinkReceiverComponent()

            if (supportsComposeNavigation()) {
                navigation.launchMain()
            } else {
                navigation.launchSplash()
            }
        }
    }
}
