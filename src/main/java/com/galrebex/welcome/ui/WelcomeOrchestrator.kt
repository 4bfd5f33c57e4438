package com.galrebex.welcome.ui

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The welcome screen's actions: add a car, sign out, get the EX30 app, add a privorio and open the
 * privorio that is already added.
 */
interface WelcomeOrchestrator : LifecycleScreen {
    fun showWelcomeContent()
    fun showEX30Redirect()
    fun showError()
    fun showPrivorioOnboarding()
    fun showPairingScreen()
}
