package com.galrebex.vallevel.ui

import androidx.navigation.n_2

/**
 * Ignores its argument, for callers that need an n_2 callback but no changes.
 */
object NoOpNavGraphConfigurer : (n_2) -> Unit {
    override fun invoke(p1: n_2) = Unit
}
