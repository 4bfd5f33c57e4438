/*
 * Holds a completion flag and a list of completion items in MutableStateFlows. Both setters simply
 * overwrite the stored value. The flag starts as true and is not exposed, so only setCompleted
 * changes it.
 */
package app.booking.dropoff

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concrete implementation storing completion state in StateFlow.
 */
class CompletionStateImpl : CompletionState {
  private val completed = MutableStateFlow<Boolean>(true)
  override val completionItems = MutableStateFlow<List<AdditionalServiceModel>>(emptyList())

  override fun setCompleted(isCompleted: Boolean) {
    this.completed.value = isCompleted
  }

  override fun setCompletionItems(items: List<AdditionalServiceModel>) {
    completionItems.value = items
  }
}
