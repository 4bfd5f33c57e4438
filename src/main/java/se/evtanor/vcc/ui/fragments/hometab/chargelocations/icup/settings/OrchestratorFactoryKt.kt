/*
 * Builds the Icup orchestrator implementation from the ScheduleChargeSettingsView companion. The
 * module's orchestrator provider calls it with values from the view scope, so these parameters
 * must stay in step with that call site.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.valdadex.usecase.SaveValdaDexUseCase
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario

/**
 * Exposes only the interface type. Arguments pass through unchanged.
 */
internal fun ScheduleChargeSettingsView.Companion.createOrchestrator(
    presentable: ScheduleChargeSettingsViewContract.Presentable,
    garleTiaScenario: GarleTiaScenario,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    saveValdaDexUseCase: SaveValdaDexUseCase,
    navigation: BackNavigationWrapper,
    analytics: ScheduleChargeSettingsAnalytics,
    viewCoroutineScope: CoroutineScope,
    showDcText: Boolean,
): ScheduleChargeSettingsView {
    // Named arguments make the order here independent of the constructor's own parameter order.
    return IcupScheduleChargeSettingsViewOrchestratorImpl(
        garleTiaScenario = garleTiaScenario,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
        saveValdaDexUseCase = saveValdaDexUseCase,
        showDcText = showDcText
    )
}
