/*
 * A ScreenCloser that forwards close to the wrapped ScreenCloser and adds nothing else.
 */
package app.navigation.pollen

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(
  private val backNavigation: ScreenCloser,
) : ScreenCloser {
  override fun close() {
    backNavigation.close()
  }
}
