/*
 * Fragment for the search screen. It sets the toolbar title, renders the Compose content inside
 * AppTheme with the orchestrator and view data, and carries the recent-limit flag in its arguments
 * bundle.
 */
package com.galrebex.fenritix.ui.map.search

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.resources2.StringResourceIds
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class SearchFenriTixView :
    BaseToolbarFragment<SearchFenriTixView2, SearchFenriTixContract.SearchFenriTixViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setTitle(getString(StringResourceIds.fenriTix_search_title))
    }

    @Composable
    override fun ComposeView(
        orchestrator: SearchFenriTixView2,
        viewData: SearchFenriTixContract.SearchFenriTixViewData
    ) {
        AppTheme {
            SearchFenriTixComposeView(orchestrator, viewData)
        }
    }

    companion object {

        /**
         * newInstance writes and isRecentLimited reads under this one key, so both stay in step.
         */
        private const val KEY_IS_RECENT_LIMIT = "is_recent_limited"

        fun newInstance(isRecentLimited: Boolean): SearchFenriTixView {
            return SearchFenriTixView().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_RECENT_LIMIT, isRecentLimited)
                }
            }
        }

        /**
         * Returns false when the key is missing from the bundle, because that is
         * Bundle.getBoolean's default.
         */
        fun isRecentLimited(arguments: Bundle): Boolean {
            return arguments.getBoolean(KEY_IS_RECENT_LIMIT)
        }
    }
}
