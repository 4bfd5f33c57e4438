/*
 * Batch event delivery contract; the empty companion hosts extension factories like createSender.
 */
package com.galrebex.kmp.analytics

interface Sender {

  suspend fun send(events: List<Event>): Result<SendResult>

  companion object
}
