/*
 * Shared helpers for the service-booking Compose screens: they turn string resources with
 * placeholders into text, split a privacy notice around its hyperlink into styled spans, and
 * convert between map camera, bounds and marker types. The three dsb formatters escape single
 * quotes, run convertPlaceholdersToMessageFormat and then call MessageFormat.format, and
 * TextContent.buildText picks one of them for each variant. The composable helpers must run inside
 * composition because they read resources, the local context or theme values.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import android.content.Context
import android.text.Html
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.ui.IconGenerator
import com.galrebex.torravan.utils.SpannableTextData as SpannedTextPart
import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.volvoappui.theme.VolvoTheme
import java.text.MessageFormat
import kotlin.Pair
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatResource
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.domain.mappers.TextContent
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.MapBounds
import se.evtanor.vcc.servicebooking.utils.convertPlaceholdersToMessageFormat
import se.evtanor.vcc.servicebooking.utils.formatMessageWithOptionalQuoteEscape
import se.evtanor.vcc.servicebooking.utils.getStringFromResource
import resources.StringResources as SBR

/**
 * Renders the privacy notice with a sample legal entity name.
 */
@Preview(name = "PrivacyNoticePreview")
@Composable
private fun VolvoPrivacyNoticePreview() {
    VolvoSpannedText(
        textData =
        buildVolvoPrivacyNotice(
            "Example Legal Entity"
        )
    )
}

/**
 * Adds weight 1 in the row only when the price text is longer than 12 characters, so a long price
 * shares the row's space; for example "1 234,00 SEK" has 12 characters and keeps its natural
 * width.
 */
internal fun Modifier.priceWeightModifier(
    scope: RowScope,
    priceContent: String
) = this.then(
    if (priceContent.length <= 12) {
        Modifier
    } else {
        // Weight is only available in RowScope, so the caller's scope is needed here.
        with(scope) { Modifier.weight(weight = 1f) }
    }
)

/**
 * Mocked and plain strings pass through, Static reads a resource, Dynamic hands both values
 * unchanged to dsbStringResource, and the two format variants mark every argument as bold before
 * formatting.
 */
@Composable
internal fun TextContent.buildText() = when (this) {
    is TextContent.Mocked -> mockContent
    is TextContent.StaticString -> text
    is TextContent.Static -> stringResource(id = textId)
    is TextContent.Dynamic -> dsbStringResource(
        textId,
        arrayOf(dynamicText, secondDynamicText)
    )

    is TextContent.DynamicFormat -> dsbStringResourceFormatted(
        textId,
        arrayOf(
            DynamicFormatText(dynamicFormatText.content, isBold = true),
            DynamicFormatText(secondDynamicFormatText.content, isBold = true)
        )
    )

    is TextContent.DynamicFormatRes -> dsbResourceFormatted(
        textId,
        arrayOf(DynamicFormatResource(dynamicFormatResource.content, isBold = true))
    )
}

/**
 * Fills the notice with the legal entity and the hyperlink text, then cuts it into the text before
 * the link, the link itself and the text after it. The link gets the highlight colour and the
 * other parts keep the default colour, all at body1 size.
 */
@Composable
internal fun buildVolvoPrivacyNotice(legalEntity: String): List<SpannedTextPart> {
    val context = LocalContext.current
    val privacyPolicyHyperlink =
        context.getStringFromResource(SBR.serviceBooking_privacy_policy_hyperlink)

    val privacyNoticeRawStringWithTwoFormatResources =
        context.getString(SBR.serviceBooking_privacy_notice)

    val privacyNoticeSpanned = formatMessageWithOptionalQuoteEscape(
        false,
        privacyNoticeRawStringWithTwoFormatResources,
        legalEntity,
        privacyPolicyHyperlink
    )
    return listOf(
        privacyNoticeSpanned.substringBefore(privacyPolicyHyperlink).trim(),
        privacyPolicyHyperlink,
        privacyNoticeSpanned.substringAfter(privacyPolicyHyperlink).trim()
    ).map {
        // The middle element is recognised by being equal to the link text.
        if (it == privacyPolicyHyperlink) {
            SpannedTextPart(
                text = it,
                style = SpanStyle(
                    color = VolvoTheme.color.vcc.textHighlight,
                    fontSize = VolvoTheme.typography.body1.fontSize
                )
            )
        } else {
            SpannedTextPart(
                text = it,
                style = SpanStyle(
                    color = Color.Unspecified,
                    fontSize = VolvoTheme.typography.body1.fontSize
                )
            )
        }
    }
}

/**
 * The pair is read as latitude first, then longitude; zoom defaults to 10.
 */
internal fun toCameraPosition(location: Pair<Double, Double>, zoomLevel: Float = 10f): CameraPosition {
    return CameraPosition.fromLatLngZoom(LatLng(location.first, location.second), zoomLevel)
}

