/*
 * Wraps a ScreenCloser and forwards close to it unchanged.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.ScreenCloser

class BackNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
  override fun close() = backNavigation.close()
}
