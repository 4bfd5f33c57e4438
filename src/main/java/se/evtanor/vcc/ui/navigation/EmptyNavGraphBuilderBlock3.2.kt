package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op configuration block.
 */
@Suppress("ObjectPropertyName")
private val EmptyNavGraphBuilderBlock: n_2.() -> Unit = {}
