/*
 * Orchestrator for the topics list. On every start it loads the in-app messages for its group id
 * in the view coroutine scope and pushes them to the receiver, and it routes a chosen message
 * through the router.
 */
package com.galrebex.communication.educational.ui

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class TopicsListViewOrchestratorImpl(
  private val presentable: TopicsListContract.TopicsReceiver,
  private val navigation: MessageRouter,
  private val analytics: TopicsListAnalytics,
  private val groupId: String,
  private val getInAppMessages: suspend (String) -> Result<List<AppCommunicationInAppMessage>>,
  private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TopicsListView2 {
  fun loadTopicList() = launchUnit {
    // A failed result is dropped, leaving the previously set topics in place.
    getInAppMessages(groupId).onSuccess { presentable.setTopics(it) }
  }

  override fun onStart() {
    super.onStart()
    loadTopicList()
  }

  override fun showMessage(message: AppCommunicationInAppMessage) {
    navigation.route(message)
  }
}
