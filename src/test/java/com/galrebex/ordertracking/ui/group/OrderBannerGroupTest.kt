/*
 * Checks that the banner group screen, fed by the real in-app message repository over a fake API,
 * picks and orders banners for one order and group, then opens a template. Data flows from the
 * fake API through the repository's getInAppMessagesForOrder into the orchestrator, which fills
 * the presenter's banners and selectedBanner flows. A tap goes from showBanner through
 * GuideGroupNavigator to the mocked navigation controller. Unconfined dispatchers run the load on
 * the calling thread, so onStart must come before the asserts.
 */
package com.galrebex.ordertracking.ui.group

import Uo.NavigationController
import app.inappmessage2.InAppMessageMapper
import app.inappmessage2.createMapper
import app.messages.domain.MessageRepository
import app.tracking.ScreenEventTracker
import com.galrebex.communication.api.messages.entity.CustomPayloadDto
import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.api.messages.entity.InAppMessagesResponseDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageImagePayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageInboxGroupPayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageVideoPayloadDto
import com.galrebex.communication.api.messages.entity.request.InboxMessageDeleteRequestBody
import com.galrebex.communication.messages.data.repository.createInAppMessagesRepository
import Uo.NavigationDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import communication.inapp.messages.InAppMessagesApi
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Order tracking banners (job 21.5): on start the banner group screen loads the in-app messages (through the
 * message repository as appCommunicationDataModule builds it, with its mapper) and shows the image/video
 * banners of its order and group, highest item first; a tap opens the banner's template. Only the API is faked.
 */
class OrderBannerGroupTest {

    /**
     * Builds one message per call. A video flag gives a video payload, a deeplink flag gives only
     * the deeplink, and otherwise the message gets an image payload. For example, message("link",
     * …, deeplink = true) has neither an image nor a video.
     */
    private fun message(id: String, order: String, group: Int, item: Int, video: Boolean = false, deeplink: Boolean = false) =
        InAppMessageDto(
            messageId = id, createdAt = 0L, read = false,
            customPayload = CustomPayloadDto(
                videoMessage = if (video) InAppMessageVideoPayloadDto("https://v/$id", "Video $id", "Body $id", disclaimer = null) else null,
                imageMessage = if (!video && !deeplink) InAppMessageImagePayloadDto("https://i/$id", "Image $id", disclaimer = null) else null,
                deeplink = if (deeplink) "app://somewhere" else null,
                inboxGroup = InAppMessageInboxGroupPayloadDto(groupTitle = "Guide", groupPriority = group, itemPriority = item, orderId = order),
            ),
        )

    /**
     * Of these five messages the test expects only "high" and "low". The rest are left out by
     * order id (o-2), by group priority (5), or for having only a deeplink and no image or video.
     */
    private val api = object : InAppMessagesApi {
        override suspend fun getInAppMessages(options: Map<String, String>) = InAppMessagesResponseDto(
            listOf(
                message("low", "o-1", group = 2, item = 1),
                message("high", "o-1", group = 2, item = 3, video = true),
                message("other-order", "o-2", group = 2, item = 9),
                message("other-group", "o-1", group = 5, item = 9, video = true),
                message("link", "o-1", group = 2, item = 8, deeplink = true),
            ),
        )

        // Consuming an event does nothing here, so the relaxed consumer mock and this no-op are
        // all the repository can call.
        override suspend fun consumeInAppEvent(body: InboxMessageDeleteRequestBody) = Unit
    }

    /**
     * The repository comes from the production factory with its real mapper, so the filtering and
     * mapping under test are not mocked.
     */
    private val repository = MessageRepository.createInAppMessagesRepository(
        packageName = "se.evtanor.vcc",
        inAppMessagesApi = api,
        appCommunicationInAppMessageMapper = InAppMessageMapper.createMapper(),
        inAppMessageConsumer = mockk(relaxed = true),
        inAppMessagesLocalRepository = mockk(relaxed = true),
        inAppMessagesAnalytics = mockk(relaxed = true),
        ioDispatcher = Dispatchers.Unconfined,
    )
    /**
     * Relaxed so navigateTo returns without setup and is recorded for the verify below.
     */
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val presenter = BannerGroupContract.createPresenter()
    /**
     * The orderId "o-1" and bannerGroupId 2 passed here are the keys that keep "high" and "low"
     * and drop the others.
     */
    private val orchestrator = BannerGroupView.createOrchestrator(
        presentable = presenter,
        navigation = GuideGroupNavigator(mockk(relaxed = true), navigationController),
        analytics = GuideGroupScreen("order tracking guide group", mockk<ScreenEventTracker>(relaxed = true)),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        orderId = "o-1",
        bannerGroupId = 2,
        loadOrderBannerMessages = repository::getInAppMessagesForOrder,
    )

    @Test
    fun startShowsTheOrdersGroupBannersAndATapOpensItsTemplate() {
        orchestrator.onStart()

        // Items are sorted by item priority, highest first: "high" (3) comes before "low" (1).
        assertEquals(listOf("high", "low"), presenter.banners.value.map { it.contentId })
        assertEquals("high", presenter.selectedBanner.value?.contentId)

        // Taps "high", the video message, so navigation should lead to the video template.
        orchestrator.showBanner(presenter.banners.value.first())

        val opened = slot<NavigationDestination>()
        verify { navigationController.navigateTo(capture(opened)) }
        // The cast throws if the tap opened any other destination, which fails the test.
        val bundle = (opened.captured as VideoWithTextMessageTemplateDestination).templateBundle
        // The bundle carries the video payload's URL and title together with the order id and
        // group from the inbox group payload.
        assertEquals(listOf("high", "https://v/high", "Video high", "o-1", 2),
            listOf(bundle.messageId, bundle.videoUrl, bundle.textTitle, bundle.orderId, bundle.groupId))
    }
}
