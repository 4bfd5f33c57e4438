/*
 * Hosts the insight list screen as Compose content inside VolvoAppTheme, using the orchestrator,
 * navigator and loader it inherits from BaseToolbarFragment. The companion packs the id into
 * arguments at creation and reads it back under the same key.
 */
package com.galrebex.privorio.ui.insight.list.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListContract
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator

internal class PrivorioInsightListFragment :
    BaseToolbarFragment<PrivorioInsightListOrchestrator, PrivorioInsightListContract.PrivorioInsightListState>() {

    companion object {
        /**
         * Bundle key shared by newInstance and readPrivorioId; both must agree.
         */
        private const val EXTRA_PRIVORIO_ID = "privorio_id"

        fun newInstance(privorioId: String): PrivorioInsightListFragment {
            val f = PrivorioInsightListFragment()
            f.setArguments(Bundle().apply {
                putString(EXTRA_PRIVORIO_ID, privorioId)
            })
            return f
        }

        /**
         * A missing key yields an empty string rather than null, so callers always get a String.
         */
        fun readPrivorioId(arguments: Bundle): String = arguments.getString(EXTRA_PRIVORIO_ID).orEmpty()
    }

    @Composable
    override fun renderContent(
        orchestrator: PrivorioInsightListOrchestrator,
        viewData: PrivorioInsightListContract.PrivorioInsightListState
    ) {
        VolvoAppTheme {
            PrivorioInsightListComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so every creation, including recreation, starts from a reset
        // date range.
        orchestrator.resetDateRange()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onHidden in onStop; the safe call skips both when no navigator is set.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super.refreshToolbar, so the loader ends not loading whatever the base did.
        loader.setLoading(false)
    }
}
