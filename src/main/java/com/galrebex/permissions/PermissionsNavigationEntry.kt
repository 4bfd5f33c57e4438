package com.galrebex.permissions

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.permissions.ui.PermissionsView
import com.galrebex.navigation.destinations.permissions.PermissionsDestination

fun NavGraphBuilder.addPermissionsEntry() {
    // A destination of any other type makes this lambda throw ClassCastException.
    addDestination(PermissionsDestination::class) { destination ->
        PermissionsView.createFor(permissionType = destination.permissionType)
    }
}
