package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op builder that leaves the sheet configuration empty.
 */
object EmptyBottomSheetBuilder3 : (n_2) -> Unit {
    override fun invoke(builder: n_2) {}
}
