package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * No-op configuration block used as a default argument of a screen declaration.
 */
object EmptyNavGraphBlock5 :
    ((NavGraphBuilder) -> Unit) {
    /**
     * Does nothing, so a caller that passes no block leaves the receiver unchanged.
     */
    override fun invoke(builder: NavGraphBuilder) {}
}
