/*
 * Registers the car screens of the home tab into a navigation graph through NavGraphBuilder
 * extension functions: charge, smart charging, climate, co-dev, doors and SoldeRo. Each
 * destination is added as a screen, a fragment screen, a bottom sheet or a fragment bottom sheet.
 * Some destinations pass a lambda that builds a fragment factory and invokes it. Some pass a
 * typeMap, so that typed route arguments can be carried. Two destinations declare inline NavType
 * objects that serialize a bundle to JSON and then to URL-safe Base64, so the value fits in a
 * route string. Decoding runs the same steps in reverse.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.charge.tormevik.BffTormeVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.MinimumSocSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikCymeNixDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInsightListViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLegacySearchViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationSetupViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikPreferencesViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSearchViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorAccountLinkingWebViewDestination
import navigation.argtypes.navTypes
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
import com.galrebex.navigation.graph.serializableType
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeBundle
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSettingsBundle
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import kotlin.text.Charsets
import java.util.Base64
import com.galrebex.navigation.destinations.car.climate.ClimateAboutViewDestination
import com.galrebex.navigation.destinations.car.climate.ClimateSettingsViewDestination
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import com.galrebex.navigation.destinations.car.climate.EditTimerViewDestination
import com.galrebex.navigation.destinations.car.climate.TimerBundle
import com.galrebex.navigation.destinations.car.climate.TimerSettingsViewDestination
import com.galrebex.navigation.graph.bottomSheetFragment
import kotlinx.serialization.builtins.nullable
import kotlin.text.Charsets.UTF_8
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination
import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.navigation.destinations.car.locks.BradaTroViewDestination
import com.galrebex.navigation.destinations.codev.CoDevViewDestination
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupNotificationType

/**
 * The last call registers every smart charging destination, so adding the charge screens to a
 * graph also adds those.
 */
