package app.inappmessage2

import com.galrebex.communication.api.messages.entity.ContentDto
import com.galrebex.communication.api.messages.entity.CustomPayloadDto
import com.galrebex.communication.api.messages.entity.DisplayPercentageDto
import com.galrebex.communication.api.messages.entity.InAppDisplaySettingsDto
import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.api.messages.entity.InboxMetadataDto
import com.galrebex.communication.api.messages.entity.PayloadDto
import com.galrebex.communication.api.messages.entity.TriggerDto
import com.galrebex.communication.api.messages.entity.WebInAppDisplaySettingsDto
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.communication.messages.domain.entity.AppInboxMessage
import com.galrebex.communication.messages.domain.entity.Content
import com.galrebex.communication.messages.domain.entity.DisplayPercentage
import com.galrebex.communication.messages.domain.entity.InAppDisplaySettings
import com.galrebex.communication.messages.domain.entity.InboxMetadata
import com.galrebex.communication.messages.domain.entity.Payload
import com.galrebex.communication.messages.domain.entity.Trigger
import com.galrebex.communication.messages.domain.entity.WebInAppDisplaySettings
import inbox.InboxPayload
import inbox.MessageId
import messages.AppMessageInboxGroup
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * An implementation of [InAppMessageMapper] interface.
 */
public class InAppMessageMapperImpl : InAppMessageMapper {

    /**
     * The implementation keeps no fields, so every instance maps identically and all the logic
     * lives in the companion.
     */
    override fun map(messageDto: InAppMessageDto): AppCommunicationInAppMessage {
        return toDomainMessage(messageDto)
    }

