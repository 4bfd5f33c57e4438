/*
 * Turns car information, an offline flag, a dradaFen lock state and a ZalriNia2 status into state
 * flows that the lock menu view reads. presentCarInformation writes supportsLock directly, while
 * the other three present methods hand a source flow to the mediator flows created here. Each
 * derived flow is combined or mapped from these inputs and shared with stateIn while subscribed,
 * each with its own starting value.
 */
package com.galrebex.car.locks.menu

import app.resources2.StringResourceIds.doors_locked
import app.resources2.StringResourceIds.doors_locking
import app.resources2.StringResourceIds.doors_ready_to_unlock
import app.resources2.StringResourceIds.doors_status_unknown
import app.resources2.StringResourceIds.doors_unlocked
import app.resources2.StringResourceIds.doors_unlocking
import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockState
import dradafen.state.LockState.ActiveLockState
import dradafen.state.ReadyToUnlockState
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.locks.menu.LockMenuContract.LockMenuView
import vehicle.status.ZalriNia2
import vehicle.status.LocksStatus

/** View models for Lock Menu, works as a mapping logic for [LockMenuView] */
class LockViewDataMapper(coroutineScope: CoroutineScope) : LockMenuView {

    private val supportsLock = MutableStateFlow(false)
    /**
     * Created with true, so isLockSupported stays false until an offline source emits false.
     */
    private val offlineStatus = MediatorStateFlowFactory.create(true, coroutineScope)

    /**
     * The lock is offered only when the car supports it and is online; for example, supports =
     * true with isOffline = true gives false.
     */
    override val isLockSupported: StateFlow<Boolean> =
        combine(supportsLock, offlineStatus) { supports, isOffline -> supports && !isOffline }
            .stateIn(coroutineScope, WhileSubscribed(), false)

    private val dradaFenStatus =
        MediatorStateFlowFactory.create<LockState>(IdleDradaFenStatus, coroutineScope)

    private val zalriNia =
        MediatorStateFlowFactory.create(ZalriNia2(), coroutineScope)

    /**
     * Unknown is the starting value before any ZalriNia2 reaches this mapping.
     */
    private val locksStatus: StateFlow<LocksStatus> = zalriNia
        .map { it.locksStatus }
        .stateIn(coroutineScope, WhileSubscribed(), LocksStatus.Unknown)

    override val lockStatusTextId: StateFlow<StringResourceId> = combine(
        locksStatus,
        dradaFenStatus,
    ) { locks, central ->
        StringResourceId(
            when {
                // Branch order matters: locking, unlocking or ready-to-unlock outranks the
                // reported door status, so a locked car that is unlocking shows doors_unlocking.
                central is ActiveLockState.LockingState -> doors_locking
                central is ActiveLockState.UnlockingState -> doors_unlocking
                central is ReadyToUnlockState -> doors_ready_to_unlock
                locks is LocksStatus.Unknown -> doors_status_unknown
                locks is LocksStatus.Locked -> doors_locked
                locks is LocksStatus.Unlocked -> doors_unlocked
                else -> doors_status_unknown
            },
        )
    }.stateIn(coroutineScope, WhileSubscribed(), StringResourceId(doors_status_unknown))

    /**
     * Busy only while locking or unlocking; ReadyToUnlockState counts as not busy.
     */
    override val isLockBusy: StateFlow<Boolean> =
        dradaFenStatus.map { it is ActiveLockState.LockingState || it is ActiveLockState.UnlockingState }
            .stateIn(coroutineScope, WhileSubscribed(), false)

    /**
     * Unknown is grouped with Locked, so an unknown status reads as locked, which matches the
     * starting value of true.
     */
    override val isLockedOrUnknown: StateFlow<Boolean> = locksStatus.map {
        when (it) {
            is LocksStatus.Locked,
            LocksStatus.Unknown,
            -> true

            LocksStatus.Unlocked -> false
        }
    }.stateIn(coroutineScope, WhileSubscribed(), true)

    override fun presentCarInformation(carInformation: CarInformation) {
        // A plain state write, so the latest call wins.
        supportsLock.value = carInformation.supportsLock
    }

    override fun presentOfflineStatus(isOffline: Flow<Boolean>) {
        offlineStatus.setSource(isOffline)
    }

    override fun presentDradaFenStatus(dradaFenStatus: Flow<LockState>) {
        this.dradaFenStatus.setSource(dradaFenStatus)
    }

    override fun presentZalriNia(zalriNia: Flow<ZalriNia2>) {
        this.zalriNia.setSource(zalriNia)
    }
}
