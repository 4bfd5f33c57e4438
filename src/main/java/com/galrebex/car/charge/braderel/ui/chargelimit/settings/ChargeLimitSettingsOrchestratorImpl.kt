/*
 * Drives the charge limit settings screen. On start it records a screen view and subscribes to the
 * charge limit flow and the departure-times flow for the VIN. It logs each emission and then
 * forwards it to the presentable. Selection and slider actions change only the presentable's
 * state. Save and close record analytics and then close the screen through the navigator.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import app.evterel.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateChargeSettingUseCase
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract.ChargeLimitSettingsPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger as Logger2
import chargelimit.navigation.ChargeLimitBackNavigator

internal class ChargeLimitSettingsOrchestratorImpl(
  private val presentable: ChargeLimitSettingsPresentable,
  private val navigation: ChargeLimitBackNavigator,
  private val analytics: ChargeLimitSettingsAnalytics,
  private val vin: Vin,
  private val getChargeStatusUseCase: GetDepartureTimesUseCase,
  private val getChargeLimitUseCase: GetChargeLimitUseCase,
  private val setChargeLimitUseCase: UpdateChargeSettingUseCase,
  private val logger: Logger2,
  viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
  navigation = navigation,
  viewCoroutineScope = viewCoroutineScope
), ChargeLimitSettingsOrchestrator {
  /**
   * Debug log tag; simpleName gives the class name without its package.
   */
  private val tag: String = ChargeLimitSettingsOrchestratorImpl::class.java.simpleName

  override fun onStart() {
    super.onStart()
    trackScreenView()
    // Both flows are subscribed on every start. How often they are resubscribed depends on the
    // base class's observe.
    loadData()
  }

  private fun loadData() {
    observeChargeLimit(vin)
    loadChargeStatus(vin)
  }

  fun loadChargeStatus(vin: Vin) {
    // Hands the flow and its callback to the base class's observe, which is bound to the view
    // coroutine scope given to the constructor.
    observe(
      flow = getChargeStatusFlow(vin)
    ) { chargeStatus -> onChargeStatusLoaded(chargeStatus) }
  }

  fun observeChargeLimit(vin: Vin) {
    observe(
      flow = getChargeLimitFlow(vin)
    ) { chargeLimit -> onChargeLimitStatusLoaded(chargeLimit) }
  }

  private fun getChargeLimitFlow(vin: Vin): Flow<ChargeLimitLoadState> {
    return getChargeLimitUseCase.getChargeLimit(vin)
  }

  private fun getChargeStatusFlow(vin: Vin): Flow<ChargeStatus> {
    // Null emissions from the departure-times use case are dropped, so showChargeStatus only ever
    // receives a ChargeStatus.
    return getChargeStatusUseCase.getDepartureTimes(vin).filterNotNull()
  }

  private fun onChargeLimitStatusLoaded(chargeLimit: ChargeLimitLoadState) {
    logger.debug(tag, chargeLimit.toString())
    presentable.showChargeLimitStatus(chargeLimit)
  }

  private fun onChargeStatusLoaded(chargeStatus: ChargeStatus) {
    logger.debug(tag, chargeStatus.toString())
    presentable.showChargeStatus(chargeStatus)
  }

  private fun trackScreenView() {
    analytics.trackScreenView()
  }

  override fun onCustomSelected() {
    // Choosing custom only switches the setting type: no analytics and no navigation.
    presentable.dismissLimitDialog()
  }

  override fun onChargeLimitChanged(chargeLimit: Int) {
    presentable.showChargeLimit(chargeLimit)
  }

  override fun onDailyDriveSelected() {
    // Choosing daily drive only resets the limit in the presentable and calls no use case.
    presentable.resetChargeLimit()
  }

  override fun onSaveClicked() {
    // If the presentable has no setting ready, the click is ignored: nothing is logged, tracked,
    // updated or closed.
    presentable.settingToSave?.let { setting ->
      logger.debug(tag, "onSaveButtonClicked: $setting")
      trackSaveClicked(setting)
      // Analytics is recorded first, then the update is requested, and the screen closes straight
      // after the call returns.
      setChargeLimitUseCase.updateChargeSetting(vin, setting)
      navigation.close()
    }
  }

  fun trackSaveClicked(setting: ChargeLimitSetting) {
    // The analytics label truncates this level to a whole number.
    analytics.trackSaveChargeLimit(setting.type, setting.targetLevel.value)
  }

  override fun onLongTripSelected() {
    // Long trip resets the whole setting through the presentable, not just the limit as daily
    // drive does.
    presentable.resetSettings()
  }

  override fun onCloseClicked() {
    // Closing always records a cancel event before leaving, whether or not anything was changed.
    trackCancelClicked()
    navigation.close()
  }

  fun trackCancelClicked() {
    analytics.trackCancelChargeLimit()
  }
}
