/*
 * Defines the product list's observable state and the setters that change it. A single view model
 * type implements both sides, so screens read flows while orchestrators call actions on one
 * object.
 */
package com.galrebex.salessupport.ui.product

import androidx.lifecycle.MutableLiveData
import com.galrebex.salessupport.domain.product.model.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ProductListContract {
    interface ProductListViewModel : ProductListViewData, ProductListActions

    /**
     * The empty companion exists only so extension factories such as toViewModel can be called on
     * ProductListContract.
     */
    companion object

    interface ProductListViewData {
        val stateFlow: MutableStateFlow<ProductListState>
        val loadingFlow: StateFlow<Boolean>
        val productsFlow: MutableStateFlow<List<Product>?>
        val visibleFlow: StateFlow<Boolean>
        val visibleLiveData: MutableLiveData<Boolean>
    }

    interface ProductListActions {
        /**
         * This repeats the property from ProductListViewData with the same type, so one property
         * in an implementation satisfies both interfaces.
         */
        val productsFlow: MutableStateFlow<List<Product>?>

        fun setState(state: ProductListState)
        fun setLoading(loading: Boolean)
        fun setProducts(productList: List<Product>)
        fun postVisible(visible: Boolean)
        fun setVisible(value: Boolean)
    }
}
