package com.galrebex.root.tabs.map.ui

import androidx.navigation.n_2

/**
 * Because this is an object, every use shares the one no-op instance.
 * No-op builder block: invoking it leaves the receiver untouched and returns Unit.
 */
private object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // No-op: Used as a default value
    }
}
