package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A no-op block; invoking it does nothing to its NavGraphBuilder receiver.
 */
private val EmptyFragmentNavBlock: NavGraphBuilder.() -> Unit = {}
