/*
 * Maps a JSON response onto immutable Kotlin data classes that Gson fills by reflection. The root
 * holds a list of combinations, and each combination holds image descriptions for up to five views
 * plus two flat objects of feature strings. The root also holds shared query and URL template
 * parameter descriptions. Every JSON key is bound through @SerializedName, so Kotlin property
 * names can change while the JSON keys cannot. Every property is nullable with a null default, so
 * callers must null-check at each level.
 */
package se.evtanor.vcc.servicelayer.misc.cas.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class CASModel(
    @SerializedName("Combinations")
    val combinations: List<Combination?>? = null,
    @SerializedName("Errors")
    val errors: List<Any?>? = null,
    @SerializedName("QueryParameters")
    val queryParameters: QueryParameters? = null,
    @SerializedName("UrlTemplateParameters")
    val urlTemplateParameters: UrlTemplateParameters? = null
) {
    /**
     * One entry of Combinations. Both the list and each entry may be null; for example, the JSON
     * array [null, {}] yields a list of size two whose first element is null and whose second has
     * all three fields null.
     */
    @Keep
    data class Combination(
        @SerializedName("Views")
        val views: Views? = null,
        @SerializedName("VisualizedFeatureIcons")
        val visualizedFeatureIcons: VisualizedFeatureIcons? = null,
        @SerializedName("VisualizedFeatures")
        val visualizedFeatures: VisualizedFeatures? = null
    ) {
        @Keep
        data class Views(
            @SerializedName("drivers-view")
            val driversView: DriversView? = null,
            @SerializedName("exterior")
            val exterior: Exterior? = null,
            @SerializedName("interior")
            val interior: Interior? = null,
            @SerializedName("rear-view")
            val rearView: RearView? = null,
            @SerializedName("top-view")
            val topView: TopView? = null
        ) {
            /**
             * The five view classes share the same four fields and nested shapes, yet each
             * declares its own nested types. DriversView.Resolution and Exterior.Resolution are
             * therefore unrelated types, so code that treats all views alike must read each one
             * separately or copy them into a common type. A change to one view's shape must be
             * repeated in the other four to keep them parallel.
             */
            @Keep
            data class DriversView(
                @SerializedName("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @SerializedName("Resolution")
                val resolution: Resolution? = null,
                @SerializedName("UrlTemplate")
                val urlTemplate: String? = null,
                @SerializedName("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                /**
                 * This QueryParameters is distinct from the root-level QueryParameters, which has
                 * bg and w instead of angle, so references to either must be qualified to reach
                 * the right one.
                 */
                @Keep
                data class QueryParameters(
                    @SerializedName("angle")
                    val angle: Angle? = null
                ) {
                    /**
                     * Required is Boolean?, so a missing key gives null rather than false, and
                     * callers decide what null means. Values may hold null entries when the JSON
                     * array contains null.
                     */
                    @Keep
                    data class Angle(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }

                /**
                 * Height and Width are Int?, so a fractional or non-numeric value such as 1.5
                 * makes Gson throw a JsonSyntaxException instead of leaving the field null. One
                 * bad number fails the whole parse.
                 */
                @Keep
                data class Resolution(
                    @SerializedName("Height")
                    val height: Int? = null,
                    @SerializedName("Width")
                    val width: Int? = null
                )

                /**
                 * Pairs with the UrlTemplate string of the same view and holds only the profile
                 * entry.
                 */
                @Keep
                data class UrlTemplateParameters(
                    @SerializedName("profile")
                    val profile: Profile? = null
                ) {
                    /**
                     * Same Required/Values shape as Angle, but a separate type, so the two cannot
                     * be passed in place of each other.
                     */
                    @Keep
                    data class Profile(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            /**
             * Mirrors DriversView field for field under the exterior key; keep both in step when
             * either changes.
             */
            @Keep
            data class Exterior(
                @SerializedName("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @SerializedName("Resolution")
                val resolution: Resolution? = null,
                @SerializedName("UrlTemplate")
                val urlTemplate: String? = null,
                @SerializedName("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                /**
                 * Per-view query parameters for the exterior, distinct from the root
                 * QueryParameters.
                 */
                @Keep
                data class QueryParameters(
                    @SerializedName("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }

                /**
                 * The same Int? rules as DriversView.Resolution apply: a non-integer value fails
                 * the parse.
                 */
                @Keep
                data class Resolution(
                    @SerializedName("Height")
                    val height: Int? = null,
                    @SerializedName("Width")
                    val width: Int? = null
                )

                /**
                 * Holds the profile entry for the exterior view's UrlTemplate.
                 */
                @Keep
                data class UrlTemplateParameters(
                    @SerializedName("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            /**
             * Mirrors DriversView under the interior key, with its own copies of every nested
             * type.
             */
            @Keep
            data class Interior(
                @SerializedName("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @SerializedName("Resolution")
                val resolution: Resolution? = null,
                @SerializedName("UrlTemplate")
                val urlTemplate: String? = null,
                @SerializedName("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @SerializedName("angle")
                    val angle: Angle? = null
                ) {
                    /**
                     * A null Required and an empty Values list are distinct states, since Gson
                     * leaves missing keys null and turns [] into an empty list.
                     */
                    @Keep
                    data class Angle(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }

                @Keep
                data class Resolution(
                    @SerializedName("Height")
                    val height: Int? = null,
                    @SerializedName("Width")
                    val width: Int? = null
                )

                /**
                 * Holds the profile entry for the interior view's UrlTemplate.
                 */
                @Keep
                data class UrlTemplateParameters(
                    @SerializedName("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            @Keep
            data class RearView(
                @SerializedName("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @SerializedName("Resolution")
                val resolution: Resolution? = null,
                @SerializedName("UrlTemplate")
                val urlTemplate: String? = null,
                @SerializedName("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @SerializedName("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }

                /**
                 * The same Int? rules as the other Resolution types apply.
                 */
                @Keep
                data class Resolution(
                    @SerializedName("Height")
                    val height: Int? = null,
                    @SerializedName("Width")
                    val width: Int? = null
                )

                @Keep
                data class UrlTemplateParameters(
                    @SerializedName("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            /**
             * Mirrors DriversView under the top-view key, again with separate nested types.
             */
            @Keep
            data class TopView(
                @SerializedName("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @SerializedName("Resolution")
                val resolution: Resolution? = null,
                @SerializedName("UrlTemplate")
                val urlTemplate: String? = null,
                @SerializedName("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @SerializedName("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }

                /**
                 * The same Int? rules as the other Resolution types apply.
                 */
                @Keep
                data class Resolution(
                    @SerializedName("Height")
                    val height: Int? = null,
                    @SerializedName("Width")
                    val width: Int? = null
                )

                @Keep
                data class UrlTemplateParameters(
                    @SerializedName("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @SerializedName("Required")
                        val required: Boolean? = null,
                        @SerializedName("Values")
                        val values: List<String?>? = null
                    )
                }
            }
        }

        /**
         * Values are kept as raw strings and not parsed further. Six keys here (Color, Gearlever,
         * Rims, SteeringWheel, Trim, Upholstery) also appear in VisualizedFeatures, but each
         * object is filled only from its own JSON object, so the two can disagree or be null
         * independently.
         */
        @Keep
        data class VisualizedFeatureIcons(
            @SerializedName("Color")
            val color: String? = null,
            @SerializedName("Gearlever")
            val gearlever: String? = null,
            @SerializedName("Rims")
            val rims: String? = null,
            @SerializedName("SteeringWheel")
            val steeringWheel: String? = null,
            @SerializedName("Trim")
            val trim: String? = null,
            @SerializedName("Upholstery")
            val upholstery: String? = null
        )

        @Keep
        data class VisualizedFeatures(
            @SerializedName("Ceiling")
            val ceiling: String? = null,
            @SerializedName("Color")
            val color: String? = null,
            @SerializedName("CombiInstrument")
            val combiInstrument: String? = null,
            @SerializedName("Dashboard")
            val dashboard: String? = null,
            @SerializedName("EngineEmblem")
            val engineEmblem: String? = null,
            @SerializedName("Gearlever")
            val gearlever: String? = null,
            @SerializedName("Headlights")
            val headlights: String? = null,
            @SerializedName("Misc3")
            val misc3: String? = null,
            @SerializedName("Rails")
            val rails: String? = null,
            @SerializedName("Rims")
            val rims: String? = null,
            @SerializedName("Salesversion")
            val salesversion: String? = null,
            @SerializedName("SoundSystem")
            val soundSystem: String? = null,
            @SerializedName("SteeringWheel")
            val steeringWheel: String? = null,
            @SerializedName("SunRoof")
            val sunRoof: String? = null,
            @SerializedName("TintedWindows")
            val tintedWindows: String? = null,
            @SerializedName("Transmission")
            val transmission: String? = null,
            @SerializedName("Trim")
            val trim: String? = null,
            @SerializedName("Upholstery")
            val upholstery: String? = null,
            @SerializedName("184")
            val x184: String? = null
        )
    }

    /**
     * Root-level query parameters with bg and w entries; the per-view QueryParameters types hold
     * angle instead and are unrelated to this one.
     */
    @Keep
    data class QueryParameters(
        @SerializedName("bg")
        val bg: Bg? = null,
        @SerializedName("w")
        val w: W? = null
    ) {
        /**
         * A missing Required gives null rather than false, and Values may contain null entries.
         */
        @Keep
        data class Bg(
            @SerializedName("Required")
            val required: Boolean? = null,
            @SerializedName("Values")
            val values: List<String?>? = null
        )

        /**
         * Same shape as Bg but a separate type, so a W cannot be passed where a Bg is expected.
         */
        @Keep
        data class W(
            @SerializedName("Required")
            val required: Boolean? = null,
            @SerializedName("Values")
            val values: List<String?>? = null
        )
    }

    /**
     * Root-level URL template parameters with baseUrl and format entries; the per-view
     * UrlTemplateParameters types hold profile instead and are unrelated to this one.
     */
    @Keep
    data class UrlTemplateParameters(
        @SerializedName("baseUrl")
        val baseUrl: BaseUrl? = null,
        @SerializedName("format")
        val format: Format? = null
    ) {
        /**
         * A missing Required gives null rather than false, and an absent Values key gives null
         * rather than an empty list.
         */
        @Keep
        data class BaseUrl(
            @SerializedName("Required")
            val required: Boolean? = null,
            @SerializedName("Values")
            val values: List<String?>? = null
        )

        /**
         * Same shape as BaseUrl but a separate type, so a change to one does not carry over to the
         * other.
         */
        @Keep
        data class Format(
            @SerializedName("Required")
            val required: Boolean? = null,
            @SerializedName("Values")
            val values: List<String?>? = null
        )
    }
}
