/*
 * Contract for showing a screen; the empty companion is the receiver for factory extensions.
 */
package app.booking.navigation

import com.galrebex.koin.ScopedActivity

public interface ScreenNavigator {

  public fun navigateTo(fragment: ScopedActivity)

  public companion object Instance

}
