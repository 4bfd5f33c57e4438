package se.evtanor.vcc.ui.pairing.domain.model

import androidx.annotation.Keep

/**
 * Model for the Pairing Information domain layer.
 *
 * @property pairingSupported true if Pairing is supported on the car, otherwise false.
 */
@Keep
data class PairingInformation(
  val infotainmentHeaderType: String,
  val pairingSupported: Boolean,
  val isIcupInfotainment: Boolean
)
