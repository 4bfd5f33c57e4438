/*
 * Closes the guide by forwarding every ScreenCloser call to the injected backNavigation.
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.presentation.ScreenCloser

internal class BradeRelGuideNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
