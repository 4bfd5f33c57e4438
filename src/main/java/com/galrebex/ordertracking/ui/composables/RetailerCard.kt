/*
 * Shows a retailer card with a header, an optional map preview, and the retailer's name, address
 * and phone number. RetailerCard builds the layout and passes its click callbacks down to
 * PositionMap, RetailerAddress and RetailerPhone. PositionMap stacks MapView, a pin image and
 * MapClickableArea in one Box. The address and phone rows share one pattern: an underlined caption
 * text that starts with an inline icon. Each row becomes clickable only when its callback is
 * non-null.
 */
package com.galrebex.ordertracking.ui.composables

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import app.ui.listheader.VolvoListHeader as ListHeader
import app.resources.DrawableResources
import resources.StringResources
import app.ui.text2.VolvoText as AppText
import app.ui.text2.VolvoTextAnnotated as AppTextAnnotated
import app.theme.emphasized
import theme.AppTheme

@Composable
fun RetailerPhone(phoneNumber: String, onClick: (() -> Unit)?) {
    // The placeholder id has to equal the key in the inlineContent map below, or the icon slot
    // stays empty. The icon is placed before the number so it reads first.
    val textWithIcon = buildAnnotatedString {
        appendInlineContent(
            id = "[phone_icon]",
            alternateText = "[phone_icon]",
        )
        append(phoneNumber)
    }

    // The modifiers run in order: clip, then clickable, then padding. So the ripple gets rounded
    // corners, and the padding lies inside the touch target. A null onClick adds an empty
    // Modifier, which leaves plain text.
    AppTextAnnotated(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.dimens.small))
            .then(onClick?.let {
                Modifier.clickable {
                    onClick()
                }
            } ?: Modifier)
            .padding(AppTheme.dimens.small),
        text = textWithIcon,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.caption.merge(
            TextStyle(textDecoration = TextDecoration.Underline),
        ),
        inlineContent = mapOf(
            "[phone_icon]" to InlineTextContent(
                Placeholder(
                    width = AppTheme.typography.body.fontSize,
                    height = AppTheme.typography.body.fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom,
                ),
            ) {
                // The image fills a placeholder sized to the body font size. The text itself uses
                // the smaller caption style, so the icon is a little larger than the digits.
                Image(
                    painter = painterResource(se.evtanor.vcc.R.drawable.ic_action_phone),
                    contentDescription = null,
                )
            },
        ),
    )
}

/**
 * Draws a transparent square the size of the map, meant to sit on top of it and take taps for the
 * whole map area.
 */
@Composable
fun MapClickableArea(onClick: (() -> Unit)?) {
    val mapSize = AppTheme.dimens.mapHeight

    // Width and height both use mapHeight, so the area matches the square MapView beneath it.
    Box(
        modifier = Modifier
            .width(mapSize)
            .height(mapSize)
            .then(
                onClick?.let {
                    Modifier.clickable {
                        onClick()
                    }
                } ?: Modifier.clickable(
                    // this shows no effect
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = false,
                    onClick = {},
                ),
            ),
    )
}

@Composable
fun MapView(location: Location, zoom: Float) {
    // Remembered once, so the same default MapProperties object is passed on every recomposition.
    val mapProperties by remember {
        mutableStateOf(MapProperties())
    }

    val latLng = LatLng(location.latitude, location.longitude)

    // This is rebuilt on every recomposition from the current location and zoom. Only the first
    // value seeds the remembered camera state below.
    val cameraPosition = CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), zoom)
    // A camera position state in the map
    val cameraPositionState = rememberCameraPositionState {
        // This initializer runs only when the state is first remembered. Later location changes
        // reach the camera only through the LaunchedEffect.
        position = cameraPosition
    }

    val mapSize = AppTheme.dimens.mapHeight
    GoogleMap(
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        ),
        contentPadding = PaddingValues(top = 18.dp),
        modifier = Modifier
            .width(mapSize)
            .height(mapSize),
    ) {
        // Moves the camera whenever the location changes
        LaunchedEffect(latLng) {
            // move jumps without animation. The effect is keyed on latLng alone, so a new zoom
            // with the same coordinates does not move the camera until the location changes.
            cameraPositionState.move(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }
}

@Composable
fun PositionMap(location: Location, zoom: Float, onClick: (() -> Unit)?) {
    // Box draws its children in order, so each later child sits on top of the earlier ones.
    Box {
        MapView(location, zoom)
        // The bottom padding lifts the pin image above the exact center of the Box.
        Image(
            painter = painterResource(DrawableResources.ic_action_pin_poi),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    bottom = 17.7.dp,
                )
                .align(Alignment.Center),
        )
        // This is added last, so it lies over both the map and the pin and receives taps in that
        // area.
        MapClickableArea(onClick)
    }
}

