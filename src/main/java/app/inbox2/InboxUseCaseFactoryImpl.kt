package app.inbox2

import app.inbox.InAppMessageRepository

/**
 * The use-case factory over the inbox repository that createInboxUseCase builds.
 */
internal class InboxUseCaseFactoryImpl(
    private val inboxRepository: InAppMessageRepository,
) : InboxUseCaseFactory
