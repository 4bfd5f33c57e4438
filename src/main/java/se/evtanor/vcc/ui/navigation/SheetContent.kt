/*
 * Composable holder that renders the location permission screen as an extension on its given
 * scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import app.booking.locationpermission.LocationPermissionScreenScoped
import org.koin.core.scope.Scope

public class SheetContent(
    private val scope: Scope,
) {
    @Composable
    public fun renderContent() {
        scope.LocationPermissionScreenScoped()
    }
}
