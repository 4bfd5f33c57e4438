package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A single shared object whose invoke leaves its receiver untouched.
 */
internal object EmptyNavGraphBuilder: Function1<n_2, Unit?> {
  override fun invoke(receiver: n_2) {
  }
}
