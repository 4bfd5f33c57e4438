/*
 * Persists a batch of incoming in-app message DTOs into local storage and wipes it again on
 * request. saveMessages builds one summary row per message, classifies it with resolveType, and
 * collects the type-specific detail for that message into one of six per-type lists. After the
 * loop, each list is handed to its own DAO as an array, summaries first. Highlight messages
 * instead go straight to the education repository while the loop runs. clearMessages resets the
 * same seven DAOs.
 */
package com.galrebex.communication.messages.data.local

import com.galrebex.communication.api.messages.entity.CustomPayloadDto
import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.messages.room.entity.InAppMessageType
import com.galrebex.educational.component.domain.EducationRepository
import jallerel.DtoBatchSink as BrowserDataDao
import jallerel.DtoBatchWriter as InAppMessageDeeplinkDao
import jallerel.DtoBatchRecorder as InAppMessageHtmlDataDao
import jallerel.DtoBatchStore as InAppMessageImageDao
import jallerel.DtoBatchCache as InAppMessageMedalliaDao
import jallerel.DtoBatchQueue as InAppMessageVideoDao
import jallerel.DtoBatchUploader as InAppMessagesDao
import app.education.VelraRia
import app.inappmessage.dto.InAppMessageBrowserDataRoomDto as InAppMessageBrowserDto
import app.inappmessage.dto.InAppMessageDeeplinkDataRoomDto as InAppMessageDeeplinkDto
import app.inappmessage.dto.InAppMessageHtmlDataRoomDto as InAppMessageHtmlDto
import app.inappmessage.dto.InAppMessageImageDataRoomDto as InAppMessageImageDto
import app.inappmessage.dto.InAppMessageMedalliaDataRoomDto as InAppMessageMedalliaDto
import app.inappmessage.dto.InAppMessageRoomDto
import app.inappmessage.dto.InAppMessageVideoDataRoomDto as InAppMessageVideoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one DAO for the summary rows and one per detail kind (HTML, browser, video, image,
 * deeplink, feedback form). Each detail row is keyed by the same messageId as its summary row.
 */
