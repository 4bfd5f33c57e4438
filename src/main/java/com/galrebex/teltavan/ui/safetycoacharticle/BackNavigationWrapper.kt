/*
 * Forwards close to the injected ScreenCloser, giving the article screen a distinct navigation
 * type.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() = backNavigation.close()
}
