package app.cas

import com.galrebex.cas.CasConfiguration
import com.galrebex.cas.CasView

/**
 * Utilities for working with CAS configuration:
 * - Building image URLs from URL templates
 * - Finding the exterior view within a configuration
 * - Extracting image URLs from the exterior view
 */

/** Camera angles for exterior car images (0-7) */
val angles = listOf(0, 1, 2, 3, 4, 5, 6, 7)

/** Extended camera angles (100-107) */
val extendedAngles = listOf(100, 101, 102, 103, 104, 105, 106, 107)


/**
 * Builds a complete image URL from a CAS configuration URL template.
 *
 * Fills in the URL template parameters from the configuration using each parameter's first value.
 * The format parameter is always set to PNG.
 *
 * @param configuration The CAS configuration containing URL template parameters
 * @param baseUrl URL template with placeholders like {format}, {profile}, etc.
 * @param wPixels Width in pixels; not applied to the URL
 * @return Complete image URL
 */
private fun buildImageUrl(
    configuration: CasConfiguration,
    baseUrl: String,
    wPixels: Int? = null,
): String {
    var url =
        configuration.urlTemplateParameters.entries.fold(baseUrl) { acc, (key, value) ->
            val result =
                if (key == "format") {
                    // The format placeholder is always filled with png, whatever values the
                    // configuration lists for it.
                    acc.replace("{$key}", "png")
                } else {
                    // A parameter with no values leaves its placeholder in the URL untouched.
                    value.values.firstOrNull()?.let { acc.replace("{$key}", it) } ?: acc
                }
            result
        }

    // Pick the separator so the suffix joins an existing query string instead of starting a second
    // one.
    return if (url.contains('?')) {
        "$url&bg=00000000&fallback"
    } else {
        "$url?bg=00000000&fallback"
    }
}

/**
 * Finds the exterior view from the first combination in the CAS configuration.
 */
fun CasConfiguration.getExteriorView(): CasView? = combinations
    .firstOrNull()
    ?.views
    ?.exterior

/**
 * Extracts exterior banner image URL from CAS configuration.
 *
 * Uses the exterior view's URL template with Banner profile.
 *
 * @return Banner image URL, or null if not found
 */
fun CasConfiguration.getExteriorBannerUrl(): String? {
    val exteriorView = getExteriorView()
    return exteriorView?.urlTemplate?.let { template ->
        val resolvedUrl = template.replace("{profile}", "Banner")
        buildImageUrl(configuration = this, baseUrl = resolvedUrl)
    }
}

/**
 * Extracts exterior image URLs from CAS configuration.
 *
 * Uses the exterior view's URL template with the default profile, one URL per
 * available camera angle in the range 0-7.
 *
 * @return List of exterior image URLs, empty if not found
 */
fun CasConfiguration.getExteriorImageUrls(): List<String> {
    // No combination, or no exterior view, gives an empty list.
    val exteriorView = getExteriorView() ?: return emptyList()

    // Get available angles from query parameters
    val availableAngles = exteriorView.queryParameters["angle"]
        ?.values
        ?.map { it.toInt() }
        ?: emptyList()

    // Keep only angles 0-7
    val validAngles = availableAngles.filter { it in angles }

    // Same ordering as the banner: profile is fixed to default before the parameters are filled.
    val resolvedUrl = exteriorView.urlTemplate.replace("{profile}", "default")

    // buildImageUrl always returns a query string, so the angle joins with '&'. Order follows the
    // query values: [7, 100, 3] gives URLs for 7, then 3.
    return validAngles.map { angle ->
        buildImageUrl(configuration = this, baseUrl = resolvedUrl) + "&angle=$angle"
    }
}
