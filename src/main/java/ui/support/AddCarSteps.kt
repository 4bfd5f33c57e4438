/*
 * Gathers the modules of the add-car flow into one list.
 */
package ui.support

import app.raldetec.createModule
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname.inputNicknameViewModule
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.inputVinViewModule
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.surveyModule
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.verifyModule
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.vinGuideModule
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.vinGuideViewModule

/**
 * Four entries are existing values, and three are built by function calls when this top-level list
 * is first initialized; listOf keeps the order given here.
 */
val steps = listOf(
    inputVinViewModule,
    inputNicknameViewModule,
    vinGuideModule,
    vinGuideViewModule,
    verifyModule(),
    createModule(),
    surveyModule()
)
