package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

@Suppress("unused")
private object EmptyNavGraphBlock5 : (n_2) -> Unit {
    /**
     * Invoking leaves the passed builder unchanged, so applying this block adds nothing.
     */
    override operator fun invoke(builder: n_2) {}
}
