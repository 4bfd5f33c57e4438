package com.galrebex.teltavan.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument entirely, so calling it changes nothing.
 */
internal object TeltaVanNavGraphScreenDefault2 : (n_2) -> Unit {
    override fun invoke(it: n_2) {}
}
