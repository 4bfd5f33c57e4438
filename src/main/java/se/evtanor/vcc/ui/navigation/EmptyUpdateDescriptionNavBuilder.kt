package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

public object EmptyUpdateDescriptionNavBuilder : (n_2) -> Unit {
    /**
     * No-op: the builder passed in is left untouched.
     */
    public override fun invoke(builder: n_2): Unit = Unit
}
