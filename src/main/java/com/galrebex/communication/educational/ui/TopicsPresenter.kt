/*
 * Holds the topics in a MutableStateFlow that starts empty; setTopics replaces the whole list, and
 * collectors of topics see each new value.
 */
package com.galrebex.communication.educational.ui

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.flow.MutableStateFlow

internal class TopicsPresenter : TopicsListContract.TopicsPresentable {

  override fun setTopics(list: List<AppCommunicationInAppMessage>) {
    this.topics.value = list
  }

  override val topics = MutableStateFlow<List<AppCommunicationInAppMessage>>(emptyList())
}
