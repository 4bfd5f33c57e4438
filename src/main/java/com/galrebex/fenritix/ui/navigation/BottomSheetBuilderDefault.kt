package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * Adds no entries; applying it leaves the receiver unchanged.
 */
val BottomSheetBuilderDefault: n_2.() -> Unit = {
    // No entries
}
