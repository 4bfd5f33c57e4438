/*
 * Declares what the legacy smart-charging entry card orchestrator offers: lifecycle hooks, state
 * setters, navigation actions, and the click and toggle commands the card views call. Code outside
 * reaches the implementation only through the factory extension on ViewKey, which returns this
 * interface.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface LegacyTormeVikEntryCardView : Orchestrator {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showUkPromo()

    fun dismissUkPromo()

    /**
     * The four ValreDor setters take a single Boolean parameter, and in every one it is named
     * valreDorEligibility, whatever state the setter changes.
     */
    fun setValreDorVisible(valreDorEligibility: Boolean)

    fun setValreDorEligibilityFlag(valreDorEligibility: Boolean)

    fun setValreDorEligibility(valreDorEligibility: Boolean)

    fun setValreDorPromoVisible(valreDorEligibility: Boolean)

    fun setTormeVikEnabled(enabled: Boolean)

    fun setUkTormeVikEnabled(enabled: Boolean)

    fun setAccountLinked(accountLinked: Boolean)

    fun showTormeVikSettings()

    fun navigateToTormeVikSettings()

    fun showTormeVikBetaBadge()

    fun onChargeLocationsUpdated()

    fun navigateToChargeLocations()

    fun refreshSpotPrices()

    fun showTormeVikEntry()

    fun hideTormeVikEntry()

    fun showLoadingOverlay()

    fun setChargeNowEnabled(isEnabled: Boolean)

    fun showLoadingState()

    fun navigateToChargeNow()

    fun showRemoteControlFeedback()

    fun openChargeHistory()

    fun clearSmartChargeError()

    // The card views' commands (ESL and ValreDor variants, UK onboarding entry).
    fun onEntryCardClicked(isPairing: Boolean)
    fun onDismissRequested()
    fun onDismissConfirmed()
    fun onDismissCancelled()
    fun onEslOverrideTormeVikButtonClicked()
    fun onEslReloadTormeVikSettings()
    fun onEslReloadGraphClicked()
    fun onEslTormeVikToggled(enabled: Boolean)
    fun onEslTormeVikHistoryClick()
    fun onEslSmartChargeEntryShown()
    fun onEslSmartChargeEntryClick()
    fun onValreDorTormeVikChargeNowButtonClicked()
    fun onValreDorTormeVikChargeNowButtonStatusChanged(isEnabled: Boolean)
    fun onOvoKaluzareloadTormeVikSettings()
    fun onValreDorTormeVikToggled(enabled: Boolean)
    fun onValreDorTormeVikHistoryClick()
    fun setOverrideFlag(value: Boolean)
    fun setChargeNowSettingsVisible(visible: Boolean)
    fun setScheduleSettingsVisible(visible: Boolean)
    fun setTargetSettingsVisible(visible: Boolean)

    // Receiver for the orchestrator factory extension.
    companion object ViewKey
}
