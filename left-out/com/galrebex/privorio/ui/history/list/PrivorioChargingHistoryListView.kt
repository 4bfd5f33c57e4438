/*
 * Shows a charging history list as a Compose fragment. The base class supplies the orchestrator
 * and view data, and ComposeView passes both to PrivorioChargingHistoryListContent inside the app
 * theme. The toolbar is hidden, the orchestrator's onCreate runs after the base class's own, and
 * the bottom tabs follow the fragment's start and stop.
 */
package com.galrebex.privorio.ui.history.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class PrivorioChargingHistoryListView : BaseComposeViewFragment<PrivorioChargingHistoryOrchestratorFactory, PrivorioChargingHistoryViewDataMapper.PrivorioChargingHistoryViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PrivorioChargingHistoryOrchestratorFactory,
        viewData: PrivorioChargingHistoryViewDataMapper.PrivorioChargingHistoryViewData
    ) {
        VolvoAppTheme {
            PrivorioChargingHistoryListContent(
                orchestrator,
                viewData
            )
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base configuration, so this hide is the last toolbar setting made here.
        toolbarManager.setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orchestrator is told only after the base class has handled onCreate.
        orchestrator.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // Nothing happens when there is no decorator, and each start here is matched by a stop in
        // onStop.
        bottomTabsDecorator?.onStart()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsDecorator?.onStop()
    }

    companion object {

        /**
         * Shared by newInstance and getPrivorioId, so writing and reading use the same argument
         * key.
         */
        private const val KEY_PRIVORIO_ID = "privorio_id"

        /**
         * The id goes in under KEY_PRIVORIO_ID, which getPrivorioId reads back, so arguments survive
         * fragment recreation.
         */
        fun newInstance(privorioId: String) = PrivorioChargingHistoryListView().apply {
            arguments = Bundle().apply {
                putString(KEY_PRIVORIO_ID, privorioId)
            }
        }

        // Falls back to an empty id when the argument is missing
        fun getPrivorioId(arguments: Bundle) = arguments.getString(
            KEY_PRIVORIO_ID
        ) ?: ""
    }
}
