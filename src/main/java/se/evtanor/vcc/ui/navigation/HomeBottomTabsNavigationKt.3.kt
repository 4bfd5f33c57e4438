package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import com.galrebex.navigation.destinations.ordertracking.OrderCarDetailsDestination
import com.galrebex.navigation.destinations.ordertracking.OrderDetailDestination
import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import com.galrebex.navigation.destinations.ordertracking.OrderStatusDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingBannerGroupDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingDetailsDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingTimelineDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingWelcomeDestination
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.util.Base64
import kotlin.reflect.typeOf

fun NavGraphBuilder.orderTrackingScreens() {
    val orderIdType =
        typeOf<OrderId>()
    val json = Json.Default
    // OrderId travels through navigation arguments as URL-safe Base64 encoded JSON
    val orderIdNavType = object : NavType<OrderId>(isNullableAllowed = false) {
        // Returns null when the key is absent. The nullable serializer also turns a stored JSON
        // null into null.
        override fun get(bundle: Bundle, key: String): OrderId? =
            bundle.getString(key)?.let { json.decodeFromString(OrderId.serializer().nullable, decodeUrl(it)) }

        override fun parseValue(value: String): OrderId =
            json.decodeFromString(OrderId.serializer(), decodeUrl(value))

        override fun put(bundle: Bundle, key: String, value: OrderId) {
            bundle.putString(key, encodeUrl(json.encodeToString(OrderId.serializer(), value)))
        }

        // Must match put's encoding, since parseValue decodes the same form.
        override fun serializeAsValue(value: OrderId): String =
            encodeUrl(json.encodeToString(OrderId.serializer(), value))

        // The URL-safe alphabet uses '-' and '_' instead of '+' and '/', so the encoded JSON can
        // sit in a route.
        private fun encodeUrl(input: String): String =
            Base64.getUrlEncoder().encodeToString(input.toByteArray())

        // Must mirror encodeUrl. Kotlin's toByteArray and String(ByteArray) both use UTF-8, so the
        // round trip loses nothing. Malformed Base64 throws IllegalArgumentException.
        private fun decodeUrl(input: String): String =
            String(Base64.getUrlDecoder().decode(input))
    }
    // Keyed by the non-null OrderId type, so only properties declared as OrderId, not OrderId?,
    // use this NavType.
    val orderIdTypeMap = mapOf(orderIdType to orderIdNavType)

    screen<OrderDetailDestination>(typeMap = orderIdTypeMap)
    screen<OrderHistoryDestination>(typeMap = orderIdTypeMap)
    screen<OrderStatusDestination>(typeMap = orderIdTypeMap)

    screenFragment<OrderTrackingDetailsDestination>()
    screenFragment<OrderTrackingBannerGroupDestination>()
    screenFragment<OrderTrackingTimelineDestination>()
    screenFragment<OrderCarDetailsDestination>()

    bottomSheetFragment<OrderTrackingWelcomeDestination>()
}
