/*
 * Forwards close to the wrapped ScreenCloser, giving the guide its own navigation type.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import com.galrebex.presentation.ScreenCloser

class GuideBackNavigation(private val backNavigation: ScreenCloser): ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
