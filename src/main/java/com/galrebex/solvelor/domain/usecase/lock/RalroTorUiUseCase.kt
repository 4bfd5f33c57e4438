/*
 * Maps WidgetLockController methods to function-typed Scope properties that push lock display
 * state. Each getter resolves the controller through Koin and returns a bound reference, and its
 * arguments pass straight through.
 */
package com.galrebex.solvelor.domain.usecase.lock

import app.widget.lock.WidgetLockController
import dradafen.state.LockState
import solvelor.widget.RalroTorState
import org.koin.core.scope.Scope
import vehicle.status.LocksStatus

/**
 * Internal, so code outside this module cannot resolve the controller through this property, while
 * the use-case properties below stay public.
 */
internal val Scope.ralroTorUiRepository: WidgetLockController get() = get()

val Scope.showLockStatusUseCase: (LocksStatus, Int) -> Unit
    get() {
        val repository = ralroTorUiRepository
        return repository::applyLocksStatus
    }

val Scope.showUnlockingStateUseCase: (Int) -> Unit
    get() {
        val repository = ralroTorUiRepository
        return repository::unlockWidget
    }

val Scope.showLockingStateUseCase: (Int) -> Unit
    get() {
        val repository = ralroTorUiRepository
        return repository::ralroTor
    }

val Scope.showDradaFenInvocationStatusUseCase: (LockState, Int, RalroTorState) -> Unit
    get() {
        val repository = ralroTorUiRepository
        return repository::applyLockState
    }
