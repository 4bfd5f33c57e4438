/*
 * Returns true only when all three flags are false, e.g. (false, false, false) gives true and any
 * single true gives false.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

internal class ItemEnableLambda {
    suspend operator fun invoke(
        moreThanOneAtLocation: Boolean,
        singleChargeSessionActive: Boolean,
        singleChargeSessionPlugConnected: Boolean
    ): Boolean {
        return !moreThanOneAtLocation &&
                !singleChargeSessionActive &&
                !singleChargeSessionPlugConnected
    }
}
