/*
 * Turns inputs pushed in from outside into the two StateFlows the compose view reads: whether
 * locks are supported and which status text to show. Each input flow is created with a default and
 * later has its source replaced through a setter. Car information is stored once per call instead.
 * The derived flows use WhileSubscribed, so they compute only while something collects them and
 * otherwise report their fallback values (false and "status unknown").
 */
package com.galrebex.car.locks.navigator

import dradafen.DradaFenIdle
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus
import dradafen.DradaFenReadyToUnlock
import vehicle.status.ZalriNia2 as ExteriorStatus
import exterior.LockStatus
import resources.StringResources
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locks.navigator.LockScreenNavigatorContract.ContactDetailsInputListener
import com.galrebex.utils.flowInput
import com.galrebex.torravan.utils.TextResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LockScreenNavigatorDataMapper(
    coroutineScope: CoroutineScope,
    private val remoteControlExperimentRunning: Boolean
) : ContactDetailsInputListener {
    /**
     * Stays false until setCarInformation is called, so the card is hidden before car information
     * arrives.
     */
    private val carSupportsLock = MutableStateFlow(false)
    private val offlineStatus = flowInput(true, coroutineScope)

    /**
     * Both conditions must hold. For example, supportsLock true with offline true gives false and
     * hides the card. Until a real source is set, the offline input defaults to true.
     */
    override val isLockSupported: StateFlow<Boolean> = carSupportsLock
        .combine(offlineStatus) { isCarSupporting, isOffline -> isCarSupporting && !isOffline }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val dradaFenInvocationStatus = flowInput(DradaFenIdle, coroutineScope)

    private val zalriNia =
        flowInput(ExteriorStatus(), coroutineScope)
    /**
     * Derives the doors' state from the shared exterior status. It reads Unknown before the first
     * value arrives.
     */
    private val doorsLockState: StateFlow<LockStatus> = zalriNia
        .map(ExteriorStatus::doorsLockState)
        .stateIn(
            scope = coroutineScope,
            SharingStarted.WhileSubscribed(),
            LockStatus.Unknown
        )

    /**
     * Derives the trunk's state from the same exterior status stream as the doors.
     */
    private val trunkLockState: StateFlow<LockStatus> = zalriNia
        .map(ExteriorStatus::trunkLockState)
        .stateIn(
            scope = coroutineScope,
            SharingStarted.WhileSubscribed(),
            LockStatus.Unknown
        )

    /**
     * The branches are checked in order, so a command in progress outranks the stored lock state.
     * For example, doors Locked with status Locking shows "locking". With an idle command status,
     * the same doors show either the locked text or the trunk text, depending on the trunk.
     */
    override val lockStatusTextId: StateFlow<TextResource> = combine(
        doorsLockState,
        dradaFenInvocationStatus,
        trunkLockState
    ) { doorStatus, dradaFenStatus, trunkStatus ->

        TextResource(
            when {
                dradaFenStatus is DradaFenInvocationStatus.InProgress.Locking -> StringResources.doors_locking
                dradaFenStatus is DradaFenInvocationStatus.InProgress.Unlocking -> StringResources.doors_unlocking
                // Ready-to-unlock also outranks the door state, even when the doors report Locked.
                dradaFenStatus is DradaFenReadyToUnlock -> StringResources.doors_ready_to_unlock
                doorStatus is LockStatus.Unknown -> StringResources.doors_status_unknown
                doorStatus is LockStatus.Locked -> {
                    // The trunk is checked only when the doors are locked. Doors Unlocked with the
                    // trunk unlocked still show plain "unlocked".
                    if (trunkStatus is LockStatus.Unlocked) {
                        StringResources.doors_trunk_status_trunk_unlocked
                    } else {
                        StringResources.doors_locked
                    }
                }
                doorStatus is LockStatus.Unlocked -> StringResources.doors_unlocked
                else -> StringResources.doors_status_unknown
            }
        )
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        TextResource(StringResources.doors_status_unknown)
    )

    /**
     * Replaces the source that feeds the offline input. Later values from the new flow update
     * isLockSupported.
     */
    override fun setOfflineStatus(isOffline: Flow<Boolean>) {
        offlineStatus.setSource(isOffline)
    }

    override fun setCarInformation(carInformation: CarInformation) {
        // Setting the same support value again does not re-emit, because a StateFlow ignores equal
        // values.
        carSupportsLock.value = carInformation.supportsLock
    }

    override fun setDradaFenInvocationStatus(dradaFenInvocationStatus: Flow<DradaFenInvocationStatus>) {
        this.dradaFenInvocationStatus.setSource(dradaFenInvocationStatus)
    }

    override fun setZalriNia(zalriNia: Flow<ExteriorStatus>) {
        this.zalriNia.setSource(zalriNia)
    }

    /**
     * This value is fixed at construction, so the view can read it without observing it and still
     * get the same answer.
     */
    override fun isRemoteControlExperimentRunning() = remoteControlExperimentRunning
}
