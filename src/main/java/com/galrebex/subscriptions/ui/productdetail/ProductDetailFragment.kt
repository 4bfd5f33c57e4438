/*
 * Hosts the product detail screen as a toolbar fragment. It draws ProductDetailComposeView inside
 * the app theme, using the orchestrator and the state source that BaseToolbarFragment supplies.
 * The product id and previous route travel in the fragment arguments: newInstance writes them
 * under fixed keys, and the companion getters read them back. The fragment also hides the loader
 * on every toolbar refresh and tells the navigator when the screen is shown or hidden.
 */
package com.galrebex.subscriptions.ui.productdetail

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ProductDetailFragment :
    BaseToolbarFragment<
        ProductDetailContract,
        ProductDetailContracts.ProductDetailStateSource,
        >() {
    companion object {
        const val PRODUCT_PAGE_KEY = "ProductDetailView:PRODUCT_ID_KEY"
        private const val PREVIOUS_ROUTE_KEY = "PREVIOUS_ROUTE"

        /**
         * The !! throws when the key is missing, so the arguments must come from newInstance.
         */
        fun getProductId(arguments: Bundle): String =
            arguments.getString(PRODUCT_PAGE_KEY)!!

        fun getPreviousRoute(arguments: Bundle): String =
            arguments.getString(PREVIOUS_ROUTE_KEY)!!

        fun newInstance(
            productId: String,
            previousRoute: String
        ): ProductDetailFragment =
            ProductDetailFragment()
                .apply {
                    val arguments = Bundle()
                    arguments.putString(PRODUCT_PAGE_KEY, productId)
                    arguments.putString(PREVIOUS_ROUTE_KEY, previousRoute)
                    this.arguments = arguments
                }
    }

    @Composable
    override fun ComposeView(
        orchestrator: ProductDetailContract,
        viewData: ProductDetailContracts.ProductDetailStateSource
    ) {
        VolvoAppTheme {
            ProductDetailComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }
}
