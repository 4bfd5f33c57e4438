package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * Empty default lambda that leaves the receiver untouched.
 */
object ScreenFragmentDefault11Lambda : Function1<n_2, Unit> {
  override operator fun invoke(receiver: n_2) {
  }
}
