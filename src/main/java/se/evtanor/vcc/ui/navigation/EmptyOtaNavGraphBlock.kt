package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A no-op block that leaves its NavGraphBuilder receiver unchanged.
 */
private val EmptyOtaNavGraphBlock: NavGraphBuilder.() -> Unit = {}
