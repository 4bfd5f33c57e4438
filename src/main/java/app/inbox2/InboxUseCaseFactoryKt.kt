/*
 * Extends InboxUseCaseFactory's companion to build InboxUseCaseFactoryImpl around the given
 * message repository.
 */
package app.inbox2

import app.inbox.InAppMessageRepository

fun InboxUseCaseFactory.Companion.createInboxUseCase(
    inboxRepository: InAppMessageRepository
) : InboxUseCaseFactory =
    InboxUseCaseFactoryImpl(inboxRepository)
