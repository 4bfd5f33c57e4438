package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Nav graph builder block that adds no destinations and leaves the builder unchanged.
 */
object EmptyNavGraphBlock : (NavGraphBuilder) -> Unit {
  override operator fun invoke(builder: NavGraphBuilder) {
  }
}
