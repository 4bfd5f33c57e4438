package com.galrebex.digitalkey.ui.setup

/** The set-up screen's actions that DigitalKeySetupViewOrchestratorImpl takes. */
interface DigitalKeySetupOrchestrator {
    fun onCreateKeyClicked()
    fun onGoToSharingClicked()
    fun onPairClicked()
    fun onSharingTabSelected()
    fun onUnlockAndDriveSelected()
    fun onCloseClicked()
}
