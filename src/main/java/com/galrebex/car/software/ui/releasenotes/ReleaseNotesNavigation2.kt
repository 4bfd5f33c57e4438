/*
 * Navigation for release notes: screen closing is delegated to the given ScreenCloser, and a web
 * browser navigation is kept alongside it.
 */
package com.galrebex.car.software.ui.releasenotes

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

class ReleaseNotesNavigation2(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation
