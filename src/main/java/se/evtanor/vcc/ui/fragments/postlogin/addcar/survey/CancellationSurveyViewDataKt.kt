/*
 * Factory extension that returns a new CancellationSurveyOptions as survey data.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

fun IcupCancellationSurveyViewData.Companion.createSurveyViewData(): IcupCancellationSurveyViewData.CancellationSurveyData = CancellationSurveyOptions()
