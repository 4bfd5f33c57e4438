package trip

/**
 * Each state prints its bare name, such as "Empty", in logs and string templates.
 */
sealed class LoadState {

    data object None : LoadState() {
        override fun toString(): String = "None"
    }

    data object Loading : LoadState() {
        override fun toString(): String = "Loading"
    }

    data object Empty : LoadState() {
        override fun toString(): String = "Empty"
    }

    data object Success : LoadState() {
        override fun toString(): String = "Success"
    }

    data object Error : LoadState() {
        override fun toString(): String = "Error"
    }
}
