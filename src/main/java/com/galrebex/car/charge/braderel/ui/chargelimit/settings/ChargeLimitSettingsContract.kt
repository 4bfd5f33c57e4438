/*
 * Declares the two sides of the charge limit settings screen, joined in ViewData. ViewState holds
 * read-only StateFlows that the screen observes. Presentable holds the commands the orchestrator
 * calls to change that state.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import app.evterel.ChargeStatus
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.model.SettingType
import com.galrebex.torravan.utils.Percentage
import kotlinx.coroutines.flow.StateFlow

interface ChargeLimitSettingsContract {
  /**
   * One object implements both sides, so whatever the orchestrator pushes through Presentable
   * appears in the flows the view collects.
   */
  interface ChargeLimitSettingsViewData : ChargeLimitSettingsViewState, ChargeLimitSettingsPresentable

  interface ChargeLimitSettingsViewState {
    val settingType: StateFlow<SettingType>
    /** The target charge limit the user sets; null until a setting has loaded. */
    val title: StateFlow<Percentage?>
    /** The minimum charge limit. */
    val subtitle: StateFlow<Percentage?>
    /** The car's current battery charge level. */
    val errorMessage: StateFlow<Percentage?>
    /**
     * Drives whether the save action is offered.
     */
    val isSaveEnabled: StateFlow<Boolean>
  }

  interface ChargeLimitSettingsPresentable {
    /**
     * When this is null, a save click does nothing at all.
     */
    val settingToSave: ChargeLimitSetting?
    fun showChargeLimit(chargeLimit: Int)
    fun resetChargeLimit()
    fun dismissLimitDialog()
    fun resetSettings()
    /**
     * Receives each charge limit load state, from loading through to a result.
     */
    fun showChargeLimitStatus(chargeLimitStatus: ChargeLimitLoadState)
    fun showChargeStatus(chargeStatus: ChargeStatus)
  }

  companion object
}
