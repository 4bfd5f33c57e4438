/*
 * Splits topics-list state into a read side that exposes topics as a StateFlow and a write side
 * that sets them, and TopicsPresentable joins both in one object.
 */
package com.galrebex.communication.educational.ui

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.flow.StateFlow

internal interface TopicsListContract {
  companion object Instance

  interface TopicsProvider {
    val topics: StateFlow<List<AppCommunicationInAppMessage>>
  }

  interface TopicsReceiver {
    fun setTopics(list: List<AppCommunicationInAppMessage>)
  }

  interface TopicsPresentable : TopicsProvider, TopicsReceiver
}