internal class InAppMessagesLocalRepositoryImpl(
    private val messagesDao: InAppMessagesDao,
    private val htmlDataDao: InAppMessageHtmlDataDao,
    private val browserDataDao: BrowserDataDao,
    private val videoDataDao: InAppMessageVideoDao,
    private val imageDataDao: InAppMessageImageDao,
    private val deeplinkDataDao: InAppMessageDeeplinkDao,
    private val medalliaDataDao: InAppMessageMedalliaDao,
    private val educationRepository: EducationRepository
) : InAppMessagesLocalRepository {
    /**
     * Work runs on the IO dispatcher, and every DAO is submitted to once per call, even with an
     * empty array when no message of that kind was present. An empty input list therefore still
     * issues seven submits, all of empty arrays.
     */
    override suspend fun saveMessages(messages: List<InAppMessageDto>) {
        withContext(Dispatchers.IO) {
            // Lists collect rows across the whole batch so each DAO gets a single array, not one
            // call per message.
            val messageRoomDtos = mutableListOf<InAppMessageRoomDto>()
            val messageHtmlDtos = mutableListOf<InAppMessageHtmlDto>()
            val messageBrowserDtos = mutableListOf<InAppMessageBrowserDto>()
            val messageVideoDtos = mutableListOf<InAppMessageVideoDto>()
            val messageImageDto = mutableListOf<InAppMessageImageDto>()
            val messageDeeplinkDtos = mutableListOf<InAppMessageDeeplinkDto>()
            val messageMedalliaDtos = mutableListOf<InAppMessageMedalliaDto>()
            messages.forEach { messageDto ->
                var messageRoomDto = InAppMessageRoomDto(
                    messageId = messageDto.messageId,
                    campaignId = messageDto.campaignId,
                    createdAt = messageDto.createdAt,
                    type = messageDto.customPayload.resolveType(),
                    title = messageDto.inboxMetadata?.title.orEmpty(),
                    text = messageDto.inboxMetadata?.subtitle.orEmpty(),
                    read = messageDto.read
                )
                // The branch is picked from the resolved type, not by probing fields again, so
                // only one detail row is ever built per message.
                when (messageRoomDto.type) {
                    // HTML content comes from messageDto.content, not from the custom payload. A
                    // message whose payload has no recognised field resolves to HTML, but gets no
                    // HTML row if content or its html is null.
                    InAppMessageType.HTML -> messageDto.content?.html?.let {
                        messageHtmlDtos.add(
                            InAppMessageHtmlDto(
                                messageDto.messageId,
                                it
                            )
                        )
                    }

                    InAppMessageType.IN_APP_BROWSER ->
                        messageDto.customPayload?.inAppBrowser?.url?.let {
                            messageBrowserDtos.add(
                                InAppMessageBrowserDto(
                                    messageId = messageDto.messageId,
                                    url = it
                                )
                            )
                        }

                    // A video row needs both videoMessage and its videoUrl. A null title or
                    // description is stored as an empty string, while disclaimer is passed through
                    // as is.
                    InAppMessageType.VIDEO -> messageDto.customPayload?.videoMessage?.let { video ->
                        video.videoUrl?.let {
                            messageVideoDtos.add(
                                InAppMessageVideoDto(
                                    messageId = messageDto.messageId,
                                    videoUrl = it,
                                    title = video.title.orEmpty(),
                                    description = video.description.orEmpty(),
                                    disclaimer = video.disclaimer
                                )
                            )
                        }
                    }

                    InAppMessageType.IMAGE -> messageDto.customPayload?.imageMessage?.let { image ->
                        image.imageUrl?.let {
                            messageImageDto.add(
                                InAppMessageImageDto(
                                    messageId = messageDto.messageId,
                                    imageUrl = it,
                                    title = image.title.orEmpty(),
                                    description = image.description.orEmpty(),
                                    disclaimer = image.disclaimer
                                )
                            )
                        }
                    }

                    InAppMessageType.DEEPLINK -> messageDto.customPayload?.deeplink?.let {
                        messageDeeplinkDtos.add(
                            InAppMessageDeeplinkDto(
                                messageId = messageDto.messageId,
                                deeplink = it
                            )
                        )
                    }

                    // A feedback-form row is written only when formIdAndroid is present.
                    // correlationId and additionalParameters are copied unchanged, null included.
                    InAppMessageType.MEDALLIA -> messageDto.customPayload?.medalliaFeedbackForm?.let { medallia ->
                        medallia.formIdAndroid?.let {
                            messageMedalliaDtos.add(
                                InAppMessageMedalliaDto(
                                    messageId = messageDto.messageId,
                                    formIdAndroid = it,
                                    correlationId = medallia.correlationId,
                                    additionalParameters = medallia.additionalParameters
                                )
                            )
                        }
                    }

                    // Highlights get no detail DAO. With a non-null highlightID, a VelraRia is
                    // saved through the education repository at once, before any DAO submit below
                    // runs; a null screenName becomes an empty string.
                    InAppMessageType.HIGHLIGHT -> messageDto.customPayload?.standaloneHighlights?.let { highlight ->
                        highlight.highlightID?.let {
                            educationRepository.saveEducationData(
                                VelraRia(it, highlight.screenName.orEmpty())
                            )
                        }
                    }

                    else -> Unit
                }
                // The summary row is added for every message, including UNKNOWN, DISTURBANCE and
                // messages whose detail was skipped for a missing field, so the summary array
                // matches the input size.
                messageRoomDtos.add(messageRoomDto)
            }
            // Summary rows are submitted before any detail rows.
            messagesDao.submit(messageRoomDtos.toTypedArray())
            htmlDataDao.submit(messageHtmlDtos.toTypedArray())
            browserDataDao.submit(messageBrowserDtos.toTypedArray())
            videoDataDao.submit(messageVideoDtos.toTypedArray())
            imageDataDao.submit(messageImageDto.toTypedArray())
            deeplinkDataDao.submit(messageDeeplinkDtos.toTypedArray())
            medalliaDataDao.submit(messageMedalliaDtos.toTypedArray())
        }
    }

    /**
     * Resets all seven DAOs on the IO dispatcher. Education data saved for highlights is left
     * alone, since educationRepository is not called here.
     */
    override suspend fun clearMessages() {
        withContext(Dispatchers.IO) {
            messagesDao.reset()
            htmlDataDao.reset()
            browserDataDao.reset()
            videoDataDao.reset()
            imageDataDao.reset()
            deeplinkDataDao.reset()
            medalliaDataDao.reset()
        }
    }

    companion object {
        /**
         * Maps a nullable payload to a message type by the first non-null field in a fixed order.
         * A null payload gives UNKNOWN. A non-null payload with every checked field null falls
         * through to HTML.
         */
        fun CustomPayloadDto?.resolveType(): InAppMessageType {
            if (this == null) return InAppMessageType.UNKNOWN

            return when {
                // Order matters when several fields are set. For example, a payload carrying both
                // videoMessage and deeplink resolves to VIDEO, so only the video row is saved and
                // the deeplink is dropped.
                medalliaFeedbackForm != null -> InAppMessageType.MEDALLIA
                videoMessage != null -> InAppMessageType.VIDEO
                imageMessage != null -> InAppMessageType.IMAGE
                disturbance != null -> InAppMessageType.DISTURBANCE
                deeplink != null -> InAppMessageType.DEEPLINK
                standaloneHighlights != null -> InAppMessageType.HIGHLIGHT
                inAppBrowser != null -> InAppMessageType.IN_APP_BROWSER
                else -> InAppMessageType.HTML
            }
        }
    }
}
