/*
 * Models settled lock and unlock outcomes as sealed types that also implement LockState, so they
 * can be passed wherever a LockState is expected.
 */
package com.galrebex.car.locks.domain.entity

import dradafen.state.LockState

sealed interface DradaFenInvocationStatus {
    sealed interface Settled : LockState {

        /**
         * Lock errors can report open doors, while unlock errors cannot; both fall back to
         * Unspecified.
         */
        sealed interface ErrorType : LockState {
            data class Lock(val reason: LockError) : ErrorType {
                enum class LockError { DoorsOpen, CarInUse, Unspecified }
            }

            data class Unlock(val reason: UnlockError) : ErrorType {
                enum class UnlockError { CarInUse, Unspecified }
            }
        }
    }
}
