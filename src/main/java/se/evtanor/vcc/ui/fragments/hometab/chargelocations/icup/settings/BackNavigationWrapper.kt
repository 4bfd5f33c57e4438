/*
 * Wraps a ScreenCloser and delegates every ScreenCloser call to it.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(val backNavigation: ScreenCloser) : ScreenCloser by backNavigation
