package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavGraphBuilder

/**
 * Because this is an object, every use shares the one no-op instance.
 * No-op builder block: invoking it leaves the receiver untouched and returns Unit.
 */
private object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // No-op: Used as a default value
    }
}
