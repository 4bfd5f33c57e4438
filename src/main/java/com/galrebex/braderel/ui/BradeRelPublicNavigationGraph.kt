/*
 * Registers two fragment screens in a navigation graph: the start-charging screen and the charging
 * summary screen. The summary route carries a ChargingSummaryDestinationBundle, so a custom
 * NavType turns it into a route string by JSON-encoding it and then URL-safe base64-encoding it,
 * and decodes in the reverse order. Each screen rebuilds its destination object from the back
 * stack entry's route and calls a factory for the fragment.
 */
package com.galrebex.braderel.ui

import androidx.navigation.toRoute
import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.braderel.ui.chargingsummary.createFragment
import com.galrebex.braderel.ui.startchargingscreen.createStartChargingFragment
import java.util.Base64
import kotlin.reflect.typeOf
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public fun NavGraphBuilder.bradeRelPublicNavigationGraph() {
    screenFragment<StartChargingScreenDestination> { navEntry ->
        navEntry.toRoute<StartChargingScreenDestination>().createStartChargingFragment()
    }

    // The default Json instance is shared by all four NavType overrides, so both directions use
    // the same format.
    val json = Json
    // Without this typeMap, toRoute could not read the bundle argument, because it is not a
    // built-in navigation type.
    screenFragment<ChargingSummaryDestination>(
        typeMap = mapOf(
            typeOf<ChargingSummaryDestinationBundle>() to
                // The bundle travels as URL-safe base64 of its JSON form.
                object : NavType<ChargingSummaryDestinationBundle>(isNullableAllowed = false) {
                    // The URL-safe alphabet keeps '+' and '/' out of the route string.
                    private fun decode(input: String): String =
                        String(Base64.getUrlDecoder().decode(input), Charsets.UTF_8)

                    private fun encode(input: String): String =
                        Base64.getUrlEncoder().encodeToString(input.toByteArray(Charsets.UTF_8))

                    // A missing key gives null. Malformed base64 or JSON throws an exception
                    // instead.
                    override fun get(bundle: Bundle, key: String): ChargingSummaryDestinationBundle? =
                        bundle.getString(key)?.let { json.decodeFromString(decode(it)) }

                    override fun parseValue(value: String): ChargingSummaryDestinationBundle =
                        json.decodeFromString(decode(value))

                    // Stores the same encoded form that get and parseValue expect to read.
                    override fun put(bundle: Bundle, key: String, value: ChargingSummaryDestinationBundle) {
                        bundle.putString(key, encode(json.encodeToString(value)))
                    }

                    override fun serializeAsValue(value: ChargingSummaryDestinationBundle): String =
                        encode(json.encodeToString(value))
                },
        ),
    ) { navEntry ->
        navEntry.toRoute<ChargingSummaryDestination>().createFragment()
    }
}