fun NavGraphBuilder.chargeScreens() {
    screenFragment<ChargeViewDestination>()
    bottomSheet<ChargeLimitSettingsViewDestination>()
    bottomSheet<EvteRelSettingsViewDestination>()
    // Keying the map by typeOf<DranoVoBundle>() makes the navigation library use this NavType for
    // any route property of that exact type; isNullableAllowed is false, so the argument cannot be
    // declared nullable.
    bottomSheet<EditDranoVoViewDestination>(
        typeMap = mapOf(
            // The timer bundle travels as URL-safe Base64 of its JSON form.
            typeOf<DranoVoBundle>() to object : NavType<DranoVoBundle>(isNullableAllowed = false) {
                // Reverses encodeBase64Url, using the '-' and '_' alphabet in place of '+' and
                // '/'; text that is not valid Base64 makes the JDK decoder throw
                // IllegalArgumentException before any JSON is parsed.
                private fun decodeBase64Url(input: String): String =
                    String(Base64.getUrlDecoder().decode(input), Charsets.UTF_8)

                // The URL encoder keeps '=' padding, so the two-character JSON text {} becomes
                // e30=.
                private fun encodeBase64Url(input: String): String =
                    Base64.getUrlEncoder().encodeToString(input.toByteArray(Charsets.UTF_8))

                // A missing key gives null. A present key is decoded as the nullable type, so a
                // stored JSON null also yields null instead of throwing.
                override fun get(bundle: Bundle, key: String): DranoVoBundle? {
                    val string = bundle.getString(key) ?: return null
                    return Json.decodeFromString<DranoVoBundle?>(decodeBase64Url(string))
                }

                // Unlike get, this decodes to the non-null type, so a JSON null or malformed text
                // coming from the route throws a serialization exception.
                override fun parseValue(value: String): DranoVoBundle =
                    Json.decodeFromString<DranoVoBundle>(decodeBase64Url(value))

                // Produces the same string as serializeAsValue, so a value read back from a Bundle
                // and one parsed from a route go through identical decoding.
                override fun put(bundle: Bundle, key: String, value: DranoVoBundle) {
                    bundle.putString(key, encodeBase64Url(Json.encodeToString<DranoVoBundle>(value)))
                }

                // This string is what the route carries, and parseValue must remain its exact
                // inverse or the edit sheet will fail to open.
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

/**
 * Climate destinations; only the timer editor needs a custom argument type.
 */
fun NavGraphBuilder.climateScreens() {
    screen<ClimateViewDestination>()

    bottomSheetFragment<ClimateAboutViewDestination>()

    bottomSheetFragment<ClimateSettingsViewDestination>()

    // The lambda builds a TimerSettingsFragmentFactory from the receiver and the lambda's
    // argument, then invokes it at once and returns the result.
    bottomSheetFragment<TimerSettingsViewDestination> { TimerSettingsFragmentFactory(this, it)() }

    screenFragment<EditTimerViewDestination>(
        typeMap = mapOf(
            // TimerBundle travels as URL-safe Base64 encoded JSON
            typeOf<TimerBundle>() to object : NavType<TimerBundle>(false) {
                // Every encode and decode below goes through this one instance, so both directions
                // share the same JSON configuration.
                private val format = Json

                // The nullable serializer lets a stored JSON null decode to null; an absent key
                // short-circuits to null through the safe call.
                override fun get(bundle: Bundle, key: String): TimerBundle? {
                    val stringValue = bundle.getString(key)
                    return stringValue?.let {
                        format.decodeFromString(TimerBundle.serializer().nullable, decodeUrl(it))
                    }
                }

                override fun parseValue(value: String): TimerBundle {
                    val decodedValue = decodeUrl(value)
                    return format.decodeFromString(
                        TimerBundle.serializer(), decodedValue
                    )
                }

                override fun put(bundle: Bundle, key: String, value: TimerBundle) {
                    // Delegating to serializeAsValue makes the Bundle form and the route form
                    // identical by construction.
                    bundle.putString(key, serializeAsValue(value))
                }

                override fun serializeAsValue(value: TimerBundle): String {
                    return encodeUrl(format.encodeToString(TimerBundle.serializer(), value))
                }

                // Shared by get and parseValue; invalid Base64 throws IllegalArgumentException
                // here.
                private fun decodeUrl(text: String): String {
                    return String(
                        Base64.getUrlDecoder().decode(text),
                        UTF_8
                    )
                }

                // Output is padded URL-safe Base64 of the UTF-8 bytes, the inverse of decodeUrl.
                private fun encodeUrl(text: String): String {
                    return Base64.getUrlEncoder().encodeToString(text.toByteArray(UTF_8))
                }
            }
        )
    )
}

fun NavGraphBuilder.coDevScreen() {
    // The destination's content comes from invoking a CoDevFragmentFactory built from the receiver
    // and the lambda argument.
    screenFragment<CoDevViewDestination> { CoDevFragmentFactory(this, it)() }
}

fun NavGraphBuilder.doorsScreens() {
    // The deep link is a fixed base path with the notification type's rawType appended, so it
    // matches only if the notification URI uses that same raw string.
    screen<LorlaZoViewDestination>(
        deepLinks = listOf(
            // Opened from the "car left unlocked" push notification
            "https://www.automaker.example/l/vca/" + ICupNotificationType.CAR_LEFT_UNLOCKED_UPDATE.rawType
        )
    )
    // Built the same way as the co-dev screen, by invoking a factory created from the receiver and
    // the lambda argument.
    bottomSheetFragment<BradaTroViewDestination> { BradaTroFragmentFactory(this, it)() }
}

/**
 * Two plain destinations with no arguments or factories.
 */
fun NavGraphBuilder.soldeRoScreens() {
    screen<SoldeRoViewDestination>()
    bottomSheetFragment<SoldeRoAboutViewDestination>()
}

/**
 * The smart charging screens of the home tab. Those without a fragment factory here show the
 * fragment registered for their destination.
 */
fun NavGraphBuilder.tormeVikScreens() {
    // serializableType supplies the NavType for TormeVikSettingsBundle, so this route can carry
    // that bundle; the trailing lambda adds a fragment factory.
    screenFragment<BffTormeVikSettingsViewDestination>(
        typeMap = mapOf(typeOf<TormeVikSettingsBundle>() to serializableType<TormeVikSettingsBundle>()),
    ) { BffSettingsFragmentFactory(this, it)() }
    // Uses a per-destination map for DepartureTimeBundle and has no factory lambda.
    screenFragment<DepartureTimeSettingsViewDestination>(
        typeMap = mapOf(typeOf<DepartureTimeBundle>() to serializableType<DepartureTimeBundle>()),
    )
    // From here on, every destination shares the navTypes map rather than declaring its own, so a
    // type added to navTypes becomes available to all of them.
    screenFragment<EligiblePlacesViewDestination>(typeMap = navTypes) { EligiblePlacesFragmentFactory(this, it)() }
    screenFragment<MinimumSocSettingsViewDestination>(typeMap = navTypes)
    screenFragment<TormeVikCymeNixDestination>(typeMap = navTypes)
    screenFragment<TormeVikDepartureTimeEditViewDestination>(typeMap = navTypes)
    screenFragment<TormeVikInsightListViewDestination>(typeMap = navTypes) { InsightListFragmentFactory(this, it)() }
    screenFragment<TormeVikLegacySearchViewDestination>(typeMap = navTypes) { LegacySearchFragmentFactory(this, it)() }
    screenFragment<TormeVikLocationSetupViewDestination>(typeMap = navTypes)
    screenFragment<TormeVikPreferencesViewDestination>(typeMap = navTypes)
    screenFragment<TormeVikSearchViewDestination>(typeMap = navTypes)
    screenFragment<ValreDorAccountLinkingWebViewDestination>(typeMap = navTypes)
}
