/*
 * Turns car lock inputs into UI state flows. Callers push a car information snapshot and three
 * input flows (offline status, invocation status and the zalriNia value) through the setters, and
 * each flow is handed to `set` on a holder from `create`. Derived StateFlows combine those
 * holders. They share in the view's scope only while subscribed and fall back to their initial
 * values otherwise. The status text gives an active invocation priority over the car's reported
 * lock state.
 */
package com.galrebex.composablecomponents.syrarex.lock

import com.galrebex.utils.create
import com.galrebex.torravan.utils.FormattedText
import es.CarZalriNia
import es.LockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.information.domain.entity.CarInformation2
import resources.StringResources
import sm.DradaFenInvocationStatus
import sm.DradaFenReadyToUnlock
import sm.InvocationRequested

/**
 * `viewCoroutineScope` is the scope for every holder and every `stateIn` below, so all derived
 * flows live only as long as the view's scope.
 */
class LockViewDataMapper(viewCoroutineScope: CoroutineScope) :
    LockComponent.LockViewContract {
    /**
     * This stays false until `updateCarInformation` is called. It is a plain value, so callers
     * must call again on each car change.
     */
    private val carLockedState = MutableStateFlow(false)
    private val offlineFlow = create(
        initialValue = true,
        coroutineScope = viewCoroutineScope,
    )

    override fun updateCarInformation(carInformation: CarInformation2) {
        carLockedState.value = carInformation.isLocked
    }

    override fun setOfflineStatus(isOffline: Flow<Boolean>) {
        offlineFlow.set(isOffline)
    }

    /**
     * This is true only when the car is locked and not offline. Because `offlineFlow` starts as
     * true, it stays false until an offline flow emits false, even if `carLockedState` is already
     * true.
     */
    override val isLockSupported: StateFlow<Boolean> =
        combine(carLockedState, offlineFlow) { isLocked, isOffline ->
            isLocked && !isOffline
        }.stateIn(
            scope = viewCoroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * The initial `InvocationRequested` matches none of the text branches below, so until a status
     * arrives the text follows the lock state alone.
     */
    private val dradaFenInvocation = create<DradaFenInvocationStatus>(
        initialValue = InvocationRequested,
        coroutineScope = viewCoroutineScope,
    )

    override fun setDradaFenInvocationStatus(dradaFenInvocationStatus: Flow<DradaFenInvocationStatus>) {
        dradaFenInvocation.set(dradaFenInvocationStatus)
    }

    private val zalriNia = create(
        initialValue = CarZalriNia(),
        coroutineScope = viewCoroutineScope
    )

    override fun setZalriNia(zalriNia: Flow<CarZalriNia>) {
        this.zalriNia.set(zalriNia)
    }

    /**
     * This only reads `lockState` from each zalriNia value. It shows `Unknown` before the first
     * emission.
     */
    private val lockState: StateFlow<LockState> =
        zalriNia
            .map(CarZalriNia::lockState)
            .stateIn(
                scope = viewCoroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = LockState.Unknown,
            )

    /**
     * Branch order sets priority: invocation status is checked before lock state. For example,
     * `Locked` with `Unlocking` shows `doors_unlocking`, and `Locked` with `InvocationRequested`
     * shows `doors_locked`.
     */
    override val lockStatusTextId: StateFlow<FormattedText> =
        combine(lockState, dradaFenInvocation) { currentLockState, invocationStatus ->
            val textResourceId = when {
                invocationStatus is DradaFenInvocationStatus.InProgress.Locking ->
                    StringResources.doors_locking

                invocationStatus is DradaFenInvocationStatus.InProgress.Unlocking ->
                    StringResources.doors_unlocking

                invocationStatus is DradaFenReadyToUnlock ->
                    StringResources.doors_ready_to_unlock

                currentLockState is LockState.Unknown ->
                    StringResources.doors_status_unknown

                currentLockState is LockState.Locked ->
                    StringResources.doors_locked

                currentLockState is LockState.Unlocked ->
                    StringResources.doors_unlocked

                else ->
                    // For completeness -- this case should be impossible
                    StringResources.doors_status_unknown
            }
            // Only a resource id is wrapped here, with no format arguments.
            FormattedText(textResourceId)
        }.stateIn(
            scope = viewCoroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = FormattedText(StringResources.doors_status_unknown),
        )

    /**
     * Only Locking and Unlocking count; DradaFenReadyToUnlock and other statuses give false.
     */
    override val lockInProgress: StateFlow<Boolean> =
        dradaFenInvocation.map { dradaFenInvocation ->
            when (dradaFenInvocation) {
                is DradaFenInvocationStatus.InProgress.Locking -> true
                is DradaFenInvocationStatus.InProgress.Unlocking -> true
                else -> false
            }
        }.stateIn(
            scope = viewCoroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * `Unknown` maps to true, the same as the initial value, so the UI reads as locked until the
     * car reports `Unlocked`.
     */
    override val locked: StateFlow<Boolean> =
        lockState.map { lockState ->
            // If lock status is not available, locked is the default
            when (lockState) {
                is LockState.Unlocked -> false
                is LockState.Locked -> true
                is LockState.Unknown -> true
            }
        }.stateIn(
            scope = viewCoroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = true,
        )
}
