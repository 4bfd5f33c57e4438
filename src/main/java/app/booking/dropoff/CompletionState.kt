package app.booking.dropoff

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.StateFlow

/**
 * UI state for completion-related data.
 */
interface CompletionState {
  /** Sets whether the order has been marked as completed. */
  fun setCompleted(isCompleted: Boolean)

  /** List of additional service entries. */
  val completionItems: StateFlow<List<AdditionalServiceModel>>

  /**
   * Replaces the whole list, so an empty list clears all entries.
   */
  fun setCompletionItems(items: List<AdditionalServiceModel>)
}
