/*
 * Converts the UI's ValdaDex into the SDK message type.
 */
package app.timer2

import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex

/**
 * Arguments are passed by position: start time, stop time, then activated.
 */
fun ValdaDex.toValdaDexMessage(): ValdaDexMessage =
    ValdaDexMessage(startTime, stopTime, activated)
