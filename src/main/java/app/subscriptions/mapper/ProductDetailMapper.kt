/*
 * Converts a ProductDetailDto into a ProductDetail, mapping each variant's price, selling points,
 * specifications, media and features. Every list mapper turns a null or empty input into an empty
 * list, so the variants never carry null lists. One media rule is shared by the media list,
 * features and selling points. A media entry needs a URL and a type of exactly VIDEO or IMAGE.
 * Variant prices are scaled down by their decimals, and a price that cannot be built becomes null.
 */
package app.subscriptions.mapper

import com.galrebex.subscriptions.data.model.FeatureDto
import com.galrebex.subscriptions.data.model.MediaDto
import com.galrebex.subscriptions.data.model.ProductDetailDto
import com.galrebex.subscriptions.data.model.SellingPointDto
import com.galrebex.subscriptions.data.model.SpecificationDto
import com.galrebex.subscriptions.data.model.VariantDto
import com.galrebex.subscriptions.data.model.VariantPriceDto
import com.galrebex.subscriptions.domain.entity.ProductType
import merchandise.Feature
import merchandise.Media
import merchandise.ProductDetail
import merchandise.SellingPoint
import merchandise.Specification
import merchandise.Variant
import merchandise.VariantPrice
import java.util.Currency
import kotlin.math.max
import kotlin.math.pow

class ProductDetailMapper {
    fun mapProductDetail(productDetailDto: ProductDetailDto): ProductDetail {
        return ProductDetail(
            id = productDetailDto.id,
            productType = ProductType.fromValue(productDetailDto.productType),
            retailerUrl = productDetailDto.retailerUrl,
            variants = productDetailDto.variants.map(::mapVariant),
        )
    }

    private fun mapVariant(variantDto: VariantDto): Variant {
        return Variant(
            merchandiseId = variantDto.merchandiseId,
            title = variantDto.title,
            price =  mapVariantPrice(variantDto.price),
            description = variantDto.description,
            descriptionTitle = variantDto.descriptionTitle,
            shortDescription = variantDto.shortDescription,
            sellingPointsTitle = variantDto.sellingPointsTitle,
            sellingPoints =  mapSellingPoints(variantDto.sellingPoints),
            specifications = mapSpecifications(variantDto.specifications),
            media = mapMediaList(variantDto.media),
            features = mapFeatures(variantDto.features),
            featureTitle = variantDto.featuresTitle,
            featuresDescription = variantDto.featuresDescription

        )
    }

    /**
     * Every feature is kept; one whose media is missing or rejected just gets null media.
     */
    private fun mapFeatures(featureDto: List<FeatureDto>?): List<Feature> {
        return featureDto?.takeIf { it.isNotEmpty() }?.map { dto ->
            Feature(
                title = dto.title,
                description = dto.description,
                media = dto.media?.let { mapMedia(it) },
            )
        } ?: listOf()
    }

    private fun mapMediaList(mediaDto: List<MediaDto>?): List<Media> {
        // mapNotNull drops rejected media, so the result can be shorter than the input.
        return mediaDto?.takeIf { it.isNotEmpty() }?.mapNotNull { dto -> mapMedia(dto) } ?: listOf()
    }

    private fun mapMedia(media: MediaDto): Media? {
        // The type strings are compared case-sensitively, so "video" is rejected. The url null
        // check in each branch lets the url be passed on as non-null.
        return when {
            media.url != null && media.mediaType == "VIDEO" -> {
                Media.Video(media.url)
            }

            media.url != null && media.mediaType == "IMAGE" -> {
                Media.Image(media.url)
            }

            else -> {
                null
            }
        }
    }

    private fun mapSellingPoints(sellingPointsDto: List<SellingPointDto>?): List<SellingPoint> {
        // Every selling point is kept, and its icon contributes only its url.
        return sellingPointsDto?.takeIf { it.isNotEmpty() }?.map { dto ->
            SellingPoint(
                title = dto.title,
                description = dto.description,
                media = dto.media?.let { mapMedia(it) },
                icon= dto.icon?.url,
            )
        } ?: listOf()
    }

    private fun mapSpecifications(specificationsDto: List<SpecificationDto>?): List<Specification> {
        return specificationsDto?.takeIf { it.isNotEmpty() }?.mapNotNull { dto ->
            when {
                // A specification needs both name and value; a row missing either is dropped.
                dto.name != null && dto.value != null -> {
                    Specification(name = dto.name, value = dto.value)
                }

                else -> {
                    null
                }
            }
        } ?: listOf()
    }


    private fun mapVariantPrice(variantPriceDto: VariantPriceDto?) = variantPriceDto?.takeIf {
        // A zero amount is treated as no price and gives null.
        it.amount != 0
    }?.run {
        try {
            // max(0, decimals) makes negative decimals count as zero. For example, amount 1999
            // with decimals 2 gives 19.99, and with decimals -1 it gives 1999.0.
            val amount = amount / 10.0.pow(max(0, decimals).toDouble())
            VariantPrice(
                amount = amount,
                currency = Currency.getInstance(currency),
                sellingPlanId = sellingPlanId,
                formattedAmount = formattedAmount,
            )
        } catch (nullPointerException: NullPointerException) {
            // Currency.getInstance throws NullPointerException for a null code and
            // IllegalArgumentException for an unknown ISO 4217 code, and either one makes the
            // price null.
            null
        } catch (illegalArgumentException: IllegalArgumentException) {
            null
        }
    }
}
