/*
 * Hosts the product list as a toolbar fragment that draws Compose content inside the app theme. It
 * switches toolbar visibility from view data and tells the navigator when the screen is shown or
 * hidden.
 */
package com.galrebex.salessupport.ui.product

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class ProductListView : BaseToolbarFragment<ProductListOrchestrator, ProductListContract.ProductListViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The observer is tied to viewLifecycleOwner, so it stops with the view; each emitted
        // value must be non-null because of the !!.
        viewData.visibleLiveData.observe(viewLifecycleOwner) {
            loader.setToolbarVisible(it!!)
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: ProductListOrchestrator,
        viewData: ProductListContract.ProductListViewData
    ) {
        VolvoAppTheme {
            ProductListComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // When navigator is null, the hidden notice is skipped.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }
}
