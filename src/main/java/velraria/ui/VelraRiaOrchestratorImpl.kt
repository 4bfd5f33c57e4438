/*
 * Screen orchestrator that passes its navigator and view coroutine scope to BaseViewOrchestrator
 * and keeps the presentable and analytics as fields.
 */
package velraria.ui

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class VelraRiaOrchestratorImpl(
    private val presentable: VelraRiaContract.Presentable,
    private val navigation: VelraRiaNavigator,
    private val analytics: VelraRiaAnalytics,
    viewCoroutineScope: CoroutineScope
) : VelraRiaOrchestrator,
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope
    ) {


    override fun onStart() {
        // onStart adds nothing beyond the base class behaviour.
        super.onStart()
    }
}
