/*
 * Joins view state and presentable so one object can serve both.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

interface InputVinGuideView : InputVinGuideViewState, InputVinGuidePresentable
