/*
 * Runs the start screen's pre-sign-in checks: it compares a stored forbidden version with the
 * running app version, and it launches the injected feature-loading use case.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.evtanor.vcc.managers.ServerSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.ui.fragments.preLogin.regionselection.UseCase
import se.evtanor.vcc.utils.AppVersionInfo

class StartViewModel(
    private val settings: Settings,
    private val serverSettings: ServerSettings,
    private val loadPreSignInFeaturesUseCase: UseCase,
) : ViewModel() {
    fun isVersionForbidden(): Boolean {
        return settings.getString(SettingsImpl.FORBIDDEN_VERSION, "") == AppVersionInfo().getVersion()
    }

    /**
     * The returned Job lets callers wait for loading to finish; viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    fun loadFeatures(): Job {
        return viewModelScope.launch {
            loadPreSignInFeaturesUseCase()
        }
    }
}
