package com.galrebex.vallevel.ui

import androidx.navigation.n_2

/**
 * Does nothing with the builder. Use it where no extra configuration is wanted.
 */
object BottomSheetBuilderDefault : (n_2) -> Unit {
    override fun invoke(builder: n_2) = Unit
}