@Composable
fun RetailerAddress(address: String, onClick: (() -> Unit)?) {
    // Works the same way as RetailerPhone: the "[pin_icon]" id must match the inlineContent key.
    // The same pin drawable is used as the map marker.
    val textWithIcon = buildAnnotatedString {
        appendInlineContent(
            id = "[pin_icon]",
            alternateText = "[pin_icon]",
        )
        append(address)
    }
    AppTextAnnotated(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.dimens.small))
            .then(
                onClick?.let {
                    Modifier.clickable {
                        onClick()
                    }
                } ?: Modifier,
            )
            .padding(AppTheme.dimens.small),
        text = textWithIcon,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.caption.merge(
            TextStyle(textDecoration = TextDecoration.Underline),
        ),
        inlineContent = mapOf(
            "[pin_icon]" to InlineTextContent(
                Placeholder(
                    width = AppTheme.typography.body.fontSize,
                    height = AppTheme.typography.body.fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom,
                ),
            ) {
                Image(
                    painter = painterResource(DrawableResources.ic_action_pin_poi),
                    contentDescription = null,
                )
            },
        ),
    )
}

/**
 * Every parameter has a default, so an empty card can be built. The defaults show only the header
 * and an empty name line: the location is at 0.0 and the address and phone are blank.
 */
@Composable
fun RetailerCard(
    modifier: Modifier = Modifier,
    name: String = "",
    location: Location = Location(""),
    address: String = "",
    phone: String = "",
    onMapClick: (() -> Unit)? = null,
    onAddressClick: (() -> Unit)? = null,
    onPhoneClick: (() -> Unit)? = null,
    zoom: Float = 15f,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
    ) {
        ListHeader(headerText = stringResource(StringResources.orderTrackingUS_retailer_card_header))

        // IntrinsicSize.Min sets the row's height from its children. This lets the map Box's
        // fillMaxHeight match the text column's height instead of filling all available space.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(
                    start = AppTheme.dimens.medium,
                    end = AppTheme.dimens.medium,
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
        ) {
            val latitude = location.latitude
            val longitude = location.longitude

            // The map is shown only when both coordinates are nonzero. For example, latitude 0.0
            // with longitude 12.5 shows no map, and the text column moves to the start of the row.
            if (latitude != 0.0 && longitude != 0.0) {
                // The Box stretches to the row's height but stops at mapHeight. Its width is fixed
                // at mapHeight, and the square map is centered inside it.
                Box(
                    // span everything from top to bottom
                    modifier = Modifier
                        .fillMaxHeight()
                        .heightIn(max = AppTheme.dimens.mapHeight)
                        .width(AppTheme.dimens.mapHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    PositionMap(location, zoom, onMapClick)
                }
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                // The name is always drawn, even when it is empty. Its small padding matches the
                // padding of the address and phone rows, so the texts line up.
                AppText(
                    modifier = Modifier.padding(AppTheme.dimens.small),
                    text = name,
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.body.emphasized(),
                )

                // isNotBlank also skips whitespace-only text. An address of "  " therefore draws
                // no row, and onAddressClick is never attached.
                if (address.isNotBlank()) {
                    RetailerAddress(address = address, onClick = onAddressClick)
                }
                // A blank phone string skips the row the same way, and onPhoneClick then has no
                // effect.
                if (phone.isNotBlank()) {
                    RetailerPhone(phoneNumber = phone, onClick = onPhoneClick)
                }
            }
        }
    }
}
