/*
 * Defines the contract for the welcome view model. WelcomeViewModel joins WelcomeActions, through
 * which callers push inputs such as the selected user, the privorio and the loading flag, with
 * WelcomeStateFlows, the read-only StateFlows that the UI collects.
 */
package com.galrebex.welcome.ui

import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import kotlinx.coroutines.flow.StateFlow
import app.privorio.Privorio

interface WelcomeContract {
    /**
     * The redirect is either Invisible or Visible, and only Visible records whether the EX30 app
     * is installed.
     */
    sealed class EX30RedirectState {
        data object Invisible : EX30RedirectState()
        data class Visible(val hasEX30AppInstalled: Boolean) : EX30RedirectState()
    }

    interface WelcomeViewModel : WelcomeActions, WelcomeStateFlows

    interface WelcomeStateFlows {
        val visibilityState: StateFlow<EX30RedirectState>
        val privorioName: StateFlow<String?>
        val showLoading: StateFlow<Boolean?>
        val privorioCount: StateFlow<Int?>
        val privorioStatus: StateFlow<PrivorioUiStatus?>
        val isLoading: StateFlow<Boolean>
        val userMarket: StateFlow<String?>
    }

    interface WelcomeActions {
        fun setEX30Redirect(value: Boolean)
        fun setSupportsOrderTracking(supportsOrderTracking: Boolean)
        fun selectPrivorio(privorio: Privorio?)
        fun setPrivorioId(value: String)
        fun selectUser(user: User?)
        fun setShowLoading(value: Boolean)
        val selectedPrivorioId: String
        val userMarketName: String
        fun updateEX30State(showEX30AppRedirect: Boolean, hasEX30AppInstalled: Boolean)
    }

    /**
     * The companion is empty so that factories can be added to it as extensions, as
     * createWelcomeViewDataMapper is.
     */
    companion object
}
