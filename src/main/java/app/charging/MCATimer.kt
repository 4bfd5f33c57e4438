/*
 * Holds one timer's state and optional time text, defaulting to UNKNOWN and null.
 */
package app.charging

import se.evtanor.vcc.vehicle.datastorage.State

data class MCATimer(var state: State = State.UNKNOWN,
                    var time: String? = null)
