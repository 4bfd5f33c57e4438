/*
 * Extends BaseViewOrchestrator with analytics. On start it runs the base start handling first,
 * then records that the guide was opened.
 */
package garage.factoryreset

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class FactoryResetGuideOrchestratorImpl(
    navigation: BackNavigationDelegate,
    val analytics: FactoryResetGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), FactoryResetGuideOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackGuideOpened()
    }
}
