/*
 * Holds server settings for the legacy start screen and runs the sign-in callback inside the view
 * model's coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.evtanor.vcc.managers.ServerSettings
import kotlinx.coroutines.launch

class StartViewModel(
    val serverSettings: ServerSettings
) : ViewModel() {

    /**
     * Returns the launched Job, and the callback is skipped if viewModelScope was already
     * cancelled when the view model was cleared.
     */
    fun onSignInClicked(onRegionSelection: () -> Unit) = viewModelScope.launch {
        onRegionSelection()
    }
}
