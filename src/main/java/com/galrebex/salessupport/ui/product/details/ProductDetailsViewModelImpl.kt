/*
 * Holds the product details state in StateFlows plus one LiveData. Each setter writes straight to
 * a single holder, with no checks or derived values. Visibility lives in two independent holders,
 * a flow written by setVisible and a LiveData written by postVisible.
 */
package com.galrebex.salessupport.ui.product.details

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProductDetailsViewModelImpl : ProductDetailsContract.ProductDetailsViewModel {

    override val stateFlow = MutableStateFlow<ProductDetailsState>(ProductDetailsState.Visible)
    override val loadingFlow = MutableStateFlow(false)
    /**
     * Kept private so outside code sees only the read-only networkAvailable view; it starts false
     * until setNetworkAvailable is called.
     */
    private val flagFlow = MutableStateFlow(false)
    override val networkAvailable: StateFlow<Boolean> get() = flagFlow
    override val visibleFlow = MutableStateFlow(true)
    /**
     * This is seeded once from visibleFlow's initial true value. Afterwards the two are not
     * linked, so setVisible does not reach LiveData observers.
     */
    override val visibleLiveData = MutableLiveData(visibleFlow.value)
    /**
     * This stays empty until setWebUrl is called.
     */
    override val url: MutableStateFlow<String> = MutableStateFlow("")

    override fun setWebUrl(webUrl: String) {
        url.value = webUrl
    }

    override fun setState(state: ProductDetailsState) {
        stateFlow.value = state
    }

    override fun setLoading(value: Boolean) {
        loadingFlow.value = value
    }

    override fun postVisible(visible: Boolean) {
        // postValue hands the value to the main thread, so it can be called from any thread. If
        // several posts arrive before the main thread runs, only the last is delivered.
        visibleLiveData.postValue(visible)
    }

    override fun setVisible(value: Boolean) {
        visibleFlow.value = value
    }

    override fun setNetworkAvailable(value: Boolean) {
        flagFlow.value = value
    }
}
