/*
 * Closes the access-tags screen by delegating to the injected ScreenCloser.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import com.galrebex.presentation.ScreenCloser

class PrivorioAccessTagsNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
