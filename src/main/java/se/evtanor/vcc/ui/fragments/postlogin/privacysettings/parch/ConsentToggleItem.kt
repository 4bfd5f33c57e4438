package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import settingsrows.SettingsToggleRow

/**
 * Opt-in/opt-out toggle rows for analytics and observability consent.
 *
 * @param orchestrator Receives the consent changes
 * @param analyticsConsent Current state of analytics consent
 * @param observabilityConsent Current state of observability consent
 */
class ConsentToggleItem(
    val orchestrator: PrivacySettingsOrchestrator,
    val analyticsConsent: State<Boolean>,
    val observabilityConsent: State<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both reads must give a non-null value. Otherwise !! throws a NullPointerException during
        // composition.
        val analyticsEnabled = analyticsConsent.readBooleanValueEntry()!!
        val observabilityEnabled = observabilityConsent.readNullableBooleanEntry()!!
        // Each switch sends its change straight to the orchestrator, and nothing here stores the
        // new value.
        SettingsToggleRow(
            switchCheckedState = analyticsEnabled,
            onCheckedChange = orchestrator::onAnalyticsConsentChecked,
            switchCheckedStateObservability = observabilityEnabled,
            onCheckedChangeObservability = orchestrator::onObservabilityConsentChecked
        )
    }
}
