/*
 * Hosts the notification center in a fragment built on BaseComposeViewFragment, which supplies the
 * orchestrator and view data that ComposeView hands to NotificationCenterComposeView inside
 * DlsTheme. Once the view is created, the fragment switches the injected presenter into its
 * loading state.
 */
package com.galrebex.notification.center.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.Presenter
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme
import org.koin.android.ext.android.inject

internal class NotificationCenterView : BaseComposeViewFragment<NotificationCenterOrchestrator, NotificationCenterUi.ViewData>() {

    /**
     * Koin's inject is lazy, so the presenter is resolved on first use, which happens in
     * startLoading.
     */
    private val presenter: Presenter by inject()

    @Composable
    override fun ComposeView(
        orchestrator: NotificationCenterOrchestrator,
        viewData: NotificationCenterUi.ViewData
    ) {
        DlsTheme(false) {
            NotificationCenterComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first; loading is switched on only after it.
        super.onViewCreated(view, savedInstanceState)
        startLoading()
    }

    override fun setupViews() {
        super.setupViews()
        // This sets the background of the base class's viewBackground after the base setup has
        // run.
        viewBackground.setBackgroundResource(R.color.dls_background_primary)
    }

    private fun startLoading() {
        presenter.setLoading(true)
    }
}
