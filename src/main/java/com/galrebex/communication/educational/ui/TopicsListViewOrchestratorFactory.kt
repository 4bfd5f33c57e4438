/*
 * Builds the topics-list orchestrator as a TopicsListViewOrchestratorImpl. The implementation
 * takes groupId and the message loader before the coroutine scope, so the arguments are reordered
 * here.
 */
package com.galrebex.communication.educational.ui

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import kotlinx.coroutines.CoroutineScope

internal fun TopicsListView2.Companion.create(
  presentable: TopicsListContract.TopicsReceiver,
  navigation: MessageRouter,
  analytics: TopicsListAnalytics,
  viewCoroutineScope: CoroutineScope,
  groupId: String,
  getInAppMessagesForVelraRia: suspend (String) -> Result<List<AppCommunicationInAppMessage>>,
): TopicsListView2 = TopicsListViewOrchestratorImpl(
  presentable,
  navigation,
  analytics,
  groupId,
  getInAppMessagesForVelraRia,
  viewCoroutineScope,
)
