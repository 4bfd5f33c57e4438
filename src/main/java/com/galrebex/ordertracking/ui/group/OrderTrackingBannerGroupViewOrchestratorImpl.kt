/*
 * Drives the banner group screen. On start it launches a load of the order's in-app messages.
 * Successful results go to the presentable together with the banner group id, and failures are
 * dropped. Tapping a banner first records an analytics tap with the group and content titles, then
 * navigates to the banner template.
 */
package com.galrebex.ordertracking.ui.group

import app.model.BannerData
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class OrderTrackingBannerGroupViewOrchestratorImpl(
    private val presentable: BannerGroupContract.BannerGroupInput,
    private val navigation: GuideGroupNavigator,
    private val analytics: GuideGroupScreen,
    viewCoroutineScope: CoroutineScope,
    private val orderId: String,
    private val bannerGroupId: Int,
    private val loadOrderBannerMessages: suspend (orderId: String) -> Result<List<AppCommunicationInAppMessage>>,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), BannerGroupView {

    /**
     * Holds the job from the most recent setupBanners call.
     */
    private var bannerJob: Job? = null

    override fun showBanner(bannerData: BannerData) {
        analytics.trackTapGuideItem(bannerData.groupTitle, bannerData.contentTitle)
        navigation.openBannerTemplate(bannerData)
    }

    private fun setupBanners() {
        bannerJob = launch {
            // onSuccess skips a failed Result, so the presentable receives nothing on failure.
            loadOrderBannerMessages(orderId).onSuccess {
                presentable.onMessagesReceived(it, bannerGroupId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading runs after the base start handling and again on every later start.
        setupBanners()
    }
}
