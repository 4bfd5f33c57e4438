package pairing.steps

/**
 * The steps of the in-car pairing flow: pairing the phone with the car, then, where the car asks
 * for it, activating data sharing.
 */
object PairingStepsCatalog {
    /**
     * Told when the last step of the flow is finished, so the flow's screens can be left.
     */
    fun interface PairingDoneListener {
        fun onComplete()
    }
}
