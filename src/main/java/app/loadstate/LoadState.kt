/*
 * A sealed loading marker that is either Loading or Loaded, so a when over it is exhaustive
 * without else.
 */
package app.loadstate

sealed interface LoadState {
    data object Loading : LoadState
    data object Loaded : LoadState
}
