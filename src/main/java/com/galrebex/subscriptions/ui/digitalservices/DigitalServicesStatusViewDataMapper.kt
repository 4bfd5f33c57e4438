/*
 * Keeps one DigitalServicesStatusState in a MutableStateFlow and exposes it as viewData by passing
 * every state through DigitalServicesStatusStateFactory. Each setter and toast or error method
 * changes only its own fields in that state, and the factory rebuilds the view data from the
 * result. createCartAddLineRequest reads the current state directly rather than the mapped view
 * data.
 */
package com.galrebex.subscriptions.ui.digitalservices

import cart.CartAddLineRequest
import com.galrebex.subscriptions.ui.digitalservices.factory.ActionToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mapper.CartAddLineRequestMapper
import servicestatus.DigitalServicesStatusState
import servicestatus.DigitalServicesStatusStateFactory
import subscription.ProductDetail
import subscription.SubscriptionDetail

internal class DigitalServicesStatusViewDataMapper(
  private val digitalServicesStatusStateFactory: DigitalServicesStatusStateFactory,
  private val cartAddLineRequestMapper: CartAddLineRequestMapper,
  coroutineScope: CoroutineScope,
) : FlashQuickActionViewOrchestrator.ViewDataMapper {

  /**
   * Starts with isLoading = true, so the first view data shows loading before any setter runs.
   */
  private val state = MutableStateFlow(DigitalServicesStatusState(isLoading = true))

  /**
   * initialValue is built from state.value, so a collector gets view data at once;
   * WhileSubscribed() with no timeout stops the mapping as soon as the last collector leaves.
   */
  override val viewData: StateFlow<MaintenanceComingSoonViewOrchestrator> = state
    .map { digitalServicesStatusStateFactory.create(it) }
    .stateIn(
      scope = coroutineScope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = digitalServicesStatusStateFactory.create(state.value),
    )

  override fun setLoading(isLoading: Boolean) {
    // update retries its copy on a concurrent change, so setters called from the two parallel
    // fetches cannot drop each other's fields.
    state.update { it.copy(isLoading = isLoading) }
  }

  override fun setSubscriptionDetail(subscriptionDetail: SubscriptionDetail) {
    state.update { it.copy(subscriptionDetail = subscriptionDetail) }
  }

  override fun setProductDetail(productDetail: ProductDetail) {
    state.update { it.copy(productDetail = productDetail) }
  }

  override fun showCancelAutoRenewalToast(isSuccess: Boolean) {
    // The toast stays in state until clearError sets actionToast back to null.
    state.update {
      it.copy(
        actionToast = if (isSuccess) {
          ActionToast.ShowCancelAutoRenewalSuccessToast
        } else {
          ActionToast.ShowCancelAutoRenewalErrorToast
        },
      )
    }
  }

  override fun showError() {
    state.update { it.copy(showError = true) }
  }

  override fun clearError() {
    // Resets the toast and showError together but leaves showRenewalError as it was.
    state.update { it.copy(actionToast = null, showError = false) }
  }

  override fun showRenewalError() {
    state.update { it.copy(showRenewalError = true) }
  }

  /**
   * Returns null while productDetail is unset or its productLines is null or empty; for example,
   * productLines = [] makes getOrNull(0) null, so no request is built.
   */
  override fun createCartAddLineRequest(vin: String): CartAddLineRequest? {
    val productDetail = this.state.value.productDetail ?: return null
    val productLine = productDetail.productLines?.getOrNull(0) ?: return null
    return cartAddLineRequestMapper.toCartAddLineRequest(
      productLine = productLine,
      vin = vin,
      quantity = 1,
    )
  }
}
