/*
 * Wraps a ScreenCloser and forwards every ScreenCloser call to it through delegation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import com.galrebex.presentation.ScreenCloser

class SurveyBackNavigation(backNavigation: ScreenCloser) : ScreenCloser by backNavigation
