package com.galrebex.ordertracking.v2.orderhome

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getOrderId
import app.android.extensions.putOrderId
import app.ui.theme.VolvoAppTheme
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseToolbarFragment

class OrderHomeView2 : BaseToolbarFragment<OrderHomeView, OrderHomeContract.ViewData>() {

  @Composable
  override fun renderContent(
    orchestrator: OrderHomeView,
    viewData: OrderHomeContract.ViewData,
  ) {
    VolvoAppTheme {
      OrderHomeComposeView(orchestrator, viewData)
    }
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Runs after the base refresh, so the toolbar's loading indicator is hidden on every toolbar
    // refresh, as the other toolbar screens do.
    loader.setLoading(false)
  }

  companion object {
    /**
     * The "orderId" key must match the one read in getOrderId.
     */
    fun newInstance(orderId: OrderId) = OrderHomeView2().also {
      it.arguments = Bundle().apply { putOrderId("orderId", orderId) }
    }

    /**
     * Throws IllegalStateException when the argument is absent.
     */
    fun getOrderId(arguments: Bundle) =
      arguments.getOrderId("orderId") ?: error(
        "OrderHomeView should have an orderId argument"
      )
  }
}
