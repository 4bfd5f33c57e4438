/*
 * Declares the product details screen's readable state and the setters that change it.
 * ProductDetailsViewModel joins both, so one object serves the view and the orchestrator.
 */
package com.galrebex.salessupport.ui.product.details

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ProductDetailsContract {

    interface ProductDetailsViewModel : ProductDetailsViewData, ProductDetailsActions {
    }

    /**
     * The empty companion is the receiver for the toViewModel extension factory.
     */
    companion object

    interface ProductDetailsViewData {
        val stateFlow: MutableStateFlow<ProductDetailsState>
        val loadingFlow: StateFlow<Boolean>
        val visibleFlow: StateFlow<Boolean>
        val url: MutableStateFlow<String>
        val visibleLiveData: MutableLiveData<Boolean>
        /**
         * This is exposed read-only, so consumers can change it only through setNetworkAvailable.
         */
        val networkAvailable: StateFlow<Boolean>
    }

    interface ProductDetailsActions {
        fun setState(state: ProductDetailsState)
        fun setLoading(value: Boolean)
        fun setWebUrl(webUrl: String)
        fun postVisible(visible: Boolean)
        fun setVisible(value: Boolean)
        fun setNetworkAvailable(value: Boolean)
    }
}
