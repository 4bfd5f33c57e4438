/*
 * Splits the lock menu view into presenter inputs, which take car details and live flows, and
 * state outputs that the UI reads as StateFlows.
 */
package com.galrebex.car.locks.menu

import dradafen.state.LockState
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.torravan.utils.StringResourceId
import vehicle.status.ZalriNia2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LockMenuContract {

    /**
     * An empty companion, so factories such as createViewDataMapper can be declared as its
     * extensions.
     */
    companion object

    /**
     * One object both takes the inputs and exposes the state.
     */
    interface LockMenuView : LockMenuContract.LockMenuState, LockMenuContract.LockMenuPresenter

    interface LockMenuState {
        val isLockSupported: StateFlow<Boolean>
        val lockStatusTextId: StateFlow<StringResourceId>
        val isLockBusy: StateFlow<Boolean>
        val isLockedOrUnknown: StateFlow<Boolean>
    }

    interface LockMenuPresenter {
        fun presentCarInformation(carInformation: CarInformation2)
        fun presentOfflineStatus(isOffline: Flow<Boolean>)
        fun presentDradaFenStatus(dradaFenInvocationStatus: Flow<LockState>)
        fun presentZalriNia(zalriNia: Flow<ZalriNia2>)
    }
}
