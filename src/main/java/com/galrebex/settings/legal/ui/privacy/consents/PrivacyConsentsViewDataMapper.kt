/*
 * Keeps the privacy consents screen state as flows. updateConsent sets the consent, and
 * messageFlow exposes that consent's privacy notice URL. allowAll and denyAll only switch the
 * loading flag.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PrivacyConsentsViewDataMapper(
    coroutineScope: CoroutineScope,
) : PrivacyConsentsContract.PrivacyConsentsViewModel {

    private val consent = MutableStateFlow<AppSettingsConsent?>(null)
    private val loading = MutableStateFlow(false)
    /**
     * The consent is read only while messageFlow has subscribers. Until then the value stays null,
     * even after a consent is set.
     */
    private val privacyNoticeUrl = consent
        .map { it?.privacyNoticeUrl }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue = null)

    override fun getConsent(): AppSettingsConsent? = consent.value
    override fun updateConsent(appSettingsConsent: AppSettingsConsent?) {
        consent.value = appSettingsConsent
    }

    override fun messageFlow(): StateFlow<String?> = privacyNoticeUrl
    override fun denyAll() {
        loadingFlow().value = false
    }

    override fun allowAll() {
        loadingFlow().value = true
    }

    /**
     * Returns the mutable flow itself, so callers can also write the loading flag.
     */
    override fun loadingFlow(): MutableStateFlow<Boolean> = loading
}
