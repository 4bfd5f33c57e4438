/*
 * Maps two GraphQL visualization responses, car-by-VIN and VIN-visualization, into ZalveDor
 * bundles of top-view URLs, OTA images, garage images and a banner URL. toZalveDor and toVinAssets
 * each call four per-part builders that read only the first visualization. Those builders pick
 * images through findImageUrl, which matches keys by substring and gives an empty string when
 * nothing matches, or findTopViewUrl, which needs an exact key match and parses the result to a
 * URL. Missing response data leads to fallbacks built from empty strings or a copy of emptyAssets.
 * The VIN builders also fall back on an empty visualizations list, while the car banner, garage
 * and OTA builders use get(0) or [0], which throw on an empty list.
 */
package app.assets

import app.zalvedor.emptyAssets
import com.galrebex.car.assets.data.mapper.CustomAssets
import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.assets.domain.entity.CarTopViewAssets
import com.galrebex.graphql.data.serialization.zalvedor.common.DefaultImage
import com.galrebex.graphql.data.serialization.zalvedor.common.Image
import com.galrebex.graphql.data.serialization.zalvedor.galleries.CarByVinQueryResponse
import com.galrebex.graphql.data.serialization.zalvedor.galleries.View
import com.galrebex.graphql.data.serialization.zalvedor.galleries.VinVisualizationQueryResponse
import java.net.URL

/**
 * Scans in list order and returns the transparentUrl of the first image whose default key contains
 * part.key as a substring; images with a null key never match, and when no image matches the
 * result is an empty string.
 */
private fun findImageUrl(
    images: List<DefaultImage>,
    part: CustomAssets
): String {
    return images
        .firstOrNull { image ->
            image.default.key?.contains(part.key) == true
        }?.default?.transparentUrl.orEmpty()
}

/**
 * Unlike findImageUrl, requires the key to equal part.key exactly and returns null when no image
 * matches, so the caller keeps its existing entry.
 */
private fun findTopViewUrl(
    images: List<DefaultImage>,
    part: CarTopViewAssets
): URL? {
    return images
        .firstOrNull { image -> image.default.key == part.key }
        ?.default
        ?.toUrl()
}

/**
 * Reads the Banner image from the custom gallery of the first visualization; a null anywhere up to
 * the list gives an empty string, but an empty visualizations list makes get(0) throw
 * IndexOutOfBoundsException.
 */
private fun carBannerUrl(response: CarByVinQueryResponse): String {
    return response.data?.carByVin
        ?.car
        ?.visualizations
        ?.get(0)
        ?.run {
            findImageUrl(
                images = galleries.custom.images,
                part = CustomAssets.Banner,
            )
        }.orEmpty()
}

/**
 * Same banner lookup as carBannerUrl, but getOrNull(0) also turns an empty visualizations list
 * into an empty string.
 */
private fun vinBannerUrl(response: VinVisualizationQueryResponse): String {
    return response.data?.vinVisualization
        ?.visualizations
        ?.getOrNull(0)
        ?.run {
            findImageUrl(
                images = galleries.custom.images,
                part = CustomAssets.Banner,
            )
        }.orEmpty()
}

/**
 * ZalveDor is built positionally: top view, OTA, garage, then banner URL.
 */
fun toZalveDor(response: CarByVinQueryResponse): ZalveDor {
    return ZalveDor(
        carTopViewAssets(response),
        carOtaAssets(response),
        carGarageAssets(response),
        carBannerUrl(response)
    )
}

/**
 * Builds the same four-part ZalveDor in the same order as toZalveDor, taking each part from a VIN
 * visualization response.
 */
fun toVinAssets(response: VinVisualizationQueryResponse): ZalveDor {
    return ZalveDor(
        vinTopViewAssets(response),
        vinOtaAssets(response),
        vinGarageAssets(response),
        vinBannerUrl(response)
    )
}

/**
 * All five garage URLs come from the first visualization's exteriorStudio gallery, each an empty
 * string when its part is not found; element 0 is read with get(0), so an empty list throws
 * instead of falling back.
 */
private fun carGarageAssets(response: CarByVinQueryResponse): ZalveDorGarage {
    val carVisualizations = response.data?.carByVin
        ?.car
        ?.visualizations
        ?.get(0)

    return if (carVisualizations != null) {
        ZalveDorGarage(
            carSideRightUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.SideRight,
            ),
            carSideLeftUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.SideLeft,
            ),
            carSideHalfLeftUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.ThreeQuartersFrontLeft,
            ),
            carRearUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.Rear,
            ),
            carFrontUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.Front,
            ),
        )
    } else {
        // Only two positional values are given; the remaining ZalveDorGarage fields take their
        // constructor defaults.
        return ZalveDorGarage("", "")
    }
}

