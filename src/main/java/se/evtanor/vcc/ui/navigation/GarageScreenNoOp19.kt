package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Empty default builder block for the destination.
internal val GarageScreenNoOp19 = no_op@ { builder: n_2 ->
}
