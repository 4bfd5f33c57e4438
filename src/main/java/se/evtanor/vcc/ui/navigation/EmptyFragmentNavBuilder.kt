package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

public object EmptyFragmentNavBuilder : (n_2) -> Unit {
    /**
     * No-op: calling it adds nothing to the given builder.
     */
    public override fun invoke(builder: n_2): Unit = Unit
}
