/*
 * Builds a MessageFetcher as an anonymous object whose suspending invoke returns the repository's
 * getSummary() result directly, with nothing mapped or cached.
 */
package app.inbox2

import app.inbox.InAppMessageRepository
import inbox.InboxCounter

fun MessageFetcher.Companion.createMessageFetcher(
    inboxRepository: InAppMessageRepository
): MessageFetcher =
      object :MessageFetcher {
          override suspend operator fun invoke(): InboxCounter =
              inboxRepository.getSummary()
      }
