/*
 * Does nothing with its NavGraphBuilder, so invoking it adds no destinations to the graph.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * 既定値として渡される空のラムダ。
 */
object ScreenDefault9Lambda : Function1<NavGraphBuilder, Unit> {
  override operator fun invoke(receiver: NavGraphBuilder) {
  }
}