@Composable
internal fun dsbResourceFormatted(
    id: Int,
    formatParameters: Array<DynamicFormatResource> = emptyArray()
): String {
    val escaped = stringResource(id = id).replace("'", "''")
    val messageFormatString = convertPlaceholdersToMessageFormat(escaped)

    // Each argument is itself a string resource id, read in the current composition before it is
    // wrapped.
    val newFormatParameters = formatParameters.map {
        val parm = stringResource(id = it.content)
        if (it.isBold) {
            // Html.fromHtml decodes the escaped entities, so a bold argument becomes its value
            // with literal b tags around it.
            Html.fromHtml("&lt;b&gt;$parm&lt;/b&gt;", Html.FROM_HTML_MODE_LEGACY)
        } else {
            parm
        }
    }.toTypedArray()

    // The spread passes the arguments in order, so the first fills placeholder 0.
    return MessageFormat.format(messageFormatString, *newFormatParameters)
}

@Composable
internal fun dsbStringResource(id: Int, formatParameters: Array<Any> = emptyArray()): String {
    // MessageFormat treats single quotes as quoting characters, so they are doubled
    val escaped = stringResource(id = id).replace("'", "''")
    val messageFormatString = convertPlaceholdersToMessageFormat(escaped)

    // Arguments go through unchanged, so MessageFormat formats them itself, for example
    // numbers by locale.
    return MessageFormat.format(messageFormatString, *formatParameters)
}

@Composable
internal fun dsbStringResourceFormatted(
    id: Int,
    formatParameters: Array<DynamicFormatText> = emptyArray()
): String {
    val escaped = stringResource(id = id).replace("'", "''")
    val messageFormatString = convertPlaceholdersToMessageFormat(escaped)

    val newFormatParameters = formatParameters.map {
        if (it.isBold) {
            // Same wrapping as in dsbResourceFormatted, but the content is already a string.
            Html.fromHtml("&lt;b&gt;${it.content}&lt;/b&gt;", Html.FROM_HTML_MODE_LEGACY)
        } else {
            it.content
        }
    }.toTypedArray()

    return MessageFormat.format(messageFormatString, *newFormatParameters)
}

/**
 * Adds a single lazy item when the condition holds and nothing otherwise.
 */
internal fun LazyListScope.itemIf(condition: Boolean, composeItem: @Composable () -> Unit) {
    if (condition) {
        item {
            composeItem.invoke()
        }
    }
}

/**
 * Top corners take the north-east latitude and left corners the south-west longitude; for example
 * NE (60, 18) and SW (59, 17) give topLeft (60, 17) and bottomRight (59, 18).
 */
internal fun LatLngBounds.toMapBounds(): MapBounds {
    val northEast = this.northeast
    val southWest = this.southwest
    return MapBounds(
        topLeft = Coordinates(northEast.latitude, southWest.longitude),
        topRight = Coordinates(northEast.latitude, northEast.longitude),
        bottomLeft = Coordinates(southWest.latitude, southWest.longitude),
        bottomRight = Coordinates(southWest.latitude, northEast.longitude)
    )
}

internal fun CameraPositionState.fitCameraToVehicle(
    location: Pair<Double, Double>,
    vehicleLocation: Pair<Double, Double>
) {
    // The vehicle mirrored around the location, so the location stays centred in the bounds
    val lat = -(vehicleLocation.first.minus(location.first))
    val lng = -(vehicleLocation.second.minus(location.second))
    // Example: location (57.0, 12.0) and vehicle (57.2, 11.9) give lat -0.2 and lng 0.1, so the
    // mirror point is (56.8, 12.1) and the bounds span 56.8 to 57.2 and 11.9 to 12.1.
    val translatedLocation = Pair(location.first + lat, location.second + lng)
    val bounds = LatLngBounds.Builder()
        .include(LatLng(location.first, location.second))
        .include(LatLng(vehicleLocation.first, vehicleLocation.second))
        .include(LatLng(translatedLocation.first, translatedLocation.second))
        .build()
    // Moves at once with 120 pixels of padding; this overload reads the map's size, so the map
    // must already be laid out.
    move(CameraUpdateFactory.newLatLngBounds(bounds, 120))
}

/**
 * Returns null when the drawable cannot be loaded; otherwise IconGenerator draws it as the
 * background of a marker icon, which becomes the map descriptor.
 */
internal fun drawableToBitmapDescriptor(context: Context, drawableResId: Int): BitmapDescriptor? {
    with(AppCompatResources.getDrawable(context, drawableResId)) {
        if (this == null) return null
        val iconGenerator = IconGenerator(context)
        iconGenerator.setBackground(this)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }
}
