package com.galrebex.privorio.ui.mainscreen

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator of the wallbox main screen: the actions that PrivorioMainView and its content send
 * (PrivorioMainViewOrchestratorImpl implements them).
 */
interface PrivorioMainView2 : LifecycleScreen {
    fun onConnectWifiClicked()
    fun onRetryClicked()
    fun onRemoveScheduleClicked()
    fun onActivationSuccess()
    fun onPendingScheduleSavedSuccessfullyDoneButtonClicked()
    fun onRebootClicked()
    fun onSettingsClicked()
    fun onRebootDoneButtonClicked()
    fun onKeepScheduleClicked()
    fun onInsightsClicked()
    fun onActivationRetry()
    fun onChargingStateChanged(isCharging: Boolean)
    fun onDismissClicked()
    fun onManageOwnershipClicked()
    fun onContactClicked()
    fun onNavigateBackClicked()
    fun onChargeSettingsClicked()
    fun onScheduleClicked()

    /**
     * Empty companion so the create factory can be declared as its extension.
     */
    companion object
}
