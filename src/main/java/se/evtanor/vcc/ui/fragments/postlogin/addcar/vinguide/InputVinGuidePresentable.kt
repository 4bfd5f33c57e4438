/*
 * Receiver that the orchestrator calls with the resolved VIN guide market variant.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

interface InputVinGuidePresentable {

    fun showMarketVariant(marketVariant: VinGuideMarket)
}
