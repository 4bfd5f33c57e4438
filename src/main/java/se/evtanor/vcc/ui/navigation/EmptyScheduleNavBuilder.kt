package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

public object EmptyScheduleNavBuilder : (n_2) -> Unit {
    /**
     * No-op: this destination adds nothing to the builder.
     */
    public override fun invoke(builder: n_2): Unit = Unit
}
