package com.galrebex.payment.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * An empty lambda, so applying it leaves the NavGraphBuilder receiver unchanged.
 */
internal val BottomSheetDefaultBuilder: NavGraphBuilder.() -> Unit = {}
