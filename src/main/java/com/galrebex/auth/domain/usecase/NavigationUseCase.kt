/*
 * Suspending contract that works with a NavigationController and reports the outcome as a Result.
 */
package com.galrebex.auth.domain.usecase

import Uo.NavigationController

interface NavigationUseCase {
    suspend fun navigate(navigation: NavigationController): Result<Unit>

    companion object
}
