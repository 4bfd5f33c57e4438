/*
 * Turns a nullable notification state into separate UI flows for visibility, title, message and
 * status type. setState feeds an upstream flow into a private state holder, and each property maps
 * that holder and shares the result through stateIn. A null state hides the notification, while
 * the mapNotNull flows drop nulls and so keep their last value.
 */
package com.galrebex.composablecomponents.statusnotification.ui

import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import com.galrebex.utils.MutableStateHolder
import com.galrebex.utils.StateHolderFactory
import com.galrebex.torravan.feedback.temporalfeedback.StatusType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class StatusNotificationViewDataMapper(
    private val resourceMapper: ResourceMapper,
    private val coroutineScope: CoroutineScope,
) : StatusNotificationContract.StatusNotificationDataSource {

    private val stateHolder: MutableStateHolder<StatusNotificationState?> =
        StateHolderFactory.create<StatusNotificationState?>(value = null, coroutineScope = coroutineScope)

    /**
     * Visibility is true exactly when the held state is non-null, and it reads false until the
     * shared flow starts.
     */
    override val isVisible = stateHolder.map { it != null }
        .toStateFlow(initialValue = false)

    override val title = stateHolder.mapNotNull {
        resourceMapper.toTitle(it)
    }.toStateFlow(initialValue = "")

    override val message = stateHolder.mapNotNull {
        resourceMapper.toMessage(it)
    }.toStateFlow(initialValue = null)

    /**
     * A null state maps to null, which mapNotNull drops, so after hiding, a previous InUse stays
     * InUse.
     */
    override val type = stateHolder.mapNotNull {
        when (it) {
            StatusNotificationState.NoInternet,
            StatusNotificationState.CarOffline,
            StatusNotificationState.LimitedFunctionality,
            StatusNotificationState.LimitedFunctionalityAsAdmin,
            StatusNotificationState.LimitedFunctionalityAsUser,
            StatusNotificationState.PrivacySettingsNotSynced,
            -> StatusType.Offline
            StatusNotificationState.OtaUpdateInProgress -> StatusType.Standby
            StatusNotificationState.CarInUse -> StatusType.InUse
            null -> null
        }
    }.toStateFlow(initialValue = StatusType.Offline)

    /**
     * WhileSubscribed() with no arguments stops upstream collection when the last collector leaves
     * and restarts it on the next subscription.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> = this.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = initialValue
    )

    /**
     * The holder is private, so this is the only path by which values reach the mapped flows.
     */
    override fun setState(statusNotificationState: Flow<StatusNotificationState?>) {
        stateHolder.collectFrom(statusNotificationState)
    }
}
