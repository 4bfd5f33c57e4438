package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op block that leaves its n_2 receiver unchanged.
 */
private val EmptyOtaNavGraphBlock: n_2.() -> Unit = {}
