package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A single shared instance whose invoke leaves the builder untouched, adding nothing to it.
 */
public object EmptyGraphBuilderBlock15 : (n_2) -> Unit {
  override fun invoke(builder: n_2) {
  }
}
