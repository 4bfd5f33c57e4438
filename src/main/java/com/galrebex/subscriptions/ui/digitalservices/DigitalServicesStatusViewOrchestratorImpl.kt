/*
 * Runs the digital services status screen by loading product and subscription details into the
 * presentable and sending user actions to navigation or the cart use case. Loading is started on
 * create, on start and on retry, and runs in the view coroutine scope passed to
 * BaseViewOrchestrator. Loading state is drawn through presentable::setLoading. Results reach the
 * screen only through presentable setters, which feed the mapper's view data. A renew click builds
 * its cart request from the product detail already held by the presentable.
 */
package com.galrebex.subscriptions.ui.digitalservices

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.payment.domain.usecase.CartAddLineUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetProductDetailUseCase
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionDetailUseCase
import com.galrebex.subscriptions.ui.digitalservices.model.ManageSubscriptionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal class DigitalServicesStatusViewOrchestratorImpl(
  private val presentable: FlashQuickActionViewOrchestrator.Presentable,
  private val navigation: Navigation,
  private val analytics: TripSummary,
  private val getProductDetailUseCase: GetProductDetailUseCase,
  private val getSubscriptionDetailUseCase: GetSubscriptionDetailUseCase,
  private val productHandle: String?,
  private val locale: String,
  private val vin: Vin,
  private val displayId: String,
  private val cartAddLineUseCase: CartAddLineUseCase,
  viewCoroutineScope: CoroutineScope,
) :
  BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    renderLoading = presentable::setLoading,
  ),
  CancelAutoRenewSheetViewData {

  override fun onManageSubscriptionClick(id: ManageSubscriptionId) {
    when (id) {
      ManageSubscriptionId.PaymentHistory -> navigation.openPaymentHistory(vin.value)
      // The callback turns the cancel outcome into the matching success or error toast.
      ManageSubscriptionId.CancelAutoRenew -> navigation.openCancelAutoRenew(displayId, vin) { isSuccess ->
        presentable.showCancelAutoRenewalToast(isSuccess)
      }
    }
  }

  override fun onCreate() {
    load()
  }

  override fun onRenewSubscriptionClick() {
    // The request is null until product detail with at least one product line has loaded; the else
    // branch then shows the general error.
    val cartAddLineRequest = presentable.createCartAddLineRequest(vin.value)
    if (cartAddLineRequest != null) {
      launch {
        cartAddLineUseCase.invoke(cartAddLineRequest, locale)
          .onSuccess {
            navigation.onSubscriptionRenewed()
          }
          .onFailure {
            // A failed cart call shows the general error, not the renewal error flag.
            presentable.showError()
          }
      }
    } else {
      presentable.showError()
    }
  }

  override fun onRetryClick() {
    load()
  }

  override fun onStart() {
    super.onStart()
    // A create followed by a start runs load twice, fetching the details again.
    load()
  }

  override fun onErrorDismissed() {
    presentable.clearError()
  }

  private fun load() {
    launch {
      // Without a productHandle nothing can be fetched, so retry keeps reaching the error branch.
      if (productHandle != null) {
        loadContent(productHandle = productHandle)
      } else {
        presentable.showError()
      }
    }
  }

  // Product and subscription details are fetched in parallel.
  private suspend fun loadContent(productHandle: String) {
    // awaitAll waits for both fetches; a failed result only skips its own setter, while the other
    // result still reaches the presentable.
    listOf(
      async {
        getProductDetailUseCase.invoke(productHandle = productHandle, locale = locale)
          .onSuccess { productDetail ->
            analytics.onProductDetailLoaded(productDetail = productDetail)
            presentable.setProductDetail(productDetail = productDetail)
          }
      },
      async {
        getSubscriptionDetailUseCase.invoke(
          displayId = displayId,
          vin = vin,
          locale = locale,
        ).onSuccess { subscriptionDetail ->
          presentable.setSubscriptionDetail(subscriptionDetail)
        }
      },
    ).awaitAll()
  }
}
