/*
 * Five singleton loading states, each overriding toString to give a short name instead of the data
 * object default, which is the object name.
 */
package trip

sealed class LoadState {

    /**
     * Prints as None rather than NoneState.
     */
    data object NoneState : LoadState() {
        override fun toString(): String = "None"
    }

    data object LoadingState : LoadState() {
        override fun toString(): String = "Loading"
    }

    data object EmptyState : LoadState() {
        override fun toString(): String = "Empty"
    }

    data object SuccessState : LoadState() {
        override fun toString(): String = "Success"
    }

    data object ErrorState : LoadState() {
        override fun toString(): String = "Error"
    }
}
