/*
 * Declares how booking prices become display text: per service, per additional service, per
 * transport option, and as a total. A factory builds the implementation from the market, formatter
 * and disclaimer use cases.
 */
package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.PriceModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.usecase.features.DisplayPriceDisclaimerUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

import app.pricing.PriceFormatter

internal interface PricePresenter {

    fun getComposedPriceFromService(
        service: ServiceModel,
    ): PriceModel

    fun getComposedPriceFromAdditionalService(
        service: AdditionalServiceModel,
    ): PriceModel

    fun getPriceForTransportOption(
        option: DropOffOptionModel
    ): String
    /**
     * Both lists may be null and transport defaults to zero, so callers can total services alone.
     */
    fun getTotalPrice(
        services: List<ServiceModel>?,
        additionalServices: List<AdditionalServiceModel>? = null,
        transportPrice: Double = 0.0
    ): String
}

/**
 * Callers get only the interface type, never the implementation class.
 */
internal fun buildPricePresenter(
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
    priceFormatter: PriceFormatter,
    displayPriceDisclaimerUseCase: DisplayPriceDisclaimerUseCase
): PricePresenter {
    return PricePresenterImpl(getVehicleMarketUseCase, priceFormatter, displayPriceDisclaimerUseCase)
}
