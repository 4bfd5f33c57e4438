package se.evtanor.vcc.servicelayer.misc.cas.model

import af.c_2
import androidx.annotation.Keep

@Keep
data class CASModel(
    @c_2("Combinations")
    val combinations: List<Combination?>? = null,
    @c_2("Errors")
    val errors: List<Any?>? = null,
    @c_2("QueryParameters")
    val queryParameters: QueryParameters? = null,
    @c_2("UrlTemplateParameters")
    val urlTemplateParameters: UrlTemplateParameters? = null
) {
    /**
     * Any of the three parts can be null, so callers must check each before use. Equality and
     * hashCode are structural and compare nested lists element by element.
     */
    @Keep
    data class Combination(
        @c_2("Views")
        val views: Views? = null,
        @c_2("VisualizedFeatureIcons")
        val visualizedFeatureIcons: VisualizedFeatureIcons? = null,
        @c_2("VisualizedFeatures")
        val visualizedFeatures: VisualizedFeatures? = null
    ) {
        /**
         * The hyphenated strings cannot be Kotlin identifiers, so each property name differs from
         * its string.
         */
        @Keep
        data class Views(
            @c_2("drivers-view")
            val driversView: DriversView? = null,
            @c_2("exterior")
            val exterior: Exterior? = null,
            @c_2("interior")
            val interior: Interior? = null,
            @c_2("rear-view")
            val rearView: RearView? = null,
            @c_2("top-view")
            val topView: TopView? = null
        ) {
            /**
             * The five view classes have identical fields but are separate types, each with its
             * own nested QueryParameters, Resolution and UrlTemplateParameters. A
             * DriversView.Resolution cannot be assigned where an Exterior.Resolution is expected.
             * equals between them is always false, even when the values match, so shared handling
             * needs a mapping for each type.
             */
            @Keep
            data class DriversView(
                @c_2("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @c_2("Resolution")
                val resolution: Resolution? = null,
                @c_2("UrlTemplate")
                val urlTemplate: String? = null,
                @c_2("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                /**
                 * This is a different type from the top-level CASModel.QueryParameters, which
                 * holds bg and w instead of angle.
                 */
                @Keep
                data class QueryParameters(
                    @c_2("angle")
                    val angle: Angle? = null
                ) {
                    /**
                     * required is Boolean?, so null is a third state beside true and false, and
                     * `required == true` treats null as not required. values may be null, empty,
                     * or hold null entries, and each case needs its own handling.
                     */
                    @Keep
                    data class Angle(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }

                /**
                 * A missing dimension reads as null, not zero. Guard both before dividing or
                 * computing an aspect ratio, since a zero width would still divide by zero.
                 */
                @Keep
                data class Resolution(
                    @c_2("Height")
                    val height: Int? = null,
                    @c_2("Width")
                    val width: Int? = null
                )

                /**
                 * Profile has the same Required/Values shape as Angle but is a separate type, so
                 * the two cannot be used in place of each other.
                 */
                @Keep
                data class UrlTemplateParameters(
                    @c_2("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            @Keep
            data class Exterior(
                @c_2("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @c_2("Resolution")
                val resolution: Resolution? = null,
                @c_2("UrlTemplate")
                val urlTemplate: String? = null,
                @c_2("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @c_2("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }

                @Keep
                data class Resolution(
                    @c_2("Height")
                    val height: Int? = null,
                    @c_2("Width")
                    val width: Int? = null
                )

                @Keep
                data class UrlTemplateParameters(
                    @c_2("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            @Keep
            data class Interior(
                @c_2("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @c_2("Resolution")
                val resolution: Resolution? = null,
                @c_2("UrlTemplate")
                val urlTemplate: String? = null,
                @c_2("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @c_2("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }

                @Keep
                data class Resolution(
                    @c_2("Height")
                    val height: Int? = null,
                    @c_2("Width")
                    val width: Int? = null
                )

                @Keep
                data class UrlTemplateParameters(
                    @c_2("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            @Keep
            data class RearView(
                @c_2("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @c_2("Resolution")
                val resolution: Resolution? = null,
                @c_2("UrlTemplate")
                val urlTemplate: String? = null,
                @c_2("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @c_2("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }

                @Keep
                data class Resolution(
                    @c_2("Height")
                    val height: Int? = null,
                    @c_2("Width")
                    val width: Int? = null
                )

                @Keep
                data class UrlTemplateParameters(
                    @c_2("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }
            }

            @Keep
            data class TopView(
                @c_2("QueryParameters")
                val queryParameters: QueryParameters? = null,
                @c_2("Resolution")
                val resolution: Resolution? = null,
                @c_2("UrlTemplate")
                val urlTemplate: String? = null,
                @c_2("UrlTemplateParameters")
                val urlTemplateParameters: UrlTemplateParameters? = null
            ) {
                @Keep
                data class QueryParameters(
                    @c_2("angle")
                    val angle: Angle? = null
                ) {
                    @Keep
                    data class Angle(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }

                @Keep
                data class Resolution(
                    @c_2("Height")
                    val height: Int? = null,
                    @c_2("Width")
                    val width: Int? = null
                )

                @Keep
                data class UrlTemplateParameters(
                    @c_2("profile")
                    val profile: Profile? = null
                ) {
                    @Keep
                    data class Profile(
                        @c_2("Required")
                        val required: Boolean? = null,
                        @c_2("Values")
                        val values: List<String?>? = null
                    )
                }
            }
        }

        @Keep
        data class VisualizedFeatureIcons(
            @c_2("Color")
            val color: String? = null,
            @c_2("Gearlever")
            val gearlever: String? = null,
            @c_2("Rims")
            val rims: String? = null,
            @c_2("SteeringWheel")
            val steeringWheel: String? = null,
            @c_2("Trim")
            val trim: String? = null,
            @c_2("Upholstery")
            val upholstery: String? = null
        )

        /**
         * Every feature is a plain String with no enum or validation behind it. The "184" string
         * starts with a digit, which a Kotlin identifier cannot, so the property is named x184.
         */
        @Keep
        data class VisualizedFeatures(
            @c_2("Ceiling")
            val ceiling: String? = null,
            @c_2("Color")
            val color: String? = null,
            @c_2("CombiInstrument")
            val combiInstrument: String? = null,
            @c_2("Dashboard")
            val dashboard: String? = null,
            @c_2("EngineEmblem")
            val engineEmblem: String? = null,
            @c_2("Gearlever")
            val gearlever: String? = null,
            @c_2("Headlights")
            val headlights: String? = null,
            @c_2("Misc3")
            val misc3: String? = null,
            @c_2("Rails")
            val rails: String? = null,
            @c_2("Rims")
            val rims: String? = null,
            @c_2("Salesversion")
            val salesversion: String? = null,
            @c_2("SoundSystem")
            val soundSystem: String? = null,
            @c_2("SteeringWheel")
            val steeringWheel: String? = null,
            @c_2("SunRoof")
            val sunRoof: String? = null,
            @c_2("TintedWindows")
            val tintedWindows: String? = null,
            @c_2("Transmission")
            val transmission: String? = null,
            @c_2("Trim")
            val trim: String? = null,
            @c_2("Upholstery")
            val upholstery: String? = null,
            @c_2("184")
            val x184: String? = null
        )
    }

    /**
     * These top-level parameters are separate from the angle parameters nested under each view. Bg
     * and W share the Required/Values shape but are distinct classes.
     */
    @Keep
    data class QueryParameters(
        @c_2("bg")
        val bg: Bg? = null,
        @c_2("w")
        val w: W? = null
    ) {
        @Keep
        data class Bg(
            @c_2("Required")
            val required: Boolean? = null,
            @c_2("Values")
            val values: List<String?>? = null
        )

        @Keep
        data class W(
            @c_2("Required")
            val required: Boolean? = null,
            @c_2("Values")
            val values: List<String?>? = null
        )
    }

    /**
     * BaseUrl and Format follow the same nullable Required/Values shape. When values is null or
     * empty there is nothing to pick, so callers must handle that case.
     */
    @Keep
    data class UrlTemplateParameters(
        @c_2("baseUrl")
        val baseUrl: BaseUrl? = null,
        @c_2("format")
        val format: Format? = null
    ) {
        @Keep
        data class BaseUrl(
            @c_2("Required")
            val required: Boolean? = null,
            @c_2("Values")
            val values: List<String?>? = null
        )

        @Keep
        data class Format(
            @c_2("Required")
            val required: Boolean? = null,
            @c_2("Values")
            val values: List<String?>? = null
        )
    }
}
