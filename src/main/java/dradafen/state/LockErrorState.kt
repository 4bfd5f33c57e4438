package dradafen.state

import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType

/**
 * Error state of [LockState].
 * Contains the [ErrorType] and the error message.
 */
data class LockErrorState(
	val errorType: ErrorType,
	val errorMessage: String,
) : LockState
