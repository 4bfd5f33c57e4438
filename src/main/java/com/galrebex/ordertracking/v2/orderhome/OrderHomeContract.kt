/*
 * Splits the order home view model into read-only StateFlow state for the UI and the actions that
 * change it, and the view model type joins both. The empty Defaults companion gives the factory
 * extension a receiver, so it is called as OrderHomeContract.createViewModel.
 */
package com.galrebex.ordertracking.v2.orderhome

import app.content.model.Order
import app.timeline.TimelineItem
import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.flow.StateFlow

interface OrderHomeContract {
  interface OrderHomeViewModel :
    ViewData,
    OrderHomeActions

  interface ViewData {
    val subtitle: StateFlow<String>
    /**
     * Holds one TimelineItem, not a list; null until an order with a current step is loaded.
     */
    val timelineItems: StateFlow<TimelineItem?>
    val statusText: StateFlow<String?>
    val isLoading: StateFlow<Boolean>
    val errorMessage: StateFlow<String?>
    val isError: StateFlow<Boolean>
    val isFinished: StateFlow<Boolean>
  }

  interface OrderHomeActions {
    fun setFinishedLoading(finishedLoading: Boolean)
    fun onOrderLoaded(order: Order?)
    fun onRetryClick()
    fun setSelectableCars(selectableCars: List<SelectableCar>)
  }

  companion object Defaults
}
