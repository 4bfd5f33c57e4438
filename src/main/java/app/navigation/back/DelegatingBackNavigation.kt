/*
 * A ScreenCloser that passes each close call on to the ScreenCloser it was built with.
 */
package app.navigation.back

import com.galrebex.presentation.ScreenCloser

public class DelegatingBackNavigation(
  backNavigation: ScreenCloser,
) :
    ScreenCloser {
  @JvmField
  public val delegate: ScreenCloser = backNavigation

  public override fun close() {
    delegate.close()
  }
}
