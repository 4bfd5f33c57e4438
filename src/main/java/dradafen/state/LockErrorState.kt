package dradafen.state

import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType

/**
 * Error state of [LockState].
 * Contains the [ErrorType] and the error message.
 */
internal data class Error(
	val errorType: ErrorType,
	val errorMessage: String,
) : LockState
