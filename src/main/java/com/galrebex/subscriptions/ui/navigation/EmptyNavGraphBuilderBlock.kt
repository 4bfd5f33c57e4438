package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default, empty configuration block of a bottom sheet destination.
 */
object EmptyNavGraphBuilderBlock :
  Function1<NavGraphBuilder, Unit> {
  /**
   * Nothing is added to the builder, so a destination using this default gets no extra
   * configuration.
   */
  override fun invoke(navGraphBuilder: NavGraphBuilder) {
    /* NOOP */
  }
}
