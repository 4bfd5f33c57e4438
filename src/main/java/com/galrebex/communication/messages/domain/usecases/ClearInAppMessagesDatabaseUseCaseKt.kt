/*
 * Builds a ClearInAppMessagesDatabaseUseCase that sends each invocation straight to the
 * repository's clearLocalDatabase and hands back its Result unchanged.
 */
@file:JvmName("ClearInAppMessagesDatabaseUseCaseKt")

package com.galrebex.communication.messages.domain.usecases

import app.messages.domain.MessageRepository

fun ClearInAppMessagesDatabaseUseCase.Companion.clearInAppMessagesDatabaseUseCase(
    inAppMessagesRepository: MessageRepository,
): ClearInAppMessagesDatabaseUseCase = object : ClearInAppMessagesDatabaseUseCase {
    // Adds no error handling of its own; whatever Result the repository produces is passed on.
    override suspend fun invoke(): Result<Unit> =
        inAppMessagesRepository.clearLocalDatabase()
}
