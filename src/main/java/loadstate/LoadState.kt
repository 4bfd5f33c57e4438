/*
 * Three states of a load: in progress, finished with JSON text, or failed with no detail.
 */
package loadstate

sealed class LoadState {
    data object Loading : LoadState()
    data class Success(val jsonContent: String) : LoadState()
    data object Error : LoadState()
}
