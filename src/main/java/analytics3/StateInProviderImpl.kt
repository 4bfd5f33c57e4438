/*
 * Converts flows into StateFlows held in the injected scope, sharing upstream only while
 * subscribers exist.
 */
package analytics3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class StateInProviderImpl internal constructor(
    private val coroutineScope: CoroutineScope
) : StateInProvider {
  /**
   * Default WhileSubscribed stops upstream as soon as the last subscriber leaves, keeping the last
   * value.
   */
  override fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> =
    stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)
}
