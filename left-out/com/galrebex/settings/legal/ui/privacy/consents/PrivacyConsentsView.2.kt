/*
 * Hosts the privacy consents screen as a toolbar fragment, drawing its Compose content inside the
 * app theme and telling the navigator when the screen is shown or hidden on resume and pause.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class PrivacyConsentsView : BaseToolbarFragment<PrivacyConsentsOrchestrator, PrivacyConsentsContract.PrivacyConsentsUiState>() {

	@Composable
	override fun ComposeView(
		orchestrator: PrivacyConsentsOrchestrator,
		viewData: PrivacyConsentsContract.PrivacyConsentsUiState
	) {
		VolvoAppTheme {
			PrivacyConsentsComposeView(orchestrator, viewData)
		}
	}

	override fun onPause() {
		super.onPause()
		navigator?.onHidden()
	}

	override fun onResume() {
		super.onResume()
		navigator?.onShown()
	}

	override fun refreshToolbar() {
		super.refreshToolbar()
		// Runs after the base refresh, so the loader stays hidden whatever that refresh set.
		loader.setVisible(false)
	}
}
