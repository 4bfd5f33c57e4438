/*
 * Implements ScreenCloser by handing each close() call to the wrapped ScreenCloser unchanged.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(private val backNavigation: ScreenCloser) : ScreenCloser {

  override fun close() {
    backNavigation.close()
  }
}
