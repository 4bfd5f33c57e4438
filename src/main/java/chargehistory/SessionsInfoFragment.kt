/*
 * Hosts the sessions-info compose screen inside the toolbar fragment base and wires its close menu
 * item to the presenter. It inflates the close menu, hides the base toolbar's own close indicator
 * and reports shown and hidden states to the navigator.
 */
package chargehistory

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composable
import chargehistory.SessionsInfoContracts.ViewData
import com.galrebex.presentation.volvo.BaseToolbarFragment
import fenritix.R
import app.ui.theme.VolvoAppTheme

class SessionsInfoFragment : BaseToolbarFragment<ChargeHistoryPresenter, ViewData>() {
    @Composable
    override fun renderContent(
        orchestrator: ChargeHistoryPresenter,
        viewData: ViewData,
    ) {
        // The presenter and view data are ignored. The screen content is static.
        VolvoAppTheme {
            SessionsInfoComposeView()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        val resourceId = R.menu.sessions_info_menu

        inflater.inflate(
            resourceId,
            menu,
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close button is handled here. Other items go to the base class.
        if (item.itemId == R.id.close_btn) {
            // Closing through the orchestrator records the dismiss event before navigating back.
            orchestrator.close()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loader's close indicator after the base refresh, so the menu's close button is
        // the only close control.
        loader.setCloseIndicatorVisible(false)
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        // The hidden state is reported in onStop rather than onPause, so it does not exactly
        // mirror the onResume call.
        navigator?.onHidden()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call onCreateOptionsMenu is never invoked and the close button would not
        // appear.
        setHasOptionsMenu(true)
    }
}
