/*
 * Turns a nullable ProductDetail into a ProductDetailUi built from the product's first variant
 * only. When the product or its variants are missing, the result is null. toProductDetail calls
 * one helper per section. Most helpers return null when their data is missing or unusable, which
 * leaves that part of the UI out. Selling points and features each pick a Complex layout
 * (expandable items) or a Simple layout (titles only), depending on whether every item carries a
 * description. Media goes through toMedia, which autoplays gallery videos but not videos inside
 * section items. The mapper holds no state, so calls can be made in any order.
 */
package app.productdetail

import androidx.annotation.StringRes
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.fromResource
import com.galrebex.torravan.utils.TextData.Companion.fromString
import merchandise.Media
import merchandise.ProductDetail
import merchandise.Variant
import app.resources2.StringResourceIds

class ProductDetailMapper {
    fun toProductDetail(productDetail: ProductDetail?): ProductDetailUi? {
        productDetail ?: return null

        // Variants other than the first are ignored. A null or empty list makes the whole result
        // null: for an empty list, takeIf yields null and the elvis returns.
        val variant = productDetail.variants?.takeIf { it.isNotEmpty() }?.get(0) ?: return null

        val title = variant.title
        val subtitle = variant.shortDescription

        val description = toDescription(variant)
        val highlights = toSellingPoints(variant)
        val specifications = toSpecifications(variant)
        val features = toFeatures(variant)

        // A null price leaves the price out of the UI. It also makes toPurchaseOption fall back to
        // the retailer link.
        val price = variant.price?.formattedAmount
        val cta = toPurchaseOption(variant, productDetail.retailerUrl)
        val media = toMediaList(variant.media)

        return ProductDetailUi(
            title = title,
            price = price,
            shortDescription = subtitle,
            descriptionUi = description,
            sellingPoints = highlights,
            specifications = specifications,
            features = features,
            buttonUi = cta,
            media = media,
        )
    }

    /**
     * Price wins over the retailer URL. A priced variant gets Next even when a URL exists, so
     * FindRetailer appears only when price is null and the URL is non-null. With neither, the
     * result is null and no button is shown.
     */
    fun toPurchaseOption(
        variant: Variant,
        retailerUrl: String?,
    ): ProductButtonAction? {
        if (variant.price != null) {
            return ProductButtonAction.Next
        }
        if (retailerUrl != null) {
            return ProductButtonAction.FindRetailer(retailerUrl)
        }
        return null
    }

    fun toDescription(variant: Variant): ExpandableSection? {
        val description = variant.description
        val descriptionTitle = variant.descriptionTitle
        // Both fields are required, so a missing title or body hides the whole description
        // section.
        if (description == null || descriptionTitle == null) {
            return null
        }
        return ExpandableSection(
            header = fromResource(StringResourceIds.meldaVio_description_header),
            title = descriptionTitle,
            description = description,
        )
    }

    fun toSellingPoints(variant: Variant): SectionContent? {
        if (variant.sellingPoints.isEmpty()) {
            return null
        }
        // One null or blank title drops the whole section, not just that item. For example, three
        // points where one title is "  " give null.
        val hasAnyEmptyTitle = variant.sellingPoints.any { sellingPoint ->
            sellingPoint.title.isNullOrBlank()
        }
        if (hasAnyEmptyTitle) {
            return null
        }

        val header = titleOrFallback(
            title = variant.sellingPointsTitle,
            fallbackResId = StringResourceIds.meldaVio_selling_points_header,
        )

        // A single point with a blank description downgrades the whole section to Simple. Because
        // null titles were rejected above, orEmpty here and mapNotNull below never drop or replace
        // anything.
        val isComplexSellingPoint = variant.sellingPoints.all { sellingPoint ->
            !sellingPoint.description.isNullOrBlank()
        }

        return if (isComplexSellingPoint) {
            SectionContent.Complex(
                title = header,
                items = variant.sellingPoints.map { sellingPoint ->
                    ExpandableSectionUiItem(
                        title = sellingPoint.title.orEmpty(),
                        description = sellingPoint.description,
                        icon = sellingPoint.icon,
                        media = toMedia(sellingPoint.media, playVideoAutomatically = false),
                    )
                },
                analyticsLabel = "Selling Points",
            )
        } else {
            // The Simple layout keeps titles only; descriptions, icons and media are discarded.
            SectionContent.Simple(
                title = header,
                items = variant.sellingPoints.mapNotNull { sellingPoint ->
                    sellingPoint.title
                },
                analyticsLabel = "Selling Points",
            )
        }
    }

    fun toSpecifications(
        variant: Variant,
    ): SpecificationSection {
        // This never returns null. An empty specifications list still yields a section with zero
        // items.
        val header = fromResource(StringResourceIds.meldaVio_specifications_header)
        return SpecificationSection(
            title = header,
            items = variant.specifications.map { spec ->
                SpecificationItem(
                    name = spec.name,
                    value = spec.value,
                )
            },
        )
    }

    fun toFeatures(variant: Variant): SectionContent? {
        if (variant.features.isEmpty()) {
            return null
        }

        // Here an empty but non-null description counts. Unlike selling points, a blank title does
        // not drop the section; it only forces the Simple layout, which still lists that title.
        val isComplex = variant.features.all { feature ->
            feature.description != null && feature.title.isNotBlank()
        }

        val header = titleOrFallback(
            title = variant.featureTitle,
            fallbackResId = StringResourceIds.meldaVio_features_header,
        )

        return if (isComplex) {
            SectionContent.Complex(
                title = header,
                items = variant.features.map { feature ->
                    ExpandableSectionUiItem(
                        title = feature.title,
                        description = feature.description.orEmpty(),
                        media = toMedia(feature.media, playVideoAutomatically = false),
                    )
                },
                description = variant.featuresDescription,
                analyticsLabel = "Features",
            )
        } else {
            SectionContent.Simple(
                title = header,
                items = variant.features.map { feature ->
                    feature.title
                },
                description = variant.featuresDescription,
                analyticsLabel = "Features",
            )
        }
    }

    /**
     * The flag affects only videos; images ignore it. The when needs no else branch, so every
     * non-null Media is an Image or a Video.
     */
    fun toMedia(media: Media?, playVideoAutomatically: Boolean): ProductMedia? {
        return when (media) {
            is Media.Image -> ProductMedia.Image(media.url)
            is Media.Video -> ProductMedia.Video(media.url, playVideoAutomatically)
            null -> null
        }
    }

    fun toMediaList(media: List<Media>): List<ProductMedia> {
        // Gallery videos autoplay. Order is preserved, and null results are filtered out.
        return media.mapNotNull { toMedia(it, playVideoAutomatically = true) }
    }

    fun titleOrFallback(title: String?, @StringRes fallbackResId: Int): TextData {
        // Any non-null title, even a blank one, is used verbatim. Only null falls back to the
        // string resource.
        return title?.let { fromString(it) } ?: fromResource(fallbackResId)
    }
}
