/*
 * Presents the guide feed: start runs the base start and then sets the view data's ready flag to
 * true.
 */
package app.guide

import com.galrebex.presentation.mvpvm.VocPresenter
import ui.adapter.AdapterItem
import ui.adapter.AdapterItemPresenter

/**
 * Guide View Presenter
 *
 * @param viewData Guide Feed View Data
 * @param navigation Routing
 **/
class GuideFeedPresenter(
    viewData: GuideFeedViewData,
    navigation: DelegatingBackNavigation,
    val analytics: GuideScreen
) : VocPresenter<GuideFeedViewData>(viewData, navigation), AdapterItemPresenter {

    override fun start() {
        super.start()
        // Called after super.start, so ready turns true only once the base start has finished.
        markReady()
    }

    private fun markReady() {
        viewData.ready.value = true
    }

    override fun onItemSelected(item: AdapterItem) {
    }
}
