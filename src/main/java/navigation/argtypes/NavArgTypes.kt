/*
 * Provides custom NavType converters, keyed by KType, so route arguments of these classes can be
 * written into a Bundle and into route text and read back. Each converter pairs put with get for
 * Bundle storage and serializeAsValue with parseValue for route strings. Each pair must share one
 * format, or the round trip breaks. Vin travels as its plain string. Every other entry turns the
 * value into JSON with kotlinx.serialization and then into URL-safe Base64, through encode and
 * decode helpers repeated inside each object.
 */
package navigation.argtypes

import android.os.Bundle
import androidx.navigation.NavType
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import com.galrebex.navigation.destinations.map.CenterLocation
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.publicharging.FiltersStateBundle
import java.util.Base64
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Builds the Vin converter. The Vin and Vin? keys each get their own instance with the default
 * true, since typeOf<Vin>() and typeOf<Vin?>() are distinct map keys.
 */
private fun vinNavType(isNullableAllowed: Boolean = true) = object :
    NavType<Vin>(
        isNullableAllowed = isNullableAllowed,
    ) {
    // Returns null both when the key is absent and when it holds a null string; otherwise the
    // stored text is wrapped in Vin.
    override fun get(bundle: Bundle, key: String): Vin? {
        val value = bundle.getString(key)
        return if (value != null) Vin(value) else null
    }

    // Wraps the route text as it is, with no checks here beyond whatever the Vin constructor does.
    override fun parseValue(value: String): Vin = Vin(value)

    override fun put(bundle: Bundle, key: String, value: Vin) {
        // Stores the same raw string that get reads, so put followed by get rebuilds a Vin with an
        // equal value.
        return bundle.putString(key, value.value)
    }

    // The route form and the Bundle form are identical, so parseValue(serializeAsValue(v)) goes
    // through the same string.
    override fun serializeAsValue(value: Vin): String = value.value
}

