/*
 * Loads the order for the given id once the orchestrator starts and hands it to the presentable,
 * tracking a presented event only after a successful load. Image clicks and gallery show or hide
 * requests are forwarded straight to the same presentable.
 */
package com.galrebex.ordertracking.ui.orderdetail

import com.galrebex.ordertracking.domain.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import usecase.GetOrderUseCase

class OrderDetailViewOrchestratorImpl(
    private val presentable: ServiceListOrchestrator.OrderDetailPresentable,
    private val navigation: GuidesItemViewOrchestrator,
    private val analytics: CarCalneToViewOrchestrator,
    private val orderId: OrderId,
    private val getOrderUseCase: GetOrderUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderDetailViewOrchestrator {

    private fun presentOrder() {
        launch {
            // A failed lookup presents nothing and tracks nothing, because only the success branch
            // is handled.
            getOrderUseCase(orderId).onSuccess { order ->
                presentable.present(order)
                analytics.trackPresented()
            }
        }
    }

    override fun onImageClicked(index: Int) {
        // The click is tracked before the selected image changes.
        analytics.trackImageClicked()
        presentable.selectImage(index)
    }

    override fun showGallery() = presentable.setGalleryVisible(true)

    override fun hideGallery() = presentable.setGalleryVisible(false)

    override fun onStart() {
        // Base start handling runs before the order load is launched.
        super.onStart()
        presentOrder()
    }
}
