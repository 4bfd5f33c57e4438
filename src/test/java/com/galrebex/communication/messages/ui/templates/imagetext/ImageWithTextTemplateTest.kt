/*
 * Builds the real in-app messages repository over a hand-written API that returns four guides, and
 * hands two of its methods to the template's orchestrator as the related-messages lookup and the
 * by-id lookup. onStart fills the view model from the template bundle and from the related lookup.
 * onMoreContentClicked then resolves the tapped guide, closes this screen and navigates to that
 * guide's template. The repository and the view scope both run on Dispatchers.Unconfined, so
 * results are in the view model as soon as each call returns.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import Uo.NavigationController
import Uo.NavigationDestination
import app.inappmessage2.InAppMessageMapper
import app.inappmessage2.createMapper
import app.messages.domain.MessageRepository
import com.galrebex.communication.api.messages.entity.CustomPayloadDto
import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.api.messages.entity.InAppMessagesResponseDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageImagePayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageInboxGroupPayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageVideoPayloadDto
import com.galrebex.communication.api.messages.entity.request.InboxMessageDeleteRequestBody
import com.galrebex.communication.messages.data.repository.createInAppMessagesRepository
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import com.galrebex.presentation.ScreenCloser
import communication.inapp.messages.InAppMessagesApi
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verifyOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The image-with-text message template (job 24.2), as its view module builds it: the screen shows the message's title,
 * text and image, lists the other guides of its order and group (read through the message repository with its mapper)
 * as "more content", and a tap on one closes this screen and opens that guide's template. Only the API is faked.
 */
// Robolectric: the path loads Android classes (Bundle, Uri).
@RunWith(RobolectricTestRunner::class)
class ImageWithTextTemplateTest {

    /**
     * Each message has either a video payload or an image payload, chosen by video. The inbox
     * group supplies the order id and the group and item priorities that decide which messages
     * count as related.
     */
    private fun message(id: String, order: String, group: Int, item: Int, video: Boolean = false) = InAppMessageDto(
        messageId = id, createdAt = 0L, read = false,
        customPayload = CustomPayloadDto(
            videoMessage = if (video) InAppMessageVideoPayloadDto("https://v/$id", "Video $id", "Body $id", disclaimer = null) else null,
            imageMessage = if (!video) InAppMessageImagePayloadDto("https://i/$id", "Image $id", "Body $id", disclaimer = null) else null,
            inboxGroup = InAppMessageInboxGroupPayloadDto(groupTitle = "Guide", groupPriority = group, itemPriority = item, orderId = order),
        ),
    )

    /**
     * Four guides: "shown" is the bundle's own message, "next" shares its order and group,
     * "other-order" differs only in order id, and "other-group" differs only in group priority.
     * The test expects only "next" as more content, so the shown message and both mismatches are
     * dropped.
     */
    private val api = object : InAppMessagesApi {
        override suspend fun getInAppMessages(options: Map<String, String>) = InAppMessagesResponseDto(
            listOf(
                message("shown", "o-1", group = 2, item = 5),
                message("next", "o-1", group = 2, item = 3, video = true),
                message("other-order", "o-2", group = 2, item = 9),
                message("other-group", "o-1", group = 4, item = 9),
            ),
        )

        // Nothing in this test consumes a message, so the call does nothing.
        override suspend fun consumeInAppEvent(body: InboxMessageDeleteRequestBody) = Unit
    }

    /**
     * Everything but the API is a relaxed mock; with ioDispatcher Unconfined the repository's work
     * stays on the calling thread.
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
    private val back = mockk<ScreenCloser>(relaxed = true)
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val viewModel = ImageWithTextContract.createViewModel()
    /**
     * The bundle's groupId 2 and orderId "o-1" match the "shown" message. Among the API's guides
     * only "next" shares both, which is why it is the single expected more-content entry.
     */
    private val orchestrator = ImageWithTextTemplateView2.create(
        presentable = viewModel,
        navigation = ImageWithTextNavigator(back, navigationController),
        analytics = ImageWithTextAnalytics("order tracking guide", mockk(relaxed = true), mockk(relaxed = true)),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        templateBundle = ImageWithTextTemplateBundle(
            messageId = "shown", imageUrl = "https://i/shown", screenTitle = "Guide", textTitle = "Image shown",
            textBody = "Body shown", disclaimer = null, groupId = 2, orderId = "o-1", showFeedback = true,
        ),
        getMoreRelevantMessages = repository::getRelatedInAppMessagesForOrder,
        getMessageById = repository::getInAppMessageById,
    )

    @Test
    fun theGuideShowsItsTextAndItsGroupsOtherGuidesAndATapOpensOne() {
        orchestrator.onStart()

        assertEquals(listOf("Image shown", "Body shown", "https://i/shown"),
            listOf(viewModel.title.value, viewModel.body.value, viewModel.imageUrl.value))
        // "next" is built with video = true, so its entry is expected with isVideo true.
        assertEquals(listOf("next" to true), viewModel.content.value.map { it.contentId to it.isVideo })
        assertEquals(true, viewModel.contentLoaded.value)

        orchestrator.onMoreContentClicked("next")

        // The slot captures the destination so its bundle can be checked after the ordered
        // verification.
        val opened = slot<NavigationDestination>()
        // verifyOrder requires the current screen to close before the next template is opened.
        verifyOrder {
            back.close()
            navigationController.navigateTo(capture(opened))
        }
        // The cast fails unless the tapped video guide opened the video template. Its bundle takes
        // the video URL and title from the message's payload, and the order and group from its
        // inbox group.
        val bundle = (opened.captured as VideoWithTextMessageTemplateDestination).templateBundle
        assertEquals(listOf("next", "https://v/next", "Video next", "o-1", 2),
            listOf(bundle.messageId, bundle.videoUrl, bundle.textTitle, bundle.orderId, bundle.groupId))
    }
}
