/*
 * Shows a screen as a bottom sheet, tagged with its class's simple name. It first finds the
 * fragment currently in the helper's container, then uses the screen helper from that fragment's
 * Koin scope.
 */
package app.booking.navigation

import org.koin.android.scope.AndroidScopeComponent
import com.galrebex.koin.ScopedActivity
import com.galrebex.presentation.AndroidScreenHelper

class AndroidScreenNavigator(private val androidScreenHelper: AndroidScreenHelper): ScreenNavigator {

  override fun navigateTo(fragment: ScopedActivity) {
    resolveScreenHelper().showBottomSheetFragment(fragment, fragment::class.simpleName)
  }

  private fun resolveScreenHelper(): AndroidScreenHelper {
    // Throws if the container holds no fragment or one that is not an AndroidScopeComponent.
    val frag = androidScreenHelper.fragmentManager.findFragmentById(androidScreenHelper.containerId) as AndroidScopeComponent
    val scope = frag.scope
    return scope.get<AndroidScreenHelper>()
  }

}