// Serializable arguments travel as URL-safe Base64 of their JSON form.
val navTypes: Map<KType, NavType<*>> = mapOf(
    typeOf<Vin>() to vinNavType(),
    typeOf<Vin?>() to vinNavType(),
    typeOf<ImageWithTextTemplateBundle>() to object : NavType<ImageWithTextTemplateBundle>(
        isNullableAllowed = false,
    ) {
        // toByteArray uses UTF-8. The URL encoder writes '-' and '_' in place of '+' and '/', so
        // JSON braces and quotes survive in a route. Padding '=' is kept; for example, "{}"
        // becomes e30=.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        // Reverses encode using UTF-8. Text that is not valid URL-safe Base64 makes the decoder
        // throw IllegalArgumentException, which propagates out of get and parseValue.
        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        // Decodes as the nullable type, so a stored JSON null yields null instead of failing. A
        // missing key also gives null, even though isNullableAllowed is false.
        override fun get(bundle: Bundle, key: String): ImageWithTextTemplateBundle? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<ImageWithTextTemplateBundle?>(decode(bundle))
            }
        }

        // Undoes the two layers in order, Base64 first and then JSON. Valid Base64 that holds
        // malformed JSON throws from kotlinx.serialization.
        override fun parseValue(value: String): ImageWithTextTemplateBundle = Json.decodeFromString<ImageWithTextTemplateBundle>(decode(value))

        override fun put(bundle: Bundle, key: String, value: ImageWithTextTemplateBundle) {
            // The Bundle holds the encoded text rather than raw JSON, which is why get must run
            // decode before parsing.
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        // Produces the same output as put, so a value placed in a route string decodes through
        // parseValue unchanged.
        override fun serializeAsValue(value: ImageWithTextTemplateBundle): String = encode(Json.encodeToString(value))
    },
    typeOf<VideoWithTextTemplateBundle>() to object : NavType<VideoWithTextTemplateBundle>(
        isNullableAllowed = false,
    ) {
        // Same helpers as the image template entry; changing encode here without decode, or the
        // reverse, breaks the round trip for this type.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        // The nullable decode again turns a stored JSON null into a null result.
        override fun get(bundle: Bundle, key: String): VideoWithTextTemplateBundle? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<VideoWithTextTemplateBundle?>(decode(bundle))
            }
        }

        override fun parseValue(value: String): VideoWithTextTemplateBundle = Json.decodeFromString<VideoWithTextTemplateBundle>(decode(value))

        override fun put(bundle: Bundle, key: String, value: VideoWithTextTemplateBundle) {
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        override fun serializeAsValue(value: VideoWithTextTemplateBundle): String = encode(Json.encodeToString(value))
    },
    typeOf<Pollen>() to object : NavType<Pollen>(
        isNullableAllowed = false,
    ) {
        // Pollen uses the same JSON-plus-Base64 scheme, so its route text is Base64 rather than
        // readable fields.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        override fun get(bundle: Bundle, key: String): Pollen? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<Pollen?>(decode(bundle))
            }
        }

        override fun parseValue(value: String): Pollen = Json.decodeFromString<Pollen>(decode(value))

        override fun put(bundle: Bundle, key: String, value: Pollen) {
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        override fun serializeAsValue(value: Pollen): String = encode(Json.encodeToString(value))
    },
    typeOf<AirQuality>() to object : NavType<AirQuality>(
        isNullableAllowed = false,
    ) {
        // AirQuality follows the same two-layer encoding, with its own private copies of encode
        // and decode.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        override fun get(bundle: Bundle, key: String): AirQuality? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<AirQuality?>(decode(bundle))
            }
        }

        // A decoding failure throws rather than returning null, because this non-null parseValue
        // has no fallback.
        override fun parseValue(value: String): AirQuality = Json.decodeFromString<AirQuality>(decode(value))

        override fun put(bundle: Bundle, key: String, value: AirQuality) {
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        override fun serializeAsValue(value: AirQuality): String = encode(Json.encodeToString(value))
    },
    typeOf<PaymentConfigurationVersion>() to object : NavType<PaymentConfigurationVersion>(
        isNullableAllowed = false,
    ) {
        // PaymentConfigurationVersion goes through the same path, JSON first and then URL-safe
        // Base64, as the other serialized entries.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        override fun get(bundle: Bundle, key: String): PaymentConfigurationVersion? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<PaymentConfigurationVersion?>(decode(bundle))
            }
        }

        override fun parseValue(value: String): PaymentConfigurationVersion = Json.decodeFromString<PaymentConfigurationVersion>(decode(value))

        override fun put(bundle: Bundle, key: String, value: PaymentConfigurationVersion) {
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        override fun serializeAsValue(value: PaymentConfigurationVersion): String = encode(Json.encodeToString(value))
    },
    typeOf<CenterLocation>() to object : NavType<CenterLocation>(
        isNullableAllowed = false,
    ) {
        // CenterLocation reuses the scheme. Its Base64 output contains no '/' or '+', so it cannot
        // split a route path.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        override fun get(bundle: Bundle, key: String): CenterLocation? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<CenterLocation?>(decode(bundle))
            }
        }

        override fun parseValue(value: String): CenterLocation = Json.decodeFromString<CenterLocation>(decode(value))

        override fun put(bundle: Bundle, key: String, value: CenterLocation) {
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        override fun serializeAsValue(value: CenterLocation): String = encode(Json.encodeToString(value))
    },
    typeOf<FiltersStateBundle>() to object: NavType<FiltersStateBundle>(
        isNullableAllowed = false,
    ) {
        // FiltersStateBundle is encoded the same way, and larger filter states give longer route
        // text: about four Base64 characters for every three UTF-8 bytes of JSON.
        private fun encode(input: String): String {
            return Base64.getUrlEncoder().encodeToString(input.toByteArray())
        }

        private fun decode(input: String): String {
            return String(Base64.getUrlDecoder().decode(input))
        }

        override fun get(bundle: Bundle, key: String): FiltersStateBundle? {
            return bundle.getString(key)?.let { bundle ->
                Json.decodeFromString<FiltersStateBundle?>(decode(bundle))
            }
        }

        // Both layers must succeed; a route string that was cut short can leave invalid Base64 and
        // throw before JSON parsing starts.
        override fun parseValue(value: String): FiltersStateBundle = Json.decodeFromString<FiltersStateBundle>(decode(value))

        override fun put(bundle: Bundle, key: String, value: FiltersStateBundle) {
            bundle.putString(key, encode(Json.encodeToString(value)))
        }

        // Matches put, so the Bundle form and the route form of a filter state are the same
        // string.
        override fun serializeAsValue(value: FiltersStateBundle): String = encode(Json.encodeToString(value))
    },
)
