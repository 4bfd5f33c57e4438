/*
 * Selects the VIN guide content; GetVinMarketVariantUseCaseImpl returns ALTERNATIVE only for
 * listed markets.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

enum class VinGuideMarket {
    DEFAULT,
    ALTERNATIVE,
}
