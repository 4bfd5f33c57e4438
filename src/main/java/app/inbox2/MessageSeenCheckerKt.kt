/*
 * Builds the checker from the bound reference inboxRepository::shouldShow, so each call asks the
 * repository directly.
 */
package app.inbox2

import app.inbox.InAppMessageRepository

fun MessageSeenChecker.Companion.createSeenChecker(
    inboxRepository: InAppMessageRepository
): MessageSeenChecker = MessageSeenChecker(inboxRepository::shouldShow)