    public companion object {

        public fun toDomainMessage(messageDto: InAppMessageDto): AppCommunicationInAppMessage {
            // The result is null when customPayload or its inboxGroup is absent; a group that is
            // present always gets non-null fields.
            val defaultGroup = mapInboxGroup(messageDto.customPayload)
            val action = mapAction(messageDto)

            // Disturbance is checked separately from the chosen action, because higher-priority
            // branches in mapAction can hide it; a message with non-blank HTML and a disturbance
            // gets HtmlPayload but is still labelled WARNING.
            val isLevelWarning = messageDto.customPayload?.disturbance != null

            return AppCommunicationInAppMessage(
                id = MessageId(messageDto.messageId),
                date = toLocalDateTime(messageDto.createdAt),
                title = messageDto.inboxMetadata?.title,
                subtitle = messageDto.inboxMetadata?.subtitle,
                state = if (messageDto.read) MessageState.SEEN else MessageState.UNSEEN,
                label = if (action == InboxPayload.DisturbancePayload || isLevelWarning) {
                    // For example, a deeplink message that also carries a disturbance gets
                    // DeeplinkPayload as its payload and WARNING as its label.
                    MessageType.WARNING
                } else {
                    MessageType.STANDARD
                },
                campaignId = messageDto.campaignId,
                payload = action,
                inboxGroup = defaultGroup,
                contentType = messageDto.customPayload?.contentType,
                appInboxMessage = mapAppInboxMessage(messageDto),
            )
        }

        /**
         * The epoch-millisecond value is read in the device's default zone, so the same timestamp
         * shows different wall-clock times across zones; for example, 0 gives 01:00 local time in
         * a UTC+1 zone.
         */
        private fun toLocalDateTime(timestamp: Long): LocalDateTime {
            return LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timestamp),
                ZoneId.systemDefault(),
            )
        }

        private fun mapInboxGroup(customPayload: CustomPayloadDto?): AppMessageInboxGroup? {
            // Missing strings become empty and missing priorities become 0, so consumers of the
            // group never see nulls.
            return customPayload?.inboxGroup?.let { group ->
                AppMessageInboxGroup(
                    groupTitle = group.groupTitle ?: "",
                    groupId = group.groupId ?: "",
                    groupPriority = group.groupPriority ?: 0,
                    itemPriority = group.itemPriority ?: 0,
                    orderId = group.orderId ?: "",
                    imageURL = group.imageURL ?: "",
                    description = group.description ?: "",
                )
            }
        }

        /**
         * The order of the branches is the priority order. The first non-null payload field
         * decides which helper runs, even if a later field is also set.
         */
        public fun mapAction(messageDto: InAppMessageDto): InboxPayload {
            val customPayload = messageDto.customPayload
            return when {
                // HTML that is null, empty or only whitespace is skipped. Any non-blank HTML
                // outranks every custom payload.
                !messageDto.content?.html.isNullOrBlank() -> InboxPayload.HtmlPayload(messageDto.content?.html!!)
                customPayload?.medalliaFeedbackForm != null ->
                    mapMedalliaFeedback(customPayload)

                // A chosen helper's NoPayload result is final. For example, a video without
                // videoUrl plus a deeplink yields NoPayload, not a deeplink.
                customPayload?.videoMessage != null -> mapVideo(customPayload)
                customPayload?.imageMessage != null -> mapImage(customPayload)
                customPayload?.deeplink != null -> mapDeeplink(customPayload)
                // A disturbance carries no data into the payload; only its presence matters.
                customPayload?.disturbance != null -> InboxPayload.DisturbancePayload
                customPayload?.standaloneHighlights != null -> mapStandaloneHighlights(customPayload)
                customPayload?.inAppBrowser != null -> mapInAppBrowser(customPayload)
                else -> InboxPayload.NoPayload
            }
        }

        private fun mapDeeplink(customPayload: CustomPayloadDto): InboxPayload {
            // The constructor reference wraps the deeplink value as it is. The elvis applies only
            // when this is reached with a null deeplink.
            return customPayload.deeplink?.let(InboxPayload::DeeplinkPayload)
                ?: InboxPayload.NoPayload
        }

        /**
         * A missing formIdAndroid returns NoPayload from this whole function. An incomplete payload
         * therefore yields NoPayload and does not fall through to the next branch in mapAction.
         */
        private fun mapMedalliaFeedback(customPayload: CustomPayloadDto): InboxPayload {
            // Because let is inline, the return inside the argument list exits mapMedalliaFeedback
            // itself, not just the lambda. That is how a missing form id replaces the whole
            // payload.
            return customPayload.medalliaFeedbackForm?.let { medalliaFormDto ->
                InboxPayload.MedalliaPayload(
                    formIdAndroid = medalliaFormDto.formIdAndroid ?: return InboxPayload.NoPayload,
                    correlationId = medalliaFormDto.correlationId,
                    additionalParameters = medalliaFormDto.additionalParameters,
                )
            } ?: InboxPayload.NoPayload
        }

        /**
         * A video payload without videoUrl becomes NoPayload. Title and description default to ""
         * and showFeedback to false, while shortDescription and disclaimer stay nullable.
         */
        private fun mapVideo(customPayload: CustomPayloadDto): InboxPayload {
            return customPayload.videoMessage?.let { videoMessageDto ->
                InboxPayload.VideoMessagePayload(
                    videoUrl = videoMessageDto.videoUrl ?: return InboxPayload.NoPayload,
                    title = videoMessageDto.title ?: "",
                    description = videoMessageDto.description ?: "",
                    shortDescription = videoMessageDto.shortDescription,
                    disclaimer = videoMessageDto.disclaimer,
                    showFeedback = videoMessageDto.showFeedback ?: false,
                )
            } ?: InboxPayload.NoPayload
        }

        private fun mapImage(customPayload: CustomPayloadDto): InboxPayload {
            // This follows the same rules as mapVideo, but imageUrl is the required field that
            // turns the result into NoPayload when absent.
            return customPayload.imageMessage?.let { imageMessageDto ->
                InboxPayload.ImageMessagePayload(
                    imageUrl = imageMessageDto.imageUrl ?: return InboxPayload.NoPayload,
                    title = imageMessageDto.title ?: "",
                    description = imageMessageDto.description ?: "",
                    shortDescription = imageMessageDto.shortDescription,
                    disclaimer = imageMessageDto.disclaimer,
                    showFeedback = imageMessageDto.showFeedback ?: false,
                )
            } ?: InboxPayload.NoPayload
        }

        private fun mapStandaloneHighlights(customPayload: CustomPayloadDto): InboxPayload {
            // highlightID is required and exits with NoPayload through the same non-local return.
            // A missing screenName becomes an empty string.
            return customPayload.standaloneHighlights?.let { highlightsCTA ->
                InboxPayload.HighlightPayload(
                    highlightId = highlightsCTA.highlightID ?: return InboxPayload.NoPayload,
                    screenName = highlightsCTA.screenName ?: "",
                )
            } ?: InboxPayload.NoPayload
        }

        /**
         * A missing url makes the whole action NoPayload.
         */
        private fun mapInAppBrowser(customPayload: CustomPayloadDto): InboxPayload {
            return customPayload.inAppBrowser?.let { inAppBrowser ->
                InboxPayload.InAppBrowserPayload(
                    url = inAppBrowser.url ?: return InboxPayload.NoPayload,
                )
            } ?: InboxPayload.NoPayload
        }

        public fun mapAppInboxMessage(messageDto: InAppMessageDto): AppInboxMessage {
            // Most fields are copied unchanged, and nullable ones stay null. Only trigger
            // defaults, to an argument-less Trigger(), and priorityLevel defaults to 0.0.
            return AppInboxMessage(
                messageId = messageDto.messageId,
                campaignId = messageDto.campaignId,
                createdAt = messageDto.createdAt,
                expiresAt = messageDto.expiresAt,
                content = messageDto.content?.let(::mapContent),
                trigger = messageDto.trigger?.let(::mapTrigger) ?: Trigger(),
                saveToInbox = messageDto.saveToInbox,
                inboxMetadata = messageDto.inboxMetadata?.let(::mapInboxMetadata),
                priorityLevel = messageDto.priorityLevel ?: 0.0,
                read = messageDto.read,
                jsonOnly = messageDto.jsonOnly,
                typeOfContent = messageDto.typeOfContent,
                messageType = messageDto.messageType,
            )
        }

        public fun mapContent(content: ContentDto): Content {
            // Each nested part is mapped only when present, so an absent payload or settings block
            // stays null rather than becoming an empty object.
            return Content(
                html = content.html,
                payload = content.payload?.let(::mapPayload),
                inAppDisplaySettings = content.inAppDisplaySettings?.let(::mapDisplaySettings),
                webInAppDisplaySettings = content.webInAppDisplaySettings?.let(::mapWebDisplaySettings),
            )
        }

        public fun mapTrigger(trigger: TriggerDto): Trigger {
            // The type is matched by ordinal position, so the two enums must declare their
            // constants in the same order. An ordinal past the end of Trigger.Type, or a null
            // type, gives NONE; for example, ordinal 2 maps to the third Trigger.Type entry.
            return Trigger(
                type = trigger.type?.let { Trigger.Type.entries.getOrNull(it.ordinal) } ?: Trigger.Type.NONE,
            )
        }

        public fun mapInboxMetadata(metadata: InboxMetadataDto): InboxMetadata {
            return InboxMetadata(
                title = metadata.title,
                subtitle = metadata.subtitle,
                icon = metadata.icon,
            )
        }

        public fun mapPayload(payload: PayloadDto): Payload {
            return Payload(
                type = payload.type,
            )
        }

        public fun mapDisplaySettings(settings: InAppDisplaySettingsDto): InAppDisplaySettings {
            // Each edge is mapped independently, so a settings object may define only some sides
            // and leave the others null.
            return InAppDisplaySettings(
                top = settings.top?.let(::mapDisplayPercentage),
                right = settings.right?.let(::mapDisplayPercentage),
                bottom = settings.bottom?.let(::mapDisplayPercentage),
                left = settings.left?.let(::mapDisplayPercentage),
            )
        }

        public fun mapDisplayPercentage(displayPercentage: DisplayPercentageDto): DisplayPercentage {
            // The percentage is copied as it is, with no range check or conversion.
            return DisplayPercentage(
                percentage = displayPercentage.percentage,
            )
        }

        public fun mapWebDisplaySettings(settings: WebInAppDisplaySettingsDto): WebInAppDisplaySettings {
            // Only the position is carried over, with no defaulting; a null position stays null.
            return WebInAppDisplaySettings(
                position = settings.position,
            )
        }
    }
}
