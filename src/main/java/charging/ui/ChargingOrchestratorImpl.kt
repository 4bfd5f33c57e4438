/*
 * Builds the orchestrator of the unknown-status error screen. The companion factory hides the
 * implementation class. The implementation reports the screen to analytics on start and closes
 * through the back-navigation wrapper on back.
 */
package charging.ui

import com.galrebex.fenritix.ui.lanvezo.settings.LanveZoAnalytics
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * The screen has no state to change; it reports its view and closes on back.
 */
internal class ChargingOrchestratorImpl(
    @Suppress("unused") private val presentable: UnknownStatusContracts.PresentableViewData,
    private val navigation: BackNavigationWrapper,
    private val analytics: LanveZoAnalytics,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope), ChargingOrchestrator {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the base orchestrator is started before the screen view is
        // tracked.
        analytics.trackScreen()
    }

    override fun onBackPressed(): Boolean {
        navigation.close()
        return true
    }
}

internal fun ChargingOrchestrator.Companion.create(
    presentable: UnknownStatusContracts.PresentableViewData,
    navigation: BackNavigationWrapper,
    analytics: LanveZoAnalytics,
    coroutineScope: CoroutineScope,
): ChargingOrchestrator = ChargingOrchestratorImpl(presentable, navigation, analytics, coroutineScope)
