package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op block; passing it leaves the n_2 receiver unchanged.
 */
val EmptyNavGraphBlock = fun n_2.() {}
