/*
 * Pushes visibility, network and URL state into the presentable and sends back navigation to
 * ProductDetailsNavigation. onStart and refresh both branch on a network flag fixed at
 * construction, so a refresh cannot pick up a later change in connectivity.
 */
package com.galrebex.salessupport.ui.product.details

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class ProductDetailsViewOrchestrator(
    private val presentable: ProductDetailsContract.ProductDetailsActions,
    private val navigation: ProductDetailsNavigation,
    private val analytics: ProductDetailsAnalytics,
    private val hasNetworkConnectivity: Boolean,
    viewCoroutineScope: CoroutineScope,
    private val url: String,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), ProductDetailsView {

    override fun navigateBack() {
        navigation.close()
    }

    /**
     * Hides the content but leaves the network flag untouched.
     */
    override fun showError() {
        presentable.setVisible(false)
        presentable.setState(ProductDetailsState.Hidden)
    }

    /**
     * Example: with hasNetworkConnectivity false, the presentable receives network false, visible
     * false and Hidden, and no URL is set.
     */
    override fun refresh() {
        presentable.setNetworkAvailable(hasNetworkConnectivity)
        if (hasNetworkConnectivity) {
            presentable.setVisible(true)
            presentable.setWebUrl(url)
            presentable.setState(ProductDetailsState.Visible)
        } else {
            presentable.setVisible(false)
            presentable.setState(ProductDetailsState.Hidden)
        }
    }

    override fun onStart() {
        // The base class handles onStart before any screen state is pushed.
        super.onStart()
        presentable.setNetworkAvailable(hasNetworkConnectivity)
        presentable.setVisible(hasNetworkConnectivity)
        if (hasNetworkConnectivity) {
            presentable.setState(ProductDetailsState.Visible)
            presentable.setWebUrl(url)
        } else {
            presentable.setState(ProductDetailsState.Hidden)
        }
    }

    /**
     * Passes the flag straight to the presentable.
     */
    override fun setLoading(value: Boolean) = presentable.setLoading(value)
}
