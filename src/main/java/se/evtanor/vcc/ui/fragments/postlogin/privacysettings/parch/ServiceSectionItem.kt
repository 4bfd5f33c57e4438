package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List item that renders the section for the given privacy settings view data.
 */
class ServiceSectionItem(
    val orchestrator: PrivacySettingsOrchestrator,
    val viewData: PrivacySettingsUiState.PrivacySettingsViewData,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // All rendering is delegated, using the view data fixed at construction.
        renderCarDataSharingEntry(orchestrator, viewData)
    }
}
