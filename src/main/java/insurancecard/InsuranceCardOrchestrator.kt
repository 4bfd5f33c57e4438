/*
 * Screen orchestrator for the insurance card. It keeps the presenter, navigation and analytics,
 * and passes the navigation delegate and view coroutine scope to BaseViewOrchestrator. onStart
 * only calls the base implementation.
 */
package insurancecard

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class InsuranceCardOrchestrator(
    private val presentable: PresentationContract.Presentable,
    private val navigation: NavigationDelegate,
    private val analytics: AnalyticsOrchestrator,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), Orchestrator {
    override fun onStart() {
        super.onStart()

    }
}
