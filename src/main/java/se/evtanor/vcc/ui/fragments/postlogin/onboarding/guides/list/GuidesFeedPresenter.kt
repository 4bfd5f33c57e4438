/*
 * Drives the guides feed screen: starting it raises the loading flag in the view data, and item
 * clicks are reported to analytics.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding.guides.list

import com.galrebex.presentation.mvpvm.VocPresenter
import listitems.ItemClickListener
import listitems.ListItem

internal class GuidesFeedPresenter(
    viewData: GuidesFeedViewData,
    navigation: GuidesFeedNavigation,
    private val analytics: GuidesFeedAnalytics,
) : VocPresenter<GuidesFeedViewData>(viewData, navigation, analytics),
    ItemClickListener {

    fun showLoading() {
        vocViewData.loadingState().setValue(true)
    }

    /**
     * The clicked item is ignored, and only a generic guide-click event is tracked.
     */
    override fun onItemClick(item: ListItem) {
        analytics.trackGuideClicked()
    }

    override fun start() {
        super.start()
        showLoading()
    }
}
