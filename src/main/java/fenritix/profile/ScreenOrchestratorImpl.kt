/*
 * Profile screen orchestrator on top of BaseViewOrchestrator, which receives the navigation and
 * view coroutine scope, while the presentable and analytics are held as private fields.
 */
package fenritix.profile

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ScreenOrchestratorImpl(
    private val presentable: ProfileContract.ProfileIntent,
    private val navigation: ScreenNavigation,
    private val analytics: FenriTixAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ScreenOrchestrator {

    override fun onStart() {
        super.onStart()
    }
}
