/*
 * Fragment whose content is PrivacyConsentsComposeView wrapped in VolvoAppTheme, given the
 * orchestrator and UI state that the base class passes in.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.settings.legal.ui.privacy.consents.PrivacyConsentsContract.PrivacyConsentsUiState

/**
 * Fragment of the privacy consents screen; its scope is declared in createModule.
 */
class PrivacyConsentsScreen : BaseToolbarFragment<PrivacyConsentsView, PrivacyConsentsUiState>() {

    /**
     * Called by the base class; the theme wraps the content so the composables inside read theme
     * values.
     */
    @Composable
    override fun renderContent(orchestrator: PrivacyConsentsView, viewDataObservable: PrivacyConsentsUiState) {
        VolvoAppTheme {
            PrivacyConsentsComposeView(orchestrator, viewDataObservable)
        }
    }
}
