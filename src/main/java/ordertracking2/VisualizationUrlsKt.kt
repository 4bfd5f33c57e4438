/*
 * Builds image URLs from a Visualization's exterior view template. Both properties are recomputed
 * on each read: they pick the exterior view of the last combination, fill {profile}, replace other
 * {key} placeholders from urlTemplateParameters and append fixed background and fallback query
 * parameters.
 */
package ordertracking2

import com.galrebex.graphql.data.serialization.ordertracking.View
import com.galrebex.graphql.data.serialization.ordertracking.Visualization

/**
 * Only angles in this list pass the filter for imageUrls.
 */
private val defaultAngles = listOf(0, 1, 2, 3, 4, 5, 6, 7)
private val alternateAngles = listOf(100, 101, 102, 103, 104, 105, 106, 107)

internal fun Visualization.createVisualizationUrls(): VisualizationUrls =
    object : VisualizationUrls {
        override val bannerUrl: String?
            get() = exteriorView()?.urlTemplate?.let { urlTemplate ->
                val bannerUrlTemplate = urlTemplate.replace("{profile}", "Banner")
                bannerUrlTemplate.withQueryParameters()
            }

        override val imageUrls: List<String>
            get() = exteriorView()?.urlTemplate?.let { urlTemplate ->
                val defaultUrlTemplate = urlTemplate.replace("{profile}", "default")
                // Example: angle values "2" and "9" give [2], so one URL ending in &angle=2. With
                // no angle parameter there is one URL without an angle. If every angle is filtered
                // out, the list is empty. A non-numeric value makes toInt throw.
                val selectedAngles = this@createVisualizationUrls.queryParameters?.get("angle")?.values
                    ?.map { angle -> angle.toInt() }
                    ?.filter { angle -> defaultAngles.contains(angle) }

                selectedAngles?.map { angle -> "${defaultUrlTemplate.withQueryParameters()}&angle=$angle" }
                    ?: listOf(defaultUrlTemplate.withQueryParameters())
            }.orEmpty()

        private fun String.withQueryParameters(): String {
            var resultUrl = this

            this@createVisualizationUrls.urlTemplateParameters?.let { parameters ->
                parameters.forEach { (key, parameter) ->
                    val value = if (key == "format") "png" else parameter.values.firstOrNull()

                    if (value != null) {
                        resultUrl = resultUrl.replace("{$key}", value)
                    }
                }
            }

            // Uses & when the filled template already has a query string.
            return if (resultUrl.contains('?')) {
                "$resultUrl&bg=00000000&fallback"
            } else {
                "$resultUrl?bg=00000000&fallback"
            }
        }

        // Only the last combination is searched, and views with blank templates are skipped, so
        // both properties fall back to null or an empty list.
        private fun exteriorView(): View? = combinations
            ?.lastOrNull()
            ?.views
            ?.firstOrNull { view ->
                view.name == "exterior" && !view.urlTemplate.isNullOrBlank()
            }
    }
