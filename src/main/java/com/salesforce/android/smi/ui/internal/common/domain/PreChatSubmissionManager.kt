package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Manages the submission state of data from the Pre-Chat Bottom Sheet Dialog Fragment
 */
class PreChatSubmissionManager(remoteConfiguration: Flow<Result<RemoteConfiguration?>>) {

    enum class RemoteConfigurationStatus {
        Unsubmitted,
        FilledOut,
        Submitting,
        Submitted,
    }

    data class RemoteConfigurationState(
        val result: Result<RemoteConfiguration?>,
        val status: RemoteConfigurationStatus,
    )

    // Backing flow state for the pre-chat submission state events
    private val _remoteConfigurationState =
        MutableStateFlow(RemoteConfigurationStatus.Unsubmitted)

    /**
     * Exposes the consolidated state of the [Result] object and it's submission [RemoteConfigurationStatus]
     * to observers.
     */
    val remoteConfiguration = combine(
        remoteConfiguration,
        _remoteConfigurationState
    ) { result, status -> RemoteConfigurationState(result, status) }

    fun updateRemoteConfigurationStatus(state: RemoteConfigurationStatus) {
        // Setting the status it already holds emits nothing, since StateFlow skips equal values.
        _remoteConfigurationState.value = state
    }
}
