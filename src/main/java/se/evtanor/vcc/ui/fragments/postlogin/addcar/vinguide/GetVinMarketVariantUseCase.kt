/*
 * Contract for resolving which VIN guide variant the current user sees.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

interface GetVinMarketVariantUseCase {
    suspend operator fun invoke(): VinGuideMarket
}
