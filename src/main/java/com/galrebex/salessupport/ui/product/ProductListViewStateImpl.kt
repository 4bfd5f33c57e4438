/*
 * Holds the product list view state in mutable holders and exposes them through the contract.
 * State flows carry the screen state, loading, products and connectivity visibility, and a
 * LiveData carries button visibility. Each setter writes straight into its holder through the
 * matching overridden getter. The getters return the mutable types, so readers can also write.
 */
package com.galrebex.salessupport.ui.product

import androidx.lifecycle.MutableLiveData
import com.galrebex.salessupport.domain.product.model.Product
import kotlinx.coroutines.flow.MutableStateFlow

internal class ProductListViewStateImpl : ProductListContract.ProductListViewModel {

    /**
     * The screen starts in Content, so no error is shown until the orchestrator sets one.
     */
    private val viewState = MutableStateFlow<ProductListState>(ProductListState.Content)

    private val loading = MutableStateFlow(false)
    /**
     * The list is nullable but starts empty. The orchestrator treats null and empty alike and
     * loads in both cases.
     */
    private val productList = MutableStateFlow<List<Product>?>(emptyList())
    /**
     * Starts false and backs visibleFlow, which only setVisible updates.
     */
    private val networkConnected = MutableStateFlow(false)

    /**
     * Starts true, unlike networkConnected, so button visibility begins shown until a post
     * arrives.
     */
    private val buttonVisible = MutableLiveData<Boolean>(true)

    override fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    override val stateFlow: MutableStateFlow<ProductListState>
        get() = viewState

    override val loadingFlow: MutableStateFlow<Boolean>
        get() = loading

    override val productsFlow: MutableStateFlow<List<Product>?>
        get() = productList

    override val visibleFlow: MutableStateFlow<Boolean>
        get() = networkConnected

    override fun postVisible(visible: Boolean) {
        // postValue can be called from any thread and delivers on the main thread. If several
        // posts arrive before delivery, only the last value is kept.
        visibleLiveData.postValue(visible)
    }

    override val visibleLiveData: MutableLiveData<Boolean>
        get() = buttonVisible

    override fun setVisible(value: Boolean) {
        visibleFlow.value = value
    }

    override fun setProducts(productList: List<Product>) {
        productsFlow.value = productList
    }

    override fun setState(state: ProductListState) {
        stateFlow.value = state
    }
}
