package com.galrebex.presentation.ordertracking.welcome

import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue

/**
 * The welcome shown for a new order: the user's name, and whether its image is still loading.
 */
class NewOrderWelcomeViewData : BaseViewData() {
    val userName: ObservableValue<String> = ObservableValue("")
    val loading: ObservableValue<Boolean> = ObservableValue(true)
}
