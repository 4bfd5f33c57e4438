package se.evtanor.vcc.vehicle.pairing

/**
 * Factory method to create the default [VocmoUnPairing] implementation
 */
fun VocmoUnPairing.Companion.createVocmoUnPairing(): VocmoUnPairing = VocmoUnPairingImpl()
