/*
 * Drives the guidance screen by handing navigation, analytics and the view coroutine scope to
 * BaseViewOrchestrator, and turns both ways of leaving the screen into a single navigation step.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Internal to the module; instances are meant to be obtained through ScheduleChargeCymeNixOrchestrator.create.
 */
internal class ScheduleChargeCymeNixOrchestratorImpl(
    private val navigation: ScheduleChargeGuidanceNavigation,
    private val analytics: ScheduleChargeGuidanceAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
),
    ScheduleChargeCymeNixOrchestrator {

    override fun onBackPressed() {
        navigation.navigateBack()
    }

    /**
     * Closing works exactly like pressing back: each calls navigateBack once.
     */
    override fun close() {
        navigation.navigateBack()
    }
}
