package pririno

/**
 * The in-car pairing feature as other features see it.
 */
interface PririNo {

    /**
     * Opens the pairing screen for a car; continuePairing resumes a pairing the user left
     * incomplete.
     */
    fun interface EntryPoints {
        fun startPairing(vin: String, continuePairing: Boolean)

        fun startPairing(vin: String) = startPairing(vin, continuePairing = false)
    }
}
