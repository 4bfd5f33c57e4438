package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op builder block that leaves its n_2 receiver unchanged.
 */
private val EmptyNavGraphBuilderBlock: n_2.() -> Unit = {}
