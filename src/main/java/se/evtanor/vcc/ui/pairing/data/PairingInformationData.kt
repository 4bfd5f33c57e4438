package se.evtanor.vcc.ui.pairing.data

import androidx.annotation.Keep

/**
 * Data object for the Pairing Information Api.
 *
 * @property pairingSupported true if Pairing is supported on the car, otherwise false.
 */
@Keep
data class PairingInformationData(
  val infotainmentHeadUnitType: String,
  val pairingSupported: Boolean,
  val vin: String
)
