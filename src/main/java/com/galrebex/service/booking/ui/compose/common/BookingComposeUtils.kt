/*
 * Holds shared helpers for booking screens. They split a privacy notice into styled spans, convert
 * between map camera and bounds types, build marker icons, size price text in rows and add lazy
 * list items only when a condition holds. Two string helpers format resources with MessageFormat
 * after escaping apostrophes and converting placeholders. toCornerBounds is the step that
 * reportVisibleArea uses to turn the visible region into MapBounds.
 */
package com.galrebex.service.booking.ui.compose.common

import android.content.Context
import android.text.Html
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import app.text4.DynamicFormatText
import app.resources2.StringResourceIds
import theme.AppTheme
import booking.model.Coordinates as Coordinates2
import booking.model.MapBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.ui.IconGenerator
import com.galrebex.service.booking.ui.utils.TextFormatter
import com.galrebex.torravan.utils.SpannableTextData
import androidx.appcompat.content.res.AppCompatResources
import java.text.MessageFormat

@Composable
fun buildPrivacyNotice(legalEntity: String): List<SpannableTextData> {
    val context = LocalContext.current
    val privacyPolicyHyperlink = context.getString(
        StringResourceIds.serviceBooking_privacy_policy_hyperlink,
    )
    val formattedPrivacyNotice =
        TextFormatter.formatMessage(
            false,
            context.getString(StringResourceIds.serviceBooking_privacy_notice),
            legalEntity,
            privacyPolicyHyperlink,
        )
    // The notice is split at the first occurrence of the hyperlink text into before, link and
    // after. The surrounding parts are trimmed, so the spacing around the link is not kept in the
    // text parts.
    val privacyNoticeParts =
        formattedPrivacyNotice.run {
            listOf(
                substringBefore(privacyPolicyHyperlink).trim(),
                privacyPolicyHyperlink,
                substringAfter(privacyPolicyHyperlink).trim(),
            )
        }

    // A part gets the primary colour only when it equals the hyperlink text, while every part gets
    // the body font size.
    return privacyNoticeParts.map { string ->
        if (string == privacyPolicyHyperlink) {
            SpannableTextData(
                text = string,
                style = SpanStyle(
                    color = AppTheme.colors.text.primary,
                    fontSize = AppTheme.typography.body.fontSize,
                ),
            )
        } else {
            SpannableTextData(
                text = string,
                style = SpanStyle(
                    fontSize = AppTheme.typography.body.fontSize,
                ),
            )
        }
    }
}

/**
 * first is read as latitude and second as longitude. The zoom is 10 unless another value is given.
 */
fun toCameraPosition(location: Pair<Double, Double>, zoomLevel: Float = 10f): CameraPosition {
    return CameraPosition.fromLatLngZoom(
        LatLng(location.first, location.second),
        zoomLevel,
    )
}

/**
 * The two corners of LatLngBounds are expanded to four: top takes the northeast latitude, and left
 * takes the southwest longitude. For example, southwest (1, 2) and northeast (3, 4) give topLeft
 * (3, 2) and bottomRight (1, 4).
 */
fun LatLngBounds.toCornerBounds(): MapBounds {
    return MapBounds(
        topLeft = Coordinates2(northeast.latitude, southwest.longitude),
        topRight = Coordinates2(northeast.latitude, northeast.longitude),
        bottomLeft = Coordinates2(southwest.latitude, southwest.longitude),
        bottomRight = Coordinates2(southwest.latitude, northeast.longitude),
    )
}

/**
 * Returns null when AppCompatResources.getDrawable gives no drawable. Otherwise the drawable becomes the background of a
 * generated marker bitmap.
 */
fun drawableToMarkerIcon(
    context: Context,
    @DrawableRes drawableResId: Int,
): BitmapDescriptor? =
    AppCompatResources.getDrawable(context, drawableResId)?.let { drawable ->
        val bitmap = IconGenerator(context).apply {
            // IconGenerator draws the drawable as the background of the bitmap that makeIcon
            // returns.
            setBackground(drawable)
        }.makeIcon()

        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

fun Modifier.withPriceWidth(
    scope: RowScope,
    priceContent: String,
): Modifier =
    this.then(
        when {
            // A price of up to 12 characters keeps its natural width, because the empty Modifier
            // adds nothing. A price of 13 characters gets weight 1f instead.
            priceContent.length <= 12 -> {
                Modifier
            }

            // Longer prices share the remaining width of the row.
            else -> {
                // weight exists only inside RowScope, so the caller's scope has to be passed in.
                scope.run {
                    Modifier.weight(weight = 1f)
                }
            }
        },
    )

fun LazyListScope.itemIf(
    condition: Boolean,
    composeItem: @Composable () -> Unit,
) {
    // When the condition is false, no item is added, so the indices of later items shift down by
    // one.
    if (condition) {
        item { composeItem() }
    }
}

@Composable
fun dsbStringResourceFormatted(resourceId: Int, vararg stringsVarArg: DynamicFormatText): String {
    // Single quotes are doubled because MessageFormat treats a lone quote as the start of quoted
    // literal text. Doubling makes apostrophes in the resource print as written.
    val formatString = TextFormatter.convertPlaceholders(stringResource(resourceId).replace("'", "''"))

    // Each argument is turned into text by MessageFormat, so the returned String has no span
    // styling.
    val processedArgs = stringsVarArg.map { dynamicFormatText ->
        if (dynamicFormatText.isBold) {
            // The escaped tags come out of fromHtml as literal bold markup in the formatted text.
            Html.fromHtml("&lt;b&gt;${dynamicFormatText.content}&lt;/b&gt;", Html.FROM_HTML_MODE_LEGACY)
        } else {
            dynamicFormatText.content
        }
    }

    // The arguments fill placeholders {0}, {1} and so on in the order they are passed.
    return MessageFormat.format(formatString, *processedArgs.toTypedArray())
}

@Composable
fun dsbStringResource(resourceId: Int, vararg stringsVarArg: Any?): String {
    // This uses the same escaping and placeholder conversion as dsbStringResourceFormatted, but
    // passes the arguments through unchanged.
    val formatString = TextFormatter.convertPlaceholders(stringResource(resourceId).replace("'", "''"))

    return MessageFormat.format(formatString, *stringsVarArg)
}

fun CameraPositionState.animateCameraToFit(
    location: Pair<Double, Double>,
    vehicleLocation: Pair<Double, Double>,
) {
    // Pairs are read as (latitude, longitude). With location (10, 20) and vehicle (11, 22), the
    // differences are (1, 2) and the mirrored point is (9, 18). The bounds then span latitudes 9
    // to 11 and longitudes 18 to 22, centred on (10, 20).
    val latDiff = vehicleLocation.first - location.first
    val lngDiff = vehicleLocation.second - location.second
    val offsetToCenter = Pair(-latDiff, -lngDiff)
    // The vehicle mirrored around location keeps location in the centre of the bounds.
    val invertedVehicle = Pair(
        location.first + offsetToCenter.first,
        location.second + offsetToCenter.second,
    )

    val boundsBuilder = LatLngBounds.Builder()
        .include(LatLng(location.first, location.second))
        .include(LatLng(vehicleLocation.first, vehicleLocation.second))
        .include(LatLng(invertedVehicle.first, invertedVehicle.second))

    val cameraUpdate =
        CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 120)
    // move applies the camera update at once instead of running it over time.
    this.move(cameraUpdate)
}
