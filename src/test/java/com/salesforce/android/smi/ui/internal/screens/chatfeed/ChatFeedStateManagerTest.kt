/*
 * Runs ChatFeedStateManager.chatFeedStateFlow on four single-value flows (remote configuration
 * result, conversation result, pre-chat submission status and paging state) and keeps the first
 * LoadingStateResult it emits. Each case fixes one combination of those inputs and names the
 * screen it must lead to. The cases show how the outcome depends on them: the configuration's
 * terms decide whether pre-chat applies at all, the submission status picks between its two
 * results, and a loading refresh overrides the feed result.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.DeploymentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.LoadingStateResult
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which screen the chat opens on: the chat feed's loading rules (ChatFeedStateManager.chatFeedStateFlow). */
class ChatFeedStateManagerTest {

    /**
     * Terms are both enabled and required, and there are no forms, so these terms are the only
     * thing that can bring up pre-chat in the cases that use this value.
     */
    private val termsRequired = RemoteConfiguration(
        name = "deployment",
        deploymentType = DeploymentType.Mobile,
        forms = emptyList(),
        choiceListConfiguration = null,
        termsAndConditions = TermsAndConditions(isTermsAndConditionsEnabled = true, isTermsAndConditionsRequired = true, label = "terms"),
        timestamp = 0L,
    )

    /**
     * Every input is a single-value flowOf, so the combined flow's first emission reflects exactly
     * these four values.
     */
    private fun resultOf(
        remoteConfiguration: Result<RemoteConfiguration>,
        conversation: Result<Conversation>,
        status: PreChatSubmissionStatus,
        paging: ChatFeedPagingState,
    ): LoadingStateResult {
        // runTest does not hand back its block's value, so the result has to leave the block
        // through this captured variable.
        var result: LoadingStateResult? = null
        runTest {
            // The dispatcher shares the runTest scheduler, so any coroutines the manager starts
            // run eagerly on the same virtual clock. The trailing lambda is passed as empty.
            result = ChatFeedStateManager(UnconfinedTestDispatcher(testScheduler))
                .chatFeedStateFlow(flowOf(remoteConfiguration), flowOf(conversation), flowOf(status), flowOf(paging)) {}
                .first()
        }
        // first() either returns a value or throws, and runTest rethrows the failure, so reaching
        // this line means result was set.
        return result!!
    }

    @Test
    fun `without the remote settings the chat opens on the feed, with no pre-chat`() {
        // A failed configuration lookup gives ChatFeed even with no conversation and nothing
        // submitted.
        assertEquals(
            LoadingStateResult.ChatFeed,
            resultOf(Result.Error(IllegalStateException("unavailable")), Result.Empty, PreChatSubmissionStatus.Unsubmitted, ChatFeedPagingState()),
        )
    }

    @Test
    fun `a new conversation with terms to accept opens the pre-chat form until it is submitted`() {
        // Same configuration and conversation for both checks; only the submission status moves
        // the result from PreChat to PreChatSubmitted.
        assertEquals(
            LoadingStateResult.PreChat,
            resultOf(Result.Success(termsRequired), Result.Empty, PreChatSubmissionStatus.Unsubmitted, ChatFeedPagingState()),
        )
        assertEquals(
            LoadingStateResult.PreChatSubmitted,
            resultOf(Result.Success(termsRequired), Result.Empty, PreChatSubmissionStatus.Submitted, ChatFeedPagingState()),
        )
    }

    @Test
    fun `the feed waits while its entries are still loading`() {
        // These are the first case's inputs except for a Loading refresh, and the result changes
        // from ChatFeed to Loading, so a loading refresh takes precedence.
        assertEquals(
            LoadingStateResult.Loading,
            resultOf(
                Result.Error(IllegalStateException("unavailable")),
                Result.Empty,
                PreChatSubmissionStatus.Unsubmitted,
                ChatFeedPagingState(refreshState = LoadState.Loading),
            ),
        )
    }
}
