/*
 * Drives the amperage limit screen: at construction it feeds the car's limit status for the vin
 * and location into the presenter, a selection only changes the presenter, and save sends the
 * chosen limit. Save and cancel both close the screen, and save does nothing when the presenter
 * has no limit.
 */
package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import amperage.TorraVikSettingsViewArguments
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTorraVikStatusUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import navigation.torravik.TorraVikNavigation
import logging.Logger

interface TorraVikOrchestrator : LifecycleScreen {
    fun onTorraVikSelected(torraVik: Float)

    fun onSaveButtonClicked()

    fun onCancelButtonClicked()

    companion object
}

/**
 * Shows the location's amperage limit as the car reports it; save sends the chosen whole-ampere
 * limit to the car and closes the screen.
 */
internal class TorraVikOrchestratorImpl(
    private val presenter: TorraVikSettings.Input,
    private val navigation: TorraVikNavigation,
    private val analytics: TorraVikAnalytics,
    private val arguments: TorraVikSettingsViewArguments,
    private val torraVikStatusUseCase: GetEvteRelTorraVikStatusUseCase,
    private val ampLimitDetails: ChargeStatus,
    private val logger: Logger,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope), TorraVikOrchestrator {

    /**
     * Starts in init, before onStart; a flow error is logged under TAG and ends the flow, leaving
     * the presenter on its last status.
     */
    init {
        torraVikStatusUseCase.getEvteRelTorraVik(arguments)
            .catch { logger.logThrowable(TAG, it) }
            .observe(presenter::updateFromStatus)
    }

    override fun onStart() {
        // Qualified to call BaseViewOrchestrator's onStart among the supertypes.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreen()
    }

    /**
     * Nothing reaches the car until save.
     */
    override fun onTorraVikSelected(torraVik: Float) {
        presenter.setTorraVik(torraVik)
    }

    override fun onSaveButtonClicked() {
        // Truncated once, so tracking and the car get the same value: 15.9 becomes 15 for both; a
        // null limit skips tracking, sending and closing.
        val torraVik = presenter.currentTorraVik()?.toInt() ?: return
        analytics.trackSave(torraVik)
        ampLimitDetails.setEvteRelTorraVik(arguments.vin, arguments.locationId, torraVik)
        navigation.close()
    }

    override fun onCancelButtonClicked() {
        analytics.trackCancel()
        navigation.close()
    }

    /**
     * Shortens the init chain by pulling the vin and location id out of the arguments.
     */
    private fun GetEvteRelTorraVikStatusUseCase.getEvteRelTorraVik(arguments: TorraVikSettingsViewArguments) =
        getEvteRelTorraVikStatus(arguments.vin, arguments.locationId)

    private companion object {
        const val TAG = "TorraVikSettings"
    }
}

fun TorraVikOrchestrator.Companion.create(
    presenter: TorraVikSettings.Input,
    navigation: TorraVikNavigation,
    analytics: TorraVikAnalytics,
    arguments: TorraVikSettingsViewArguments,
    torraVikStatusUseCase: GetEvteRelTorraVikStatusUseCase,
    ampLimitDetails: ChargeStatus,
    logger: Logger,
    coroutineScope: CoroutineScope,
): TorraVikOrchestrator = TorraVikOrchestratorImpl(
    presenter, navigation, analytics, arguments, torraVikStatusUseCase, ampLimitDetails, logger, coroutineScope,
)
