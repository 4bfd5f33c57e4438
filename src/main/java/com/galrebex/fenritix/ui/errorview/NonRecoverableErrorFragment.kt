/*
 * Hosts the non-recoverable error screen: it renders the Compose view inside the app theme with an
 * ErrorScreen orchestrator and reports visibility changes to the navigator.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class NonRecoverableErrorFragment :
  BaseToolbarFragment<ErrorScreen, NonRecoverableErrorContract.ViewData>() {
  @Composable
  override fun renderContent(
    orchestrator: ErrorScreen,
    viewData: NonRecoverableErrorContract.ViewData,
  ) {
    VolvoAppTheme {
      NonRecoverableErrorComposeView(orchestrator = orchestrator, viewData = viewData)
    }
  }

  /**
   * Mirrors BradeRelErrorFragment: hidden on stop, shown on resume, skipped when navigator
   * is null.
   */
  override fun onStop() {
    super.onStop()
    navigator?.onHidden()
  }

  override fun onResume() {
    super.onResume()
    navigator?.onShown()
  }

  override fun refreshToolbar() {
    // Turns loading off after each toolbar refresh, so no spinner stays over the error.
    super.refreshToolbar()
    loader.presentLoading(false)
  }
}
