package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.n_2

/**
 * Default, empty configuration block of a bottom sheet destination.
 */
object EmptyNavGraphBuilderBlock :
  Function1<n_2, Unit> {
  /**
   * Nothing is added to the builder, so a destination using this default gets no extra
   * configuration.
   */
  override fun invoke(navGraphBuilder: n_2) {
    /* NOOP */
  }
}
