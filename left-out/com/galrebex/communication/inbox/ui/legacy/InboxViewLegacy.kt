/*
 * Fragment that hosts the inbox compose screen. The base fragment passes the orchestrator and view
 * data to ComposeView, which wraps the layout in the app theme. It also tints the toolbar and
 * shows the bottom tabs once the view exists.
 */
package com.galrebex.communication.inbox.ui.legacy

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.plugins.voctheme.R

class InboxViewLegacy : BaseComposeViewFragment<InboxViewOrchestrator, InboxContract.ViewData>() {
    /**
     * Resolved from the fragment's scope through the delegate when first read, which is in
     * onViewCreated.
     */
    private val presenter: BottomTabsDecorator by scope.inject()

    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setBackgroundColor(R.color.dls_background_primary)
    }

    @Composable
    override fun ComposeView(orchestrator: InboxViewOrchestrator, viewData: InboxContract.ViewData) {
        VolvoAppTheme {
            InboxComposeView(orchestrator, viewData)
        }
    }

    private fun notifyViewCreated() {
        presenter.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, then makes the bottom tabs visible.
        notifyViewCreated()
    }
}
