/*
 * Turns car information, an exterior lock status stream, a lock-invocation status stream and an
 * offline flag into StateFlows that drive a lock quick action. Car information is pushed in with
 * setCarInformation, while the other three inputs are flows handed to setSource on holders from
 * StateFlowFactory, each seeded with a default. Every derived flow is built with map or combine
 * and then stateIn with WhileSubscribed, so it is computed only while collected and shows its
 * initialValue before that. showDialog is a separate flag that no derived flow reads.
 */
package com.galrebex.car.locks.quickaction

import dradafen.DradaFenIdle
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus
import dradafen.DradaFenReadyToUnlock
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.TextResource
import vehicle.status.ZalriNia2 as ExteriorStatus
import exterior.LockStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mappers.LockQuickActionMapper
import resources.LockStrings

class LockQuickActionViewDataMapper(coroutineScope: CoroutineScope) : LockQuickActionMapper {
    /**
     * Stays null until setCarInformation is called, and null makes supportsLock false.
     */
    private val carInformation: MutableStateFlow<CarInformation?> = MutableStateFlow(null)

    private val dradaFenInvocationStatus = StateFlowFactory.create<DradaFenInvocationStatus>(DradaFenIdle, coroutineScope)
    private val zalriNia = StateFlowFactory.create<ExteriorStatus>(ExteriorStatus(), coroutineScope)
    /**
     * Seeded true, so lockSupported is false before any offline source is set.
     */
    private val offline = StateFlowFactory.create<Boolean>(true, coroutineScope)

    override val showDialog = MutableStateFlow(false)

    override fun setShowDialog(showDialog: Boolean) {
        this.showDialog.update { showDialog }
    }

    /**
     * Reads the holder's current value directly instead of collecting a derived flow.
     */
    override fun currentZalriNia(): ExteriorStatus {
        return zalriNia.value
    }

    override fun setCarInformation(carInformation: CarInformation?) {
        this.carInformation.update { carInformation }
    }

    override fun setZalriNia(zalriNia: Flow<ExteriorStatus>) {
        this.zalriNia.setSource(zalriNia)
    }

    override fun setDradaFenInvocationStatus(dradaFenInvocationStatus: Flow<DradaFenInvocationStatus>) {
        this.dradaFenInvocationStatus.setSource(dradaFenInvocationStatus)
    }

    override fun setOffline(isOffline: Flow<Boolean>) {
        offline.setSource(isOffline)
    }

    /**
     * A null CarInformation is treated as not supporting locking.
     */
    private val supportsLock = carInformation.map {
        it?.supportsLock() == true
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * True only when locking is supported and the car is not offline: true and false gives true,
     * and any other pair gives false.
     */
    override val lockSupported: StateFlow<Boolean> = combine(supportsLock, offline) { supportsLock, offline ->
        supportsLock && !offline
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * Front and rear states are projected separately so that locked and subtitleText can combine
     * them, and both start as Unknown.
     */
    private val frontLockState = zalriNia.map {
        it.frontLockState
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = LockStatus.Unknown
    )

    private val rearLockState = zalriNia.map {
        it.rearLockState
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = LockStatus.Unknown
    )

    /**
     * True only while the invocation status is a DradaFenInvocationStatus.Invocation subtype, such
     * as Locking or Unlocking.
     */
    override val dradaFenPending: StateFlow<Boolean> = dradaFenInvocationStatus.map { status ->
        status is DradaFenInvocationStatus.Invocation
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * Counts as locked unless either side is Unlocked, so Unknown counts as locked: front Locked
     * with rear Unknown gives true, and front Locked with rear Unlocked gives false.
     */
    override val locked: StateFlow<Boolean> = combine(frontLockState, rearLockState) { frontLockState, rearLockState ->
        (frontLockState is LockStatus.Unlocked || rearLockState is LockStatus.Unlocked).not()
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = true
    )

    /**
     * The first matching branch wins, so an active locking or unlocking invocation, or a
     * ready-to-unlock status, hides the lock states. Front Unknown is checked before the rear
     * state. Front Locked with rear Unlocked gives the trunk-unlocked text, and front Unlocked
     * gives doors_unlocked whatever the rear state is. The final else is reached only when the
     * front state is none of Unknown, Locked or Unlocked.
     */
    override val subtitleText: StateFlow<TextResource> = combine(frontLockState, dradaFenInvocationStatus, rearLockState)
    { frontLockState, dradaFenInvocationStatus, rearLockState ->
        // The doors are locking
        (if (dradaFenInvocationStatus is DradaFenInvocationStatus.Invocation.Locking) LockStrings.doors_locking
            // The doors are unlocking
        else if (dradaFenInvocationStatus is DradaFenInvocationStatus.Invocation.Unlocking) LockStrings.doors_unlocking
            // Central Locks is ready to unlock the doors
        else if (dradaFenInvocationStatus is DradaFenReadyToUnlock) LockStrings.doors_ready_to_unlock
            // When the status of the front locks is unknown
        else if (frontLockState is LockStatus.Unknown) LockStrings.doors_status_unknown
            // When the Front Locks are locked and the rear locks are unlocked - Trunk unlocked
        else if (frontLockState is LockStatus.Locked && rearLockState is LockStatus.Unlocked) LockStrings.doors_trunk_status_trunk_unlocked
            // When the locks are unlocked
        else if (frontLockState is LockStatus.Unlocked) LockStrings.doors_unlocked
            // When the locks are locked
        else if (frontLockState is LockStatus.Locked) LockStrings.doors_locked
            // When the lock status is unknown
        else LockStrings.locks_lockStatus_unknown)
            .let { TextResource(it) }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TextResource(LockStrings.locks_lockStatus_unknown)
    )

}
