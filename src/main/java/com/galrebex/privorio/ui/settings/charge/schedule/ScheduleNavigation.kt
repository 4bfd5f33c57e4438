/*
 * Forwards all ScreenCloser calls to backNavigation through Kotlin class delegation.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import com.galrebex.presentation.ScreenCloser

class ScheduleNavigation(private val backNavigation: ScreenCloser) : ScreenCloser by backNavigation
