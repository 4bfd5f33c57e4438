package com.galrebex.guides.data.entity.mappers

import com.galrebex.guides.data.entity.GuideRemoteDto
import com.galrebex.guides.data.trackers.GuidesFeedbackTracker
import com.galrebex.guides.data.trackers.GuidesSeenTracker
import com.galrebex.guides.domain.entity.GuideType
import com.galrebex.guides.room.entity.GuideRoomDtoType
import guidesdomain.Guide
import guidesdomain.GuideGroup
import guidesroom.GuideEntity
import guidesroom.GuideGroupEntity

/**
 * Mapper that maps data transfer objects - remote DTO, room DTO and guide DTO
 * It provides mapping from remote dto to all other DTOs and from room DTO to guide DTO
 */
internal class GuidesDtoMapper(
    private val guidesSeenTracker: GuidesSeenTracker,
    private val guidesFeedbackTracker: GuidesFeedbackTracker,
) {

    /**
     * Maps the given group DTO to a domain group
     */
    fun toGuideGroup(guideGroupRoomDto: GuideGroupEntity): GuideGroup = GuideGroup(
        guideGroupRoomDto.groupTitle,
        guideGroupRoomDto.imageUrl,
        guideGroupRoomDto.groupDescription,
        guideGroupRoomDto.id,
    )

    /**
     * Maps the results received from the API to room DTO
     */
    fun mapGroupRoomDto(
        remoteDto: GuideRemoteDto,
        vin: String,
    ): GuideGroupEntity? {
        // only map to room DTO if required mandatory parameters are available
        return if (
            remoteDto.inboxGroup != null &&
            remoteDto.inboxGroup.groupPriority != null
        ) {
            // The group priority doubles as the row id, so two groups with the same priority share
            // one id. A missing image URL makes the whole call return null even though the guard
            // above passed.
            GuideGroupEntity(
                id = remoteDto.inboxGroup.groupPriority!!,
                vin = vin,
                groupPriority = remoteDto.inboxGroup.groupPriority!!,
                groupTitle = remoteDto.inboxGroup.groupTitle ?: "",
                groupDescription = remoteDto.inboxGroup.description,
                imageUrl = remoteDto.inboxGroup.imageUrl ?: return null,
            )
        } else {
            null
        }
    }

    /**
     * Maps the results received from the API to room DTO
     */
    fun mapImageRoomDto(
        remoteDto: GuideRemoteDto,
        vin: String,
    ): GuideEntity? {
        // only map to room DTO if required mandatory parameters are available
        return if (
            remoteDto.inboxGroup?.groupPriority == null ||
            remoteDto.imageMessage?.id == null ||
            remoteDto.imageMessage.imageUrl == null
        ) {
            // A guide without a group priority, an id or an image URL is skipped rather than
            // stored.
            null
        } else {
            // The guide joins its group through groupPriority, the same value used as the group's
            // id. A missing item priority becomes 0 and a missing title becomes an empty string.
            GuideEntity(
                remoteDto.imageMessage.id,
                vin,
                remoteDto.inboxGroup.groupPriority,
                remoteDto.inboxGroup.itemPriority ?: 0,
                remoteDto.thumbnailImageUrl,
                remoteDto.imageMessage.title ?: "",
                remoteDto.imageMessage.description,
                remoteDto.imageMessage.shortDescription,
                remoteDto.imageMessage.disclaimer,
                remoteDto.imageMessage.showFeedback,
                remoteDto.imageMessage.imageUrl,
                GuideRoomDtoType.IMAGE,
            )
        }
    }

    /**
     * Maps the results received from the API to room DTO
     */
    fun mapVideoRoomDto(
        remoteDto: GuideRemoteDto,
        vin: String,
    ): GuideEntity? {
        // only map to room DTO if required mandatory parameters are available
        return if (
            remoteDto.inboxGroup?.groupPriority == null ||
            remoteDto.videoMessage?.id == null ||
            remoteDto.videoMessage.videoUrl == null
        ) {
            null
        } else {
            // Same layout as the image entity, except the video URL fills the url slot and the
            // type is VIDEO.
            GuideEntity(
                remoteDto.videoMessage.id,
                vin,
                remoteDto.inboxGroup.groupPriority,
                remoteDto.inboxGroup.itemPriority ?: 0,
                remoteDto.thumbnailImageUrl,
                remoteDto.videoMessage.title ?: "",
                remoteDto.videoMessage.description,
                remoteDto.videoMessage.shortDescription,
                remoteDto.videoMessage.disclaimer,
                remoteDto.videoMessage.showFeedback,
                remoteDto.videoMessage.videoUrl,
                GuideRoomDtoType.VIDEO,
            )
        }
    }

    /**
     * Maps the given room Dto to a domain Dto
     */
    suspend fun toGuideDomainDto(
        guideRoomDto: GuideEntity,
    ): Guide? {
        // The same id keys both the feedback and the seen trackers.
        val guideId = guideRoomDto.id
        // Returns null for any type other than VIDEO or IMAGE. If a tracker lookup fails, the
        // guide counts as unseen and as having no feedback yet.
        return Guide(
            guideId,
            guideRoomDto.groupPriority,
            guideRoomDto.title,
            guideRoomDto.thumbnailImageUrl,
            guideRoomDto.description,
            guideRoomDto.shortDescription,
            guideRoomDto.disclaimer,
            // feedback is only offered while it has not been given yet
            guideRoomDto.showFeedback == true &&
                !guidesFeedbackTracker.isFeedbackGiven(guideId).getOrDefault(false),
            guideRoomDto.url,
            toGuideType(guideRoomDto.type) ?: return null,
            guidesSeenTracker.isSeen(guideRoomDto.id).getOrDefault(false),
        )
    }

    /**
     * Maps the room DTO type to domain type
     */
    fun toGuideType(roomDtoType: GuideRoomDtoType): GuideType? = when (roomDtoType) {
        // Only these two room types have a domain type. Any other type yields null, which makes
        // the domain mapping drop the guide.
        GuideRoomDtoType.VIDEO -> GuideType.VIDEO
        GuideRoomDtoType.IMAGE -> GuideType.IMAGE
        else -> null
    }
}
