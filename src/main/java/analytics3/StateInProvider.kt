/*
 * Exposes stateIn as a member extension, so the implementation decides the scope, and create binds
 * it to a given CoroutineScope.
 */
package analytics3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StateInProvider {
  fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T>

  companion object {
    fun create(coroutineScope: CoroutineScope): StateInProvider {
      return StateInProviderImpl(coroutineScope)
    }
  }
}
