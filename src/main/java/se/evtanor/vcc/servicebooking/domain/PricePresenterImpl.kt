/*
 * Turns service, additional-service and transport prices into display strings, using a locale
 * built from the device language and the vehicle market. Each single-item method passes its raw
 * price, info text and superscript to one shared step, which prefers info text over a number. The
 * total adds up item prices and formats the sum with the same locale.
 */
package se.evtanor.vcc.servicebooking.domain

import java.util.Locale

import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.PriceModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import com.galrebex.service.booking.ui.helpers.text.isPositive
import se.evtanor.vcc.servicebooking.usecase.features.DisplayPriceDisclaimerUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.capitalizeFirstLetter
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import se.evtanor.vcc.servicebooking.utils.isPriceMissingOrZero
import se.evtanor.vcc.servicebooking.utils.isPriceUnavailable

import app.pricing.PriceFormatter

internal class PricePresenterImpl(
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    private val priceFormatter: PriceFormatter,
    private val displayPriceDisclaimerUseCase: DisplayPriceDisclaimerUseCase
) : PricePresenter {

    /**
     * Language comes from the device and country from the vehicle market, read again on every
     * call, so a market change shows up on the next formatting.
     */
    private fun getLocale() =  Locale(getDeviceLanguage(), getVehicleMarketUseCase.invoke() ?: "")

    /**
     * Info text wins over a number. For example, info "from 500" with price "300" gives the info
     * text run through capitalizeFirstLetter, plus any superscript. With no info, "300" is
     * formatted to two decimals. Otherwise the result is empty.
     */
    private fun getPriceContentFrom(priceRaw: String?, priceInfo: String?, previousSuperScript: String?) : String {
        var content = ""
        // A null market becomes an empty country, as in the total path.
        val locale =  getLocale()
        val displaySuperScript = displayPriceDisclaimerUseCase.invoke()
        // The superscript is appended only when the disclaimer use case returns true, and a null
        // superscript adds nothing.
        val superScript = if (displaySuperScript) {
                previousSuperScript ?: ""
        } else {
            ""
        }
        when {
            // Null or blank info falls through to the numeric branch.
            priceInfo.isNullOrBlank().not() ->
                content = priceInfo!!.capitalizeFirstLetter() + superScript
            // A price that does not parse or is not positive leaves content empty.
            priceRaw?.toDoubleOrNull()?.isPositive() == true ->
                content = priceFormatter.format(priceRaw.toString(), locale, decimalPositions = 2) + superScript
        }
        return content
    }

    override fun getComposedPriceFromAdditionalService(
        service: AdditionalServiceModel,
    ) : PriceModel {
        // A null price becomes a null string here, so only info text can produce output for it.
        val textPrice = getPriceContentFrom(
            service.price?.toString(),
            service.priceInfo,
            service.superScript
        )
        return PriceModel(service.description.orEmpty(), textPrice)
    }

    override fun getComposedPriceFromService(
        service: ServiceModel,
    ) : PriceModel {
        val textPrice = getPriceContentFrom(service.price, service.priceInfo,service.superScript)
        return PriceModel(service.title.orEmpty(), textPrice)
    }

    override fun getPriceForTransportOption(option: DropOffOptionModel): String {
        // Transport options pass no superscript, so nothing is appended even when disclaimers are
        // shown.
        return getPriceContentFrom(option.price?.toString(), option.priceInfo, null)
    }

    override fun getTotalPrice(
        services: List<ServiceModel>?,
        additionalServices: List<AdditionalServiceModel>?,
        transportPrice: Double
    ): String {
        // The sum is kept in Float, so string prices and the Double transport price are converted
        // before adding.
        var totalPrice = 0.0f
        // Only services for which isPriceMissingOrZero is false are added, each string price
        // parsed to Float.
        services?.filter { !it.isPriceMissingOrZero() }?.forEach { service ->
            totalPrice += service.price!!.toFloat()
        }
        // Additional services are likewise skipped when isPriceUnavailable is true.
        additionalServices?.filter { !it.isPriceUnavailable() }?.forEach { additionalService ->
            totalPrice += additionalService.price!!.toFloat()
        }
        totalPrice += transportPrice.toFloat()
        // A sum of zero or less yields an empty string. For example, no items and transport 0.0
        // give "", while 100 + 50.5 gives 150.5, which is then formatted to two decimals.
        return if (totalPrice > 0) {
            priceFormatter.format(totalPrice.toString(), getLocale(), decimalPositions = 2)
        } else {
            ""
        }
    }

}
