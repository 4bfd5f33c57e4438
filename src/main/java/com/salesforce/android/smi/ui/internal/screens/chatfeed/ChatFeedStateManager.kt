/*
 * Decides which screen the chat feed should show by combining remote configuration, conversation,
 * pre-chat submission and paging state into one LoadingStateResult. Each combined emission first
 * picks a base state from the config and conversation results. A ChatFeed outcome is then refined
 * using the paging refresh state and the mid-session pre-chat flag. Consecutive equal results are
 * dropped, and each new result is passed to the caller's stateAction on its own coroutine while
 * also flowing downstream.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isVisiblePreChatFormEnabled
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach

/**
 * ioDispatcher runs every stateAction callback and defaults to Dispatchers.IO.
 */
internal class ChatFeedStateManager(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val logger = Logger.getLogger(TAG)

    /**
     * Loading state indicator that is resolved based on the following parameters:
     * @param remoteConfigFlow     Flow emitting the [RemoteConfiguration] state
     * @param conversationFlow     Flow emitting the [Conversation] state
     * @param preChatSubmissionStatusFlow     Flow emitting the pre-chat form submission status
     * @param pagingStateFlow     Flow emitting the [ChatFeedPagingState]
     * @param stateAction     A function that exposes the resolved loading state. It can be used to perform specific actions based on the mapped loading state.
     */
    fun chatFeedStateFlow(
        remoteConfigFlow: Flow<Result<RemoteConfiguration>>,
        conversationFlow: Flow<Result<Conversation>>,
        preChatSubmissionStatusFlow: Flow<PreChatSubmissionStatus>,
        pagingStateFlow: Flow<ChatFeedPagingState>,
        stateAction: suspend (LoadingStateResult) -> Unit,
    ): Flow<LoadingStateResult> {
        // combine waits until all four flows have emitted once, then recomputes on any later
        // emission using the latest value of each. Conversation results are deduplicated by their
        // Result subclass only, so a new Success carrying changed data does not trigger a
        // recomputation.
        return combine(
            remoteConfigFlow,
            conversationFlow.distinctUntilChangedBy { result -> result::class.java },
            preChatSubmissionStatusFlow,
            pagingStateFlow
        ) { remoteConfigResult, conversationResult, preChatSubmissionStatus, pagingState ->
            logger.log(
                Level.INFO,
                "${remoteConfigResult::class.java.simpleName}<${RemoteConfiguration::class.java.simpleName}>${(remoteConfigResult as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}"
            )
            logger.log(
                Level.INFO,
                "${conversationResult::class.java.simpleName}<${Conversation::class.java.simpleName}>${(conversationResult as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}"
            )

            // Branch order matters. Loading of either input wins first, then a missing or failed
            // config falls back to the chat feed. Only a session without a Success conversation
            // and with a successful config can reach the pre-chat branches.
            val loadingState = when {
                remoteConfigResult is Result.Loading -> {
                    logger.log(Level.INFO, "Remote Configuration loading")
                    LoadingStateResult.Loading
                }
                conversationResult is Result.Loading -> {
                    logger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
                    LoadingStateResult.Loading
                }
                // For example, a config Error with a conversation still Loading yields Loading,
                // because the conversation check above runs first.
                remoteConfigResult is Result.Empty || remoteConfigResult is Result.Error -> {
                    logger.log(Level.INFO, "Remote Configuration missing or failed")
                    LoadingStateResult.ChatFeed
                }
                conversationResult is Result.Success -> {
                    logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
                    LoadingStateResult.ChatFeed
                }
                // Reached only when the conversation result is neither Loading nor Success. Either
                // terms and conditions or a visible pre-chat form routes to the PreChat
                // destination.
                preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted
                        && remoteConfigResult is Result.Success
                        && (
                        remoteConfigResult.data.isTermsAndConditionsEnabled()
                                || remoteConfigResult.data.isVisiblePreChatFormEnabled()
                        ) -> {
                    logger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
                    LoadingStateResult.PreChat
                }
                // With only hidden pre-chat enabled, an unsubmitted status still maps to
                // PreChatSubmitted, whose destination is the default ChatFeed rather than PreChat.
                preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted
                        && remoteConfigResult is Result.Success
                        && remoteConfigResult.data.isOnlyHiddenPreChatEnabled() -> {
                    logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
                    LoadingStateResult.PreChatSubmitted
                }
                preChatSubmissionStatus == PreChatSubmissionStatus.Submitted
                        && remoteConfigResult is Result.Success -> {
                    logger.log(Level.INFO, "Pre-Chat was submitted and no existing conversation found.")
                    LoadingStateResult.PreChatSubmitted
                }
                else -> {
                    logger.log(Level.INFO, "Otherwise, open chat feed")
                    LoadingStateResult.ChatFeed
                }
            }

            logger.log(Level.INFO, "Post computeState $loadingState")
            // This second pass only rewrites a ChatFeed result. A loading paging refresh keeps the
            // Loading screen, and a required mid-session pre-chat becomes Submitted or Required
            // depending on the submission status. For example, ChatFeed with refreshState Loading
            // and mid-session pre-chat required yields Loading, because the refresh check comes
            // first.
            when {
                loadingState == LoadingStateResult.ChatFeed
                        && pagingState.refreshState == LoadState.Loading -> {
                    logger.log(Level.INFO, "Launching ChatFeed. Paging refresh state loading")
                    LoadingStateResult.Loading
                }
                loadingState == LoadingStateResult.ChatFeed
                        && pagingState.isMidSessionPreChatRequired()
                        && preChatSubmissionStatus == PreChatSubmissionStatus.Submitted -> {
                    logger.log(Level.INFO, "Mid-session pre-chat submitted")
                    LoadingStateResult.MidSessionPreChatSubmitted
                }
                loadingState == LoadingStateResult.ChatFeed
                        && pagingState.isMidSessionPreChatRequired()
                        && preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted -> {
                    logger.log(Level.INFO, "Mid-session pre-chat required")
                    LoadingStateResult.MidSessionPreChatRequired
                }
                else -> {
                    loadingState
                }
            }
        }.distinctUntilChanged().onEach {
            // Each value starts its own coroutine in a new CoroutineScope, so collection does not
            // wait for stateAction to finish and the action is not tied to the collector's
            // lifetime.
            CoroutineScope(ioDispatcher).launch {
                logger.log(Level.INFO, "Launch state action: $it")
                stateAction(it)
            }
        }
    }

    /**
     * Each state carries the navigation destination to open; all except PreChat use ChatFeed with
     * a null argument.
     */
    enum class LoadingStateResult(
        val destination: ChatFeedDestination = ChatFeedDestination.ChatFeed(null)
    ) {
        Loading,
        PreChat(destination = ChatFeedDestination.PreChat()),
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        ChatFeed,
    }

    companion object {
        /**
         * The fully qualified class name serves as the java.util.logging logger name.
         */
        private val TAG = ChatFeedStateManager::class.java.name
    }
}
