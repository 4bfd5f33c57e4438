/*
 * Builds the screen's driver by passing every argument unchanged to
 * OrderTrackingBannerGroupViewOrchestratorImpl and returning it typed as BannerGroupView. The
 * message loader is a suspending function that takes a String and returns a Result wrapping the
 * list of in-app messages.
 */
package com.galrebex.ordertracking.ui.group

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Named arguments are used, so the differing order of navigation and analytics here and in the
 * call below does not swap them.
 */
internal fun BannerGroupView.Companion.createOrchestrator(
    presentable: BannerGroupContract.BannerGroupInput,
    navigation: GuideGroupNavigator,
    analytics: GuideGroupScreen,
    viewCoroutineScope: CoroutineScope,
    orderId: String,
    bannerGroupId: Int,
    loadOrderBannerMessages: suspend (String) -> Result<List<AppCommunicationInAppMessage>>,
): BannerGroupView = OrderTrackingBannerGroupViewOrchestratorImpl(
    presentable = presentable,
    analytics = analytics,
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    orderId = orderId,
    bannerGroupId = bannerGroupId,
    loadOrderBannerMessages = loadOrderBannerMessages,
)