/**
 * Same as carGarageAssets, except that an empty visualizations list also takes the fallback
 * garage.
 */
private fun vinGarageAssets(response: VinVisualizationQueryResponse): ZalveDorGarage {
    // The response may come without a visualization; empty assets are returned then.
    val carVisualizations = response.data?.vinVisualization
        ?.visualizations
        ?.getOrNull(0)

    return if (carVisualizations != null) {
        ZalveDorGarage(
            carSideRightUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.SideRight
            ),
            carSideLeftUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.SideLeft
            ),
            carSideHalfLeftUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.ThreeQuartersFrontLeft
            ),
            carRearUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.Rear
            ),
            carFrontUrl = findImageUrl(
                images = carVisualizations.galleries.exteriorStudio.images,
                part = CustomAssets.Front
            )
        )
    } else {
        return ZalveDorGarage("", "")
    }
}

/**
 * Falls back to three empty strings only when the car is null. Otherwise the asset image comes
 * from the exteriorStudio gallery and the taillight from the custom gallery, both of
 * visualizations[0], and carColor is the color's hex value or empty.
 */
private fun carOtaAssets(response: CarByVinQueryResponse): ZalveDorOta {
    return response.data?.carByVin?.car?.let { car ->
        ZalveDorOta(
            carAssetUrl = findImageUrl(
                images = car.visualizations[0].galleries.exteriorStudio.images,
                part = CustomAssets.ThreeQuartersFrontLeft
            ),
            carTaillightUrl = findImageUrl(
                images = car.visualizations[0].galleries.custom.images,
                part = CustomAssets.TailLight
            ),
            carColor = car.color?.content
                ?.hex?.value
                .orEmpty()
        )
    } ?: ZalveDorOta("", "", "")
}

/**
 * carColor is always empty for VIN responses, and both images are looked up in the custom gallery.
 */
private fun vinOtaAssets(response: VinVisualizationQueryResponse): ZalveDorOta {
    // The response may come without a visualization; empty assets are returned then.
    return response.data?.vinVisualization?.visualizations?.getOrNull(0)?.let { visualization ->
            ZalveDorOta(
                carAssetUrl = findImageUrl(
                    images = visualization.galleries.custom.images,
                    part = CustomAssets.ThreeQuartersFrontLeft
                ),
                carTaillightUrl = findImageUrl(
                    images = visualization.galleries.custom.images,
                    part = CustomAssets.TailLight,
                ),
                carColor = ""
            )
        } ?: ZalveDorOta("", "", "")
}

/**
 * Starts from a new mutable copy of emptyAssets, so the shared map is not changed, then overwrites
 * the entry for each CarTopViewAssets value whose image is found. Unmatched values keep whatever
 * emptyAssets holds for them, and a null topViewComponents or images list returns the copy
 * unchanged.
 */
private fun topViewAssets(view: View): Map<CarTopViewAssets, URL> =
    emptyAssets
        .toMutableMap()
        .apply {
            view.galleries
                .topViewComponents
                ?.images
                ?.let { images ->
                    CarTopViewAssets.entries.forEach { assets ->
                        findTopViewUrl(
                            images = images,
                            part = assets
                        )?.let { image ->
                            this[assets] = image
                        }
                    }
                }
        }

/**
 * Returns the top views of the first visualization, or a fresh copy of emptyAssets when any step
 * is null or the list is empty.
 */
fun carTopViewAssets(response: CarByVinQueryResponse): Map<CarTopViewAssets, URL> {
    return response.data?.carByVin
        ?.car
        ?.visualizations
        ?.getOrNull(0)            // Only the first visualization is used for top views
        ?.let(::topViewAssets)
        ?: emptyAssets.toMutableMap()
}

fun vinTopViewAssets(response: VinVisualizationQueryResponse): Map<CarTopViewAssets, URL> {
    // The response may come without a visualization; empty assets are returned then.
    return response.data?.vinVisualization
        ?.visualizations
        ?.getOrNull(0)            // Only the first visualization is used for top views
        ?.let(::topViewAssets)
        ?: emptyAssets.toMutableMap()
}

/**
 * URL(String) throws MalformedURLException for a malformed transparentUrl, which propagates out of
 * toZalveDor and toVinAssets.
 */
private fun Image.toUrl(): URL = URL(transparentUrl)
