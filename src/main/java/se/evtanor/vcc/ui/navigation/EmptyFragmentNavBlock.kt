package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op block; invoking it does nothing to its n_2 receiver.
 */
private val EmptyFragmentNavBlock: n_2.() -> Unit = {}
