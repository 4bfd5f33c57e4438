/*
 * Closes the details screen by forwarding close to the injected ScreenCloser unchanged.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.presentation.ScreenCloser

class PromotionDetailsNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
