/*
 * Implements the orchestrator callbacks with empty bodies, so grant, service, URL, consent and
 * lifecycle events passed to it have no effect.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.settings.legal.domain.services.entity.Service

/**
 * A no-operation implementation of [PrivacySettingsOrchestrator].
 */
class NoOpPrivacySettingsListener : PrivacySettingsOrchestrator {
    override fun onServiceClicked(service: Service) {}
    override fun openUrl(url: String) {}
    override fun onGrantClicked(clientGrant: ClientGrant) {}
    override fun onAnalyticsConsentChecked(isChecked: Boolean) {}
    override fun onObservabilityConsentChecked(isChecked: Boolean) {}
    /**
     * This is the only member here that returns a value, and it always gives false.
     */
    override fun onBackPressed(): Boolean = false
    override fun onStart() {}
    override fun onResume() {}
    override fun onStop() {}
    override fun onPause() {}
}
