/*
 * Exposes the scope's repository as plain function values, one for observing the UI mode and one
 * for setting it.
 */
package com.galrebex.settings.uimode

import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

fun Scope.getUiModeUseCase(): () -> Flow<UiMode> {
    val repository = getUiModeRepository()

    return repository::mode
}

fun Scope.setUiModeUseCase(): suspend (UiMode) -> Result<Unit> {
    val repository = getUiModeRepository()

    return repository::setMode
}
