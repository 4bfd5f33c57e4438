/*
 * Builds the screen's view as a ProductDetailsViewOrchestrator and passes each argument through
 * unchanged, so callers depend only on the ProductDetailsView interface and never on the concrete
 * class.
 */
package com.galrebex.salessupport.ui.product.details

import kotlinx.coroutines.CoroutineScope

/**
 * As a companion extension, this is called as ProductDetailsView.createProductDetailsView, which
 * is how the DI module uses it.
 */
fun ProductDetailsView.Companion.createProductDetailsView(
    presentable: ProductDetailsContract.ProductDetailsActions,
    navigation: ProductDetailsNavigation,
    analytics: ProductDetailsAnalytics,
    hasNetworkConnectivity: Boolean,
    viewCoroutineScope: CoroutineScope,
    url: String,
): ProductDetailsView {
    return ProductDetailsViewOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        hasNetworkConnectivity = hasNetworkConnectivity,
        viewCoroutineScope = viewCoroutineScope,
        url = url,
    )
}
