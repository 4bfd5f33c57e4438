/*
 * Hosts the history list as a toolbar fragment that renders TormeVikHistoryListComposeView inside
 * VolvoAppTheme with the orchestrator and its view data. Lifecycle callbacks forward to the
 * navigator: onStart reports the screen as shown and onStop reports it as hidden. The companion
 * object writes the VIN and the UK eligibility into the arguments bundle, and its getters read
 * them back with the same keys.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class TormeVikHistoryListView2 :
    BaseToolbarFragment<TormeVikHistoryListView, TormeVikHistoryListContract.ViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: TormeVikHistoryListView,
        viewData: TormeVikHistoryListContract.ViewData,
    ) {
        VolvoAppTheme { TormeVikHistoryListComposeView(orchestrator, viewData) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orchestrator.onBackClicked()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Keeps the toolbar loader hidden each time the base class refreshes the toolbar.
        loader.setVisible(false)
    }

    companion object {
        private const val VIN = "vin"
        private const val UK_ELIGIBILITY = "uk_eligibility"

        fun newInstance(vin: String, ukEligibility: Boolean): TormeVikHistoryListView2 {
            val fragment = TormeVikHistoryListView2()
            val bundle = Bundle()
            bundle.putString(VIN, vin)
            bundle.putBoolean(UK_ELIGIBILITY, ukEligibility)
            fragment.arguments = bundle
            return fragment
        }

        fun getUkEligibility(arguments: Bundle): Boolean =
            arguments.getBoolean(UK_ELIGIBILITY)

        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN) ?: ""
    }
}
