/*
 * Exposes pre-chat state as read-only StateFlows: the conversation and the remote configuration,
 * each wrapped in Result, plus a two-value submission status.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.StateFlow

internal interface PreChatRouteShared {
    val conversation: StateFlow<Result<Conversation>>

    val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus>

    /**
     * This is the only way the interface offers to change the read-only status flow.
     */
    fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus)

    val remoteConfiguration: StateFlow<Result<RemoteConfiguration>>

    enum class PreChatSubmissionStatus {
        Unsubmitted,
        Submitted
    }
}
