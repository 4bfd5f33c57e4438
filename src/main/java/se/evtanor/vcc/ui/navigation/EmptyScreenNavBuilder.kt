package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

public object EmptyScreenNavBuilder : (n_2) -> Unit {
    /**
     * No-op: the builder it receives is left unchanged.
     */
    public override fun invoke(builder: n_2): Unit = Unit
}
