package com.galrebex.car.climate.ui.timersettings

import com.galrebex.presentation.ScreenCloser

/**
 * Forwards every ScreenCloser call to backNavigation; the orchestrator calls close after save and
 * cancel.
 */
class TimerSettingsNavigation(private val backNavigation: ScreenCloser) :
    ScreenCloser by backNavigation
