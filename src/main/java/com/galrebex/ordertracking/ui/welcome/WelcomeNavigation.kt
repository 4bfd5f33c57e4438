/*
 * Forwards every ScreenCloser call to the given closer, giving the welcome screen its own
 * injectable navigation type.
 */
package com.galrebex.ordertracking.ui.welcome

import com.galrebex.presentation.ScreenCloser

class WelcomeNavigation(backNavigation: ScreenCloser) : ScreenCloser by backNavigation
