/*
 * Implements ForceUpdateNavigation, with every ScreenCloser member delegated to the supplied
 * backNavigation.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.presentation.ScreenCloser

public class BackNavigationNavigator(
    backNavigation: ScreenCloser,
) : ForceUpdateNavigation,
    ScreenCloser by backNavigation
