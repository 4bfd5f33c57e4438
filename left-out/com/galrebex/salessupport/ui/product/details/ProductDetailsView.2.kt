/*
 * Hosts the product details screen as a toolbar fragment. The web URL travels in the fragment
 * arguments, and the orchestrator and its view data go to a themed Compose view. Toolbar
 * visibility follows the view data's visible LiveData, and the navigator is told when the screen
 * is shown or hidden.
 */
package com.galrebex.salessupport.ui.product.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class ProductDetailsView : BaseToolbarFragment<ProductDetailsOrchestrator, ProductDetailsContract.ProductDetailsViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed.
        viewData.visibleLiveData.observe(viewLifecycleOwner) {
            loader.setToolbarVisible(it!!)
        }
    }

    @Composable
    override fun ComposeView(orchestrator: ProductDetailsOrchestrator, viewData: ProductDetailsContract.ProductDetailsViewData) {
        VolvoAppTheme {
            ProductDetailsComposeView(
                viewModel = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // A null navigator skips the notification; onHidden pairs with onShown in onResume.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    companion object {
        private const val PRODUCT_DETAILS_WEB_URL_KEY = "product_details_web_url_key"

        /**
         * Stores the URL under the private key so that webUrlFrom can read it back from the same
         * arguments.
         */
        fun newInstance(url: String): ProductDetailsView =
            ProductDetailsView().apply {
                arguments = Bundle().apply {
                    putString(
                        PRODUCT_DETAILS_WEB_URL_KEY,
                        url
                    )
                }
            }

        /**
         * If the key is absent, getString returns null and toString turns it into the text "null",
         * not an empty string.
         */
        fun webUrlFrom(arguments: Bundle): String =
            arguments.getString(PRODUCT_DETAILS_WEB_URL_KEY).toString()
    }
}
