package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Builder block that does nothing, so the receiving builder stays unchanged.
 */
public object LegalScreensNavBuilder11 : Function1<n_2, kotlin.Unit> {
  public override fun invoke(p1: n_2) {
    // No-op
  }
}
