/*
 * Builds a GetEmbeddedMessagesUseCase whose invoke loads every placement model from the
 * repository, keeps those whose placementId is one of the placement's ids, and joins their message
 * lists into one list.
 */
package com.galrebex.communication.embeddedmessages.usecases

import com.galrebex.communication.embeddedmessages.entity.Placement
import uk.EmbeddedMessage
import vk.EmbeddedMessagesRepository

/**
 * It returns a list of [EmbeddedMessage]s applicable for the given placement.
 */
internal fun GetEmbeddedMessagesUseCase.Companion.getEmbeddedMessagesForPlacementUseCase(
    embeddedMessagesRepository: EmbeddedMessagesRepository,
) =
    object : GetEmbeddedMessagesUseCase {
        // A repository failure passes through unchanged. On success, ProfileTabTop (ids 123, 122)
        // keeps models with placementId 123 or 122 and joins their messages in repository order.
        // maximumNumberOfMessages is not applied here.
        override suspend fun invoke(
            placement: Placement,
        ): Result<List<EmbeddedMessage>> = embeddedMessagesRepository
            .getEmbeddedMessages()
            .map { placementModels ->
                placementModels.filter { message ->
                    placement.ids.contains(message.placementId)
                }.map { it.message }
                    .flatten()
            }
    }
