package com.galrebex.root.tabs.map.ui

import androidx.navigation.n_2

/**
 * Default builder block that adds nothing.
 */
internal val EmptyNavGraphBuilderBlock: n_2.() -> Unit = {}
