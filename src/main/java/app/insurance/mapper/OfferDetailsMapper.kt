/*
 * Maps offer details from the response DTO into InsuranceOfferDetails. It keeps the subtitle and
 * disclaimer as they are and converts each selling point in order through toSellingPoint.
 */
package app.insurance.mapper

import app.insurance.InsuranceOfferDetails
import app.insurance.SellingPointItem
import com.galrebex.insurance.data.model.InsuranceOfferDetailsResponseDto
import com.galrebex.insurance.data.model.SellingPointItemDto

internal class OfferDetailsMapper {
    fun toOfferDetails(insuranceOfferDetailsResponseDto: InsuranceOfferDetailsResponseDto): InsuranceOfferDetails =
        InsuranceOfferDetails(
            offerSubtitle = insuranceOfferDetailsResponseDto.offerSubtitle,
            sellingPoints = insuranceOfferDetailsResponseDto.sellingPoints.map(::toSellingPoint),
            disclaimer = insuranceOfferDetailsResponseDto.disclaimer,
        )

    /**
     * Copies description, image and title field for field, with no checks.
     */
    private fun toSellingPoint(dto: SellingPointItemDto) =
        SellingPointItem(description = dto.description, image = dto.image, title = dto.title)
}
