/*
 * Converts a QuoteResponseDto into a Quote by sending each nested part through a private
 * converter: price, add-ons, coverage items, the selected and available mileages, and the terms
 * documents. The price and mileage converters are reused for add-on prices and for every mileage
 * entry, so they all map the same way.
 */
package app.insurance.mapper

import app.insurance.Addon
import app.insurance.CoverageItem
import app.insurance.Mileage
import app.insurance.Price
import app.insurance.Quote
import com.galrebex.insurance.data.model.AddonDto
import com.galrebex.insurance.data.model.CoverageItemDto
import com.galrebex.insurance.data.model.DocumentDto
import com.galrebex.insurance.data.model.MileageDto
import com.galrebex.insurance.data.model.PriceDto
import com.galrebex.insurance.data.model.QuoteResponseDto
import com.galrebex.insurance.domain.model.CoverageCategory
import com.galrebex.insurance.domain.model.MileageType

internal class QuoteMapper {
    fun toQuote(quoteDto: QuoteResponseDto) =
        Quote(
            quoteId = quoteDto.quoteId,
            price = quoteDto.price.let(::toPrice),
            addons = quoteDto.addons.let(::toAddons),
            lastDayOfAcceptance = quoteDto.lastDayOfAcceptance,
            coverageItems = quoteDto.coverageItems.let(::toCoverageItems),
            selectedMileage = quoteDto.selectedMileage.let(::toMileage),
            availableMileages = quoteDto.availableMileages.let(::toMileages),
            documents = quoteDto.terms.let(::toDocuments),
        )

    /**
     * amount and scale are copied as separate fields and are not combined into one decimal value
     * here.
     */
    private fun toPrice(priceDto: PriceDto) =
        Price(
            amount = priceDto.amount,
            scale = priceDto.scale,
            currency = priceDto.currency,
        )

    /**
     * Add-ons keep their input order, and each add-on price uses the same toPrice as the quote
     * price.
     */
    private fun toAddons(addonsDto: List<AddonDto>) = addonsDto.map {
        Addon(
            id = it.id,
            name = it.name,
            description = it.description,
            price = toPrice(it.price),
        )
    }

    /**
     * category is converted by CoverageCategory.fromCategory. deductible is copied as is.
     */
    private fun toCoverageItems(coverageItemsDto: List<CoverageItemDto>) = coverageItemsDto.map {
        CoverageItem(
            name = it.name,
            description = it.description,
            deductible = it.deductible,
            category = CoverageCategory.fromCategory(it.category),
        )
    }

    /**
     * type is resolved through MileageType.fromType, while mileage and unit are copied unchanged.
     */
    private fun toMileage(mileageDto: MileageDto) = Mileage(
        mileage = mileageDto.mileage,
        unit = mileageDto.unit,
        type = MileageType.fromType(mileageDto.type),
    )

    private fun toMileages(mileagesDto: List<MileageDto>) = mileagesDto.map(::toMileage)

    private fun toDocuments(termsDto: List<DocumentDto>) = termsDto.map(DocumentDto::toDocument)
}
