/*
 * Hands navigation and scope to the base orchestrator. dismiss closes through whichever navigation
 * the Koin scope injected: navigate up, or a delegated closer.
 */
package user.disclaimers

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class DisclaimersViewOrchestrator(
    private val navigation: DisclaimersNavigation,
    analytics: DisclaimersAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DisclaimersOrchestrator {

    override fun dismiss() = navigation.close()
}
