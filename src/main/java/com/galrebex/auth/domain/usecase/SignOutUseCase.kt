/*
 * Single-method, non-suspending sign-out contract that takes a SignOutType and returns a Result.
 */
package com.galrebex.auth.domain.usecase

fun interface SignOutUseCase {
    fun signOut(signOutType: SignOutType): Result<Unit>

    companion object
}
