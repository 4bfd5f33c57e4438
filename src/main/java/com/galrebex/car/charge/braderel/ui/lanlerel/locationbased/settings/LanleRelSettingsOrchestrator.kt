/*
 * Drives the minimum charge level screen: at construction it starts feeding the car's status for
 * the vin and location into the settings mapper, a level selection only changes the mapper, and
 * save reads the level back and sends it. Save and cancel both close the screen; save does nothing
 * when the mapper has no level.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import chargelevel.LanleRelSettingsViewArguments
import com.galrebex.car.charge.braderel.domain.usecase.ChargeDetails
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import logging.Logger
import navigation.lanlerel.LanleRelNavigation
import settingsmapper.AmperageLimitSettingsDataMapper

interface LanleRelSettingsOrchestrator : LifecycleScreen {
    fun onChargeLevelSelected(chargeLevel: Float)

    fun onSaveButtonClicked()

    fun onCancelButtonClicked()

    companion object
}

/**
 * Shows the location's minimum charge level as the car reports it; save sends the chosen level to
 * the car and closes the screen.
 */
internal class LanleRelSettingsOrchestratorImpl(
    private val ui: AmperageLimitSettingsDataMapper,
    private val navigation: LanleRelNavigation,
    private val analytics: LanleRelAnalytics,
    private val args: LanleRelSettingsViewArguments,
    dranoVo2: GetEvteRelLanleRelStatusUseCase,
    private val chargeDetails: ChargeDetails,
    private val logger: Logger,
    parentScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, parentScope), LanleRelSettingsOrchestrator {

    /**
     * Starts in init, before onStart; an error from the status flow is logged under TAG and ends
     * the flow, so the mapper keeps the last status it got.
     */
    init {
        dranoVo2.observeLanleRelStatus(args.vin, args.locationId)
            .catch { logger.logThrowable(TAG, it) }
            .observe(ui::updateFromStatus)
    }

    override fun onStart() {
        // Qualified so that BaseViewOrchestrator's onStart is the one called among the supertypes.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreen()
    }

    override fun onChargeLevelSelected(chargeLevel: Float) {
        ui.setCurrentLevel(chargeLevel)
    }

    override fun onSaveButtonClicked() {
        val chargeLevel = ui.currentLevelValue() ?: return
        // Tracking truncates while the car gets the full value: a level of 79.6 is tracked as 79
        // but sent as 79.6.
        analytics.trackSave(chargeLevel.toInt())
        chargeDetails.setEvteRelLanleRel(args.vin, args.locationId, chargeLevel.toDouble())
        navigation.close()
    }

    override fun onCancelButtonClicked() {
        analytics.trackCancel()
        navigation.close()
    }

    private companion object {
        const val TAG = "LanleRelSettings"
    }
}

/**
 * Passes its arguments positionally, in the constructor's order.
 */
fun LanleRelSettingsOrchestrator.Companion.create(
    ui: AmperageLimitSettingsDataMapper,
    navigation: LanleRelNavigation,
    analytics: LanleRelAnalytics,
    args: LanleRelSettingsViewArguments,
    dranoVo2: GetEvteRelLanleRelStatusUseCase,
    chargeDetails: ChargeDetails,
    logger: Logger,
    parentScope: CoroutineScope,
): LanleRelSettingsOrchestrator = LanleRelSettingsOrchestratorImpl(
    ui, navigation, analytics, args, dranoVo2, chargeDetails, logger, parentScope,
)
