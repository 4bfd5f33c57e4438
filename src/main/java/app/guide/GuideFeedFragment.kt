/*
 * Shows the guide feed as a list screen whose options come from its arguments Bundle. newInstance
 * writes the screen name, the toolbar flag and the feed-title flag into that Bundle. createView
 * inflates the list layout, sets up its RecyclerView and then copies the title flag into the view
 * data. refreshToolbar reads the toolbar flag. getScreenName reads the name back so the DI scope
 * can resolve it.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.charge.binding.ChargeListBinding
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import ui.adapter.AdapterItemDelegate

/**
 * Guide Feed Fragment
 */
class GuideFeedFragment : VocLoadingFragment<GuideFeedPresenter, GuideFeedViewData>(GuideFeedViewData::class) {
    private fun applyFeedTitleArgument() {
        // Only a null Bundle falls back to true; a Bundle without the key gets getBoolean's
        // default of false.
        val showFeedTitle = arguments?.getBoolean(KEY_SHOW_FEED_TITLE) ?: true
        // This runs inside createView, after the list is set up, and overrides the view data's own
        // initial true.
        viewData.feedTitleVisible.value = showFeedTitle
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ChargeListBinding {
        return ChargeListBinding.inflate(layoutInflater, container, false).apply {
            setupRecyclerView(list)
            applyFeedTitleArgument()
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // As with the title flag, true is used only when there are no arguments; newInstance
        // always sets this key.
        val showToolBar = arguments?.getBoolean(KEY_SHOW_TOOLBAR) ?: true
        loadingState.setToolbarVisible(showToolBar)
        // Loading is switched off on each toolbar refresh, after the toolbar visibility is
        // applied.
        loadingState.setLoading(false)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@GuideFeedFragment.context)
            // The adapter is driven by the base fragment's orchestrator; in this scope GuideModule
            // binds GuideFeedPresenter as Orchestrator.
            adapter = AdapterItemDelegate(orchestrator)
        }
    }

    companion object {
        private const val KEY_SHOW_TOOLBAR = "show_toolbar"
        private const val KEY_SCREEN_NAME = "screen_name"

        /**
         * Whether the feed title is shown.
         */
        private const val KEY_SHOW_FEED_TITLE = "show_feed_title"

        /**
         * Screen name from the arguments, or the default one.
         */
        fun getScreenName(arguments: Bundle?): String =
            arguments?.getString(KEY_SCREEN_NAME) ?: "guide_feed_view"

        /**
         * Creates the fragment with its screen name and display options.
         */
        fun newInstance(screenName: String, showToolbar: Boolean, showFeedTitle: Boolean): GuideFeedFragment {
            // The options are stored as arguments so that createView, refreshToolbar and the
            // scope's screenName can all read them.
            return GuideFeedFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SCREEN_NAME, screenName)
                    putBoolean(KEY_SHOW_TOOLBAR, showToolbar)
                    putBoolean(KEY_SHOW_FEED_TITLE, showFeedTitle)
                }
            }
        }
    }
}
