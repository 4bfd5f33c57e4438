package com.galrebex.teltavan.ui.navigation

import androidx.navigation.n_2

/**
 * No-op configuration block used as a default argument of a screen declaration.
 */
object EmptyNavGraphBlock7 :
    ((n_2) -> Unit) {
    /**
     * Does nothing, so a caller that passes no block leaves the receiver unchanged.
     */
    override fun invoke(p1: n_2) {}
}
