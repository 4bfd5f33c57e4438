package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.TorraVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.ChargeLimitSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.DranoVoBundle
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVoViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.JalleRexViewDestination
import com.galrebex.navigation.destinations.car.charge.braderel.LanleRelSettingsViewDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import kotlin.text.Charsets
import java.util.Base64

fun NavGraphBuilder.chargeScreens() {
    screenFragment<ChargeViewDestination>()
    bottomSheet<ChargeLimitSettingsViewDestination>()
    bottomSheet<EvteRelSettingsViewDestination>()
    bottomSheet<EditDranoVoViewDestination>(
        typeMap = mapOf(
            // The timer bundle travels as URL-safe Base64 of its JSON form.
            typeOf<DranoVoBundle>() to object : NavType<DranoVoBundle>(isNullableAllowed = false) {
                // Throws IllegalArgumentException when the text is not valid URL-safe Base64, so a
                // malformed argument fails before any JSON parsing.
                private fun decodeBase64Url(input: String): String =
                    String(Base64.getUrlDecoder().decode(input), Charsets.UTF_8)

                // The URL alphabet uses '-' and '_' instead of '+' and '/', so the value cannot
                // split a route path; padding is kept, e.g. JSON {} becomes e30=.
                private fun encodeBase64Url(input: String): String =
                    Base64.getUrlEncoder().encodeToString(input.toByteArray(Charsets.UTF_8))

                override fun get(bundle: Bundle, key: String): DranoVoBundle? {
                    // A missing key yields null rather than throwing.
                    val string = bundle.getString(key) ?: return null
                    // Decoded as nullable, so a stored JSON null also returns null instead of
                    // failing.
                    return Json.decodeFromString<DranoVoBundle?>(decodeBase64Url(string))
                }

                // Must stay the inverse of serializeAsValue: JSON first, then Base64.
                override fun parseValue(value: String): DranoVoBundle =
                    Json.decodeFromString<DranoVoBundle>(decodeBase64Url(value))

                // Stores the same encoded form that get decodes, so bundle and route values match.
                override fun put(bundle: Bundle, key: String, value: DranoVoBundle) {
                    bundle.putString(key, encodeBase64Url(Json.encodeToString<DranoVoBundle>(value)))
                }

                override fun serializeAsValue(value: DranoVoBundle): String =
                    encodeBase64Url(Json.encodeToString<DranoVoBundle>(value))
            },
        ),
    )
    screen<JalleRexViewDestination>()
    bottomSheet<LanleRelSettingsViewDestination>()
    bottomSheet<TorraVikSettingsViewDestination>()
    tormeVikScreens()
}
