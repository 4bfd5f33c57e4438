package com.galrebex.fenritix.ui.errorview

import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for Remote Charging Error view.
 */
internal interface BradeRelErrorContract {
  /**
   * Empty companion so factory extensions like createViewDataMapper can be called on the contract
   * type.
   */
  companion object

  /**
   * Interface with the data required to display the UI.
   */
  interface ViewData {
    /**
     * The string resource id of the error's title.
     */
    val titleState: StateFlow<Int>

    /**
     * The string resource id of the error's description.
     */
    val descriptionState: StateFlow<Int>
  }

  /**
   * Interface with actions to handle Compose UI events.
   */
  interface Actions {
    /**
     * Handle the error from the domain layer.
     */
    fun handleError(error: BradeRelError)
  }

  /**
   * One object fills both roles: the view reads error and retry state and sends domain errors
   * through it.
   */
  interface ViewDelegate : ViewData, Actions
}
