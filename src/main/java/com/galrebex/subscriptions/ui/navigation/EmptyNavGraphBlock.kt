package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.n_2

/**
 * Leaves the builder untouched. It is stateless, so one shared object serves every call.
 */
object EmptyNavGraphBlock : (n_2) -> Unit {
  override operator fun invoke(builder: n_2) {
  }
}
