package com.galrebex.presentation.ordertracking.loadorders

import com.galrebex.mvpvm.BaseViewData

/**
 * The load orders screen only shows whether the orders are being loaded.
 */
internal class LoadOrdersViewData : BaseViewData() {

    var loading: Boolean = false
        private set

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        notifyPropertyChanged(0)
    }
}
