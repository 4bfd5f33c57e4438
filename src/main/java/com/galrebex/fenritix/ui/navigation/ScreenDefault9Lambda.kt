package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * 既定値として渡される空のラムダ。
 */
object ScreenDefault9Lambda : Function1<n_2, Unit> {
  /**
   * Leaves the receiver untouched, so the default adds no configuration.
   */
  override operator fun invoke(receiver: n_2) {
  }
}
