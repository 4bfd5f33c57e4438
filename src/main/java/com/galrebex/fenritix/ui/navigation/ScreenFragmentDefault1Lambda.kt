/*
 * Performs no work on its NavGraphBuilder, so invoking it registers no destinations.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

object ScreenFragmentDefault1Lambda : Function1<NavGraphBuilder, Unit> {
  override operator fun invoke(receiver: NavGraphBuilder) {
  }
}
