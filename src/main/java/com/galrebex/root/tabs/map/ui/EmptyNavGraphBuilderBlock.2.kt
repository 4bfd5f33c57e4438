package com.galrebex.root.tabs.map.ui

import androidx.navigation.n_2

/**
 * No-op builder block: invoking it leaves the receiver untouched and returns Unit.
 */
object EmptyNavGraphBuilderBlock: (n_2)-> Unit {
    override fun invoke(receiver: n_2) = Unit
}
