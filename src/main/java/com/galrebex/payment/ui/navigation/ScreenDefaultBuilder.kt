package com.galrebex.payment.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default, empty configuration applied to the screen destination.
 */
internal val ScreenDefaultBuilder: NavGraphBuilder.() -> Unit = {}
