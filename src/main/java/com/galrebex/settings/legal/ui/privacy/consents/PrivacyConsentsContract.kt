package com.galrebex.settings.legal.ui.privacy.consents

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.flow.StateFlow

interface PrivacyConsentsContract {

	/**
	 * Empty companion so factories such as createViewDataMapper can be added as extensions.
	 */
	companion object

	/**
	 * One object serves as both the UI state and the action target.
	 */
	interface PrivacyConsentsViewModel : PrivacyConsentsUiState, PrivacyConsentsActions

	interface PrivacyConsentsActions {
		fun updateConsent(consent: AppSettingsConsent)
		fun allowAll()
		fun denyAll()
		val consent: AppSettingsConsent
	}

	interface PrivacyConsentsUiState {
		val loadingFlow: StateFlow<Boolean>
		val messageFlow: StateFlow<String?>
	}
}
