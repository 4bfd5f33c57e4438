/*
 * Hosts the privorio access-tags screen as a toolbar fragment. It draws
 * PrivorioAccessTagsComposeView inside VolvoAppTheme with the orchestrator and view data that the
 * base class supplies. It tells the navigator when it starts and stops, and it carries the
 * privorio id in its arguments bundle.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsContract.PrivorioAccessTagsViewData

class PrivorioAccessTagsFragment :
    BaseToolbarFragment<PrivorioAccessTagsOrchestrator, PrivorioAccessTagsViewData>() {

    override fun onStart() {
        super.onStart()
        // The safe call skips the notice when no navigator is set; onShown pairs with onHidden in
        // onStop, so each start/stop cycle reports one shown and one hidden.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader is left off each time the toolbar is
        // refreshed.
        loader.setLoading(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: PrivorioAccessTagsOrchestrator,
        viewData: PrivorioAccessTagsViewData,
    ) {
        VolvoAppTheme {
            PrivorioAccessTagsComposeView(orchestrator, viewData)
        }
    }

    companion object {

        /**
         * The id is stored under ARG_PRIVORIO_ID, and getPrivorioId reads the same key, so both must
         * change together.
         */
        fun newInstance(privorioId: String): PrivorioAccessTagsFragment {
            return PrivorioAccessTagsFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ARG_PRIVORIO_ID,
                        privorioId
                    )
                }
            }
        }

        /**
         * Returns an empty string, never null, when the bundle has no value under ARG_PRIVORIO_ID.
         */
        fun getPrivorioId(arguments: Bundle): String =
            arguments.getString(ARG_PRIVORIO_ID).orEmpty()
    }
}

private const val ARG_PRIVORIO_ID = "privorio_id"
