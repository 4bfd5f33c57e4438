/*
 * Splits the screen's view model into UI state, which exposes loading and message flows, and
 * consent actions; the view model interface joins both.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.flow.StateFlow

interface PrivacyConsentsContract {

	/**
	 * Left empty so that extensions such as createViewDataMapper can be attached to the contract.
	 */
	companion object

	interface PrivacyConsentsViewModel : PrivacyConsentsUiState, PrivacyConsentsActions

	interface PrivacyConsentsActions {
		fun updateConsent(appSettingsConsent: AppSettingsConsent?)
		fun allowAll()
		fun denyAll()
		fun getConsent(): AppSettingsConsent?
	}

	interface PrivacyConsentsUiState {
		fun loadingFlow(): StateFlow<Boolean>
		fun messageFlow(): StateFlow<String?>
	}
}
