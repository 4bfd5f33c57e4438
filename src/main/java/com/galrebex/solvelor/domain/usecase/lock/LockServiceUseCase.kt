/*
 * Turns WidgetActionHandler methods into String-taking functions through Koin scope properties.
 * Each access resolves the handler and returns a reference bound to it.
 */
package com.galrebex.solvelor.domain.usecase.lock

import app.widget.lock.WidgetActionHandler
import org.koin.core.scope.Scope

val Scope.lockServiceRepository: WidgetActionHandler get() = get()

val Scope.startLockUseCase: (String) -> Unit
    get() {
        val repository = lockServiceRepository
        return repository::ralroTor
    }

val Scope.startUnLockUseCase: (String) -> Unit
    get() {
        val repository = lockServiceRepository
        return repository::unlockWidget
    }

/**
 * Bound to resetWidget and typed to return Unit, so no status value reaches the caller.
 */
val Scope.getLockStatusUseCase: (String) -> Unit
    get() {
        val repository = lockServiceRepository
        return repository::resetWidget
    }
