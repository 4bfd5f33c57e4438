/*
 * Four singleton states with no payload; data object supplies equality and a readable toString.
 */
package trip

sealed interface LoadState2 {
    data object Idle : LoadState2
    data object Loading : LoadState2
    data object Success : LoadState2
    data object Error : LoadState2
}
