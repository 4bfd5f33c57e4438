package com.galrebex.teltavan.ui.navigation

import androidx.navigation.n_2

/**
 * Does nothing with its argument, so calling it has no effect.
 */
internal object TeltaVanNavGraphScreenDefault1 : (n_2) -> Unit {
    override fun invoke(it: n_2) {}
}
