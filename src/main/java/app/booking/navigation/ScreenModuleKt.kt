/*
 * Builds the screen navigator from a screen helper and registers it as scoped. Koin creates it
 * once per scope, resolving the helper from that scope on first request.
 */
package app.booking.navigation

import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.ScopeDSL

public fun ScreenNavigator.Instance.createScreenNavigator(androidScreenHelper: AndroidScreenHelper): ScreenNavigator = AndroidScreenNavigator(androidScreenHelper = androidScreenHelper)

public fun ScopeDSL.registerScreenNavigator() {
  scoped<ScreenNavigator> { ScreenNavigator.Instance.createScreenNavigator(androidScreenHelper = get()) }
}
