package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Empty default builder block for the destination.
internal val GarageScreenNoOp23 = no_op@ { builder: NavGraphBuilder ->
}
