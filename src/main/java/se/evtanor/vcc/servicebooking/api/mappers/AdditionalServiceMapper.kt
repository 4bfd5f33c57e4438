package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.fetchLinkedDisclaimers
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.PriceDisclaimerModel
import se.evtanor.vcc.servicebooking.domain.superScript
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getSquareMeterSuffix

class AdditionalServiceMapper(
    private val textResourcesPresenter: TextResourcesPresenter,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) :
    ModelMapper<AdditionalOption, AdditionalServiceModel> {


    /**
     * Unlike map, uid is not passed here, and the suffix is built from the linked disclaimers
     * instead of the square-meter suffix. The suffix goes to the model's superScript.
     */
    fun mapWithDisclaimerList(
        option: AdditionalOption,
        disclaimerList: List<PriceDisclaimerModel>
    ): AdditionalServiceModel {

        val linkedDisclaimerList =
            fetchLinkedDisclaimers(disclaimerList, option.priceDisclaimersList)
        // One superscript index per linked disclaimer, separated by spaces. No links give an empty
        // suffix.
        val sup =
            linkedDisclaimerList.joinToString(separator = " ") { it.index.superScript() }

        return option.let {
            AdditionalServiceModel(
                id = it.id,
                description = it.heading,
                price = it.price,
                priceInfo = it.priceInfo,
                formattedPrice = textResourcesPresenter.getPriceContentFrom(
                    it.price,
                    it.priceInfo,
                    sup
                ),
                category = it.category,
                priceDisclaimerList = linkedDisclaimerList,
                superScript = sup
            )
        }
    }

    /**
     * The same square-meter suffix feeds both the price text and superScript. It is null
     * when priceInfo is null. The market use case is invoked once for each of them.
     */
    override fun map(from: AdditionalOption): AdditionalServiceModel {
        return from.let {
            AdditionalServiceModel(
                id = it.id,
                uid = it.uid,
                description = it.heading,
                price = it.price,
                priceInfo = it.priceInfo,
                formattedPrice = textResourcesPresenter.getPriceContentFrom(
                    it.price,
                    it.priceInfo,
                    it.priceInfo?.getSquareMeterSuffix(getVehicleMarketUseCase())
                ),
                category = it.category,
                superScript = it.priceInfo?.getSquareMeterSuffix(getVehicleMarketUseCase())
            )
        }
    }
}
