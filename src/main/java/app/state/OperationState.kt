/*
 * Models four operation states as singletons.
 */
package app.state

sealed interface OperationState {
	/**
	 * Each state overrides toString to give a short name, such as "Idle", instead of the data
	 * object default of its declared name.
	 */
	data object IdleState : OperationState{
		override fun toString() = "Idle"
	}

	data object StartedState : OperationState{
		override fun toString() = "Started"
	}

	data object SuccessState : OperationState{
		override fun toString() = "Success"
	}

	data object ErrorState : OperationState{
		override fun toString() = "Error"
	}
}
