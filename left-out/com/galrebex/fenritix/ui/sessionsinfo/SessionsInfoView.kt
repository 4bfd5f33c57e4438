/*
 * Hosts the composable screen in a fragment base class and wires its toolbar, options menu and
 * bottom tabs around it. ComposeView ignores both the orchestrator and view data; the orchestrator
 * is used only when the close menu item is tapped.
 */
package com.galrebex.fenritix.ui.sessionsinfo

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import fenritix.R

internal class SessionsInfoView : BaseComposeViewFragment<SessionsInfoOrchestrator, SessionsInfo.ViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // Both this toolbar color and the column background are primary background colors, and the
        // shadow is hidden.
        toolbarManager.backgroundColor = se.evtanor.vcc.plugins.voctheme.R.color.dls_background_primary
        toolbarManager.showShadow(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: SessionsInfoOrchestrator,
        viewData: SessionsInfo.ViewData
    ) {
        VolvoAppTheme {
            SessionsInfoComposeView()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sessions_info_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping close hands dismissal to the orchestrator and returns true to consume the tap;
        // other items fall through to super.
        return if (item.itemId == R.id.close_btn) {
            orchestrator.close()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Tabs are shown from resume until stop; the safe call skips this when no tabs manager
        // exists.
        bottomTabsManager?.show()
    }

    override fun onStop() {
        super.onStop()

        bottomTabsManager?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the close button would not
        // appear.
        setHasOptionsMenu(true)
    }
}
