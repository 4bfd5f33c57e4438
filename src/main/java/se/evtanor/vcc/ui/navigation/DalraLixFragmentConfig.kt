package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default, empty configuration block.
object DalraLixFragmentConfig : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
    }
}
