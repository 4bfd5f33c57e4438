/*
 * Fixed set of four singleton screen states: idle, loading, failed, done.
 */
package ui.support

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Failed : UiState()
    object Done : UiState()
}
