/*
 * Drives the order home screen: onStart fills the presentable from three separate loads (the
 * order, the selectable cars and the connect-your-Volvo call to action), each in its own
 * launchInViewScope block. User actions send back and order-detail requests to navigation and
 * dismissals to the presentable, with an analytics event where one exists. All loads and
 * order-detail navigation use the single orderId given at construction.
 */
package com.galrebex.ordertracking.ui.orderhome

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.ordertracking.domain.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import guides.GetGuidesForGroupUseCase
import kotlinx.coroutines.CoroutineScope
import order.GetOrderUseCase
import presentable.OrderHomePresentable

class OrderHomeViewOrchestratorImpl(
    private val presentable: OrderHomePresentable,
    private val navigation: OrderHomeNavigation,
    private val analytics: OrderHomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val orderId: OrderId,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getOrderUseCase: GetOrderUseCase,
    private val supportsCarPairingCTAInOrderHome: CarToolingSupportFlag,
    private val shouldShowConnectYourAppUseCase: GetGuidesForGroupUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderHomeViewOrchestrator {

    private fun presentOrder() {
        launchInViewScope {
            // On failure the error is shown and tracked, yet setOrder below still runs with null,
            // so the presentable must accept a missing order.
            val order = getOrderUseCase(orderId).also {
                it.onFailure {
                    presentable.showError()
                    analytics.trackOrderNotFound(orderId)
                }
            }.getOrNull()
            presentable.setOrder(order)
        }
    }

    private fun presentSelectableCars() {
        launchInViewScope {
            // A failed lookup becomes an empty list rather than an error.
            presentable.setSelectableCars(
                getSelectableCarsUseCase().getOrNull().orEmpty(),
            )
        }
    }

    override fun onBackClicked() {
        navigation.back()
    }

    private fun presentConnectYourVolvoCta() {
        launchInViewScope {
            // With the flag off nothing is set, so the call to action keeps whatever visibility
            // the presentable starts with.
            if (supportsCarPairingCTAInOrderHome()) {
                presentable.setConnectYourVolvoCtaVisible(
                    shouldShowConnectYourAppUseCase(orderId)
                )
            }
        }
    }

    override fun openOrderDetails() {
        navigation.openOrderDetails(orderId)
        analytics.trackOpenOrderDetails()
    }

    override fun onDismissed() {
        presentable.setDismissed(true)
        analytics.trackDismiss()
    }

    override fun onStart() {
        presentOrder()
        presentSelectableCars()
        presentConnectYourVolvoCta()
    }
}
