package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import com.galrebex.navigation.destinations.permissions.PermissionsDestination
import com.galrebex.navigation.graph.screenFragment

/**
 * Extension on NavGraphBuilder, so it can only be called within a navigation graph builder.
 */
fun NavGraphBuilder.otaScreens() {
    screenFragment<OtaUpdateCompletedDestination>()
}

fun NavGraphBuilder.permissionsScreens() {
    screenFragment<PermissionsDestination>()
}
