/*
 * Builds a GetAllInAppMessagesUseCase as an anonymous object whose execute passes the params
 * unchanged to the repository and returns its InboxResult.
 */
package com.galrebex.communication.inbox.domain.usecases

import inbox.InboxResult
import app.inbox.InAppMessageRepository

fun GetAllInAppMessagesUseCase.Companion.createGetAllInAppMessagesUseCase(
    inboxRepository: InAppMessageRepository,
): GetAllInAppMessagesUseCase =
    object : GetAllInAppMessagesUseCase {
        override suspend fun execute(params: GetAllInAppMessagesUseCase.Params): InboxResult {
            return inboxRepository.getAllMessages(params)
        }
    }
