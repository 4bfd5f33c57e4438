/*
 * Graph builder lambda that adds nothing to the given NavGraphBuilder.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavGraphBuilder

internal val ScreenNoopBuilder: (NavGraphBuilder) -> Unit = {}
