package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.n_2

/**
 * Leaves the builder untouched, so applying it configures nothing.
 */
object EmptyBottomSheetBuilder1 : (n_2) -> Unit {
    override fun invoke(builder: n_2) {}
}
