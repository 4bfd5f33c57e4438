package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import com.galrebex.navigation.destinations.car.climate.ClimateAboutViewDestination
import com.galrebex.navigation.destinations.car.climate.ClimateSettingsViewDestination
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import com.galrebex.navigation.destinations.car.climate.EditTimerViewDestination
import com.galrebex.navigation.destinations.car.climate.TimerBundle
import com.galrebex.navigation.destinations.car.climate.TimerSettingsViewDestination
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.util.Base64
import kotlin.reflect.typeOf
import kotlin.text.Charsets.UTF_8

fun NavGraphBuilder.climateScreens() {
    screen<ClimateViewDestination>()

    bottomSheetFragment<ClimateAboutViewDestination>()

    bottomSheetFragment<ClimateSettingsViewDestination>()

    bottomSheetFragment<TimerSettingsViewDestination>()

    screenFragment<EditTimerViewDestination>(
        typeMap = mapOf(
            // TimerBundle travels as URL-safe Base64 encoded JSON
            typeOf<TimerBundle>() to object : NavType<TimerBundle>(false) {
                private val format = Json

                // A missing key returns null, and the nullable serializer also accepts a JSON null
                // literal.
                override fun get(bundle: Bundle, key: String): TimerBundle? {
                    val stringValue = bundle.getString(key)
                    return stringValue?.let {
                        format.decodeFromString(TimerBundle.serializer().nullable, decodeUrl(it))
                    }
                }

                // Invalid Base64 throws IllegalArgumentException and malformed JSON throws
                // SerializationException. Neither is caught here.
                override fun parseValue(value: String): TimerBundle {
                    val decodedValue = decodeUrl(value)
                    return format.decodeFromString(
                        TimerBundle.serializer(), decodedValue
                    )
                }

                // The bundle stores the same Base64 string used in the route, so get must decode
                // it too. Changing only one side breaks the round trip.
                override fun put(bundle: Bundle, key: String, value: TimerBundle) {
                    bundle.putString(key, serializeAsValue(value))
                }

                override fun serializeAsValue(value: TimerBundle): String {
                    return encodeUrl(format.encodeToString(TimerBundle.serializer(), value))
                }

                // This must stay the exact inverse of encodeUrl, with UTF-8 on both sides.
                private fun decodeUrl(text: String): String {
                    return String(
                        Base64.getUrlDecoder().decode(text),
                        UTF_8
                    )
                }

                // The URL-safe alphabet avoids '+' and '/', which routes treat specially, but it
                // keeps '=' padding.
                private fun encodeUrl(text: String): String {
                    return Base64.getUrlEncoder().encodeToString(text.toByteArray(UTF_8))
                }
            }
        )
    )
}
