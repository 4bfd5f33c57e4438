/*
 * Forwards all ScreenCloser calls to backNavigation through Kotlin class delegation.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import com.galrebex.presentation.ScreenCloser

class AmpLimitNavigation(private val backNavigation: ScreenCloser) :
    ScreenCloser by backNavigation
