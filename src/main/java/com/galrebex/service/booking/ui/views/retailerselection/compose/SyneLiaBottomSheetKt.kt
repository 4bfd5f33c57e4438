/*
 * Renders the detail sheet for one selected retailer. The top-level composable takes the dealer
 * from the selected and favourite cluster items. It stacks a header row (favourite marker, name,
 * address, optional distance, close icon) above optional service-hours, phone, email and website
 * rows, all built from DealerInfoItem. Below that padded column, it picks either the select-dealer
 * button or the not-available section based on dsbEnabled. The sheet holds no state: every tap
 * goes to a caller-supplied lambda, and the contact callbacks receive the tapped value as a
 * string.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton
import retailer.selection.ui.RetailerClusterItem
import com.galrebex.service.booking.ui.compose.common.EyeLashSeparator
import com.galrebex.service.booking.ui.compose.common.ServiceListItemDivider
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTag
import app.resources.DrawableResources
import booking.model.DealerModel
import se.evtanor.vcc.ui.fragments.hometab.components.InformationBox
import com.galrebex.torravan.utils.IconData
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * When selectedRetailer or its dealer is null, only the separator and spacer are drawn, so no
 * callback can fire. Every callback defaults to a no-op.
 */
@Composable
fun SyneLiaBottomSheet(
    modifier: Modifier = Modifier,
    favouriteRetailer: RetailerClusterItem?,
    selectedRetailer: RetailerClusterItem?,
    onClose: () -> Unit = {},
    onPhoneClick: (String) -> Unit = {},
    onEmailClick: (String) -> Unit = {},
    onWebsiteClick: (String) -> Unit = {},
    onSelectDealer: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        val dealer = selectedRetailer?.dealer
        val favouriteDealer = favouriteRetailer?.dealer
        Column(
            modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.spacingXLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EyeLash()
            Spacer(modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingLarge))
            if (dealer != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Favourite status compares the two dealer models with ==, so it follows
                    // DealerModel's equals. With no favourite retailer, favouriteDealer is null
                    // and the marker is hidden.
                    FavouriteIcon(isFavourite = dealer == favouriteDealer)
                    // weight(1f) gives the text column all the width left after the marker and the
                    // close icon, so long names wrap instead of pushing the close icon out of the
                    // row.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        // A null name becomes an empty text line, which keeps the address and
                        // distance in place.
                        DealerName(name = dealer.name ?: "")
                        DealerAddress(address = dealer.composedAddress)
                        // A blank distance, such as whitespace only, drops the distance line
                        // instead of showing the formatted label with no value.
                        if (dealer.distanceShortFormat.isNotBlank()) {
                            DealerDistance(distance = dealer.distanceShortFormat)
                        }
                    }
                    // Inside the sheet this icon is the only dismiss control. Taps on it are
                    // reported through onClose.
                    VolvoImage(
                        modifier =
                            Modifier
                                .withTestTag("close_button")
                                .size(VolvoTheme.dimensions.spacingLarge)
                                .clickable { onClose() },
                        source = Source.Local(painterResource(id = DrawableResources.ic_close_dls)),
                        contentDescription = "close_button",
                    )
                }
                // Contact rows appear in a fixed order, each only when its field is non-null. An
                // empty but non-null phone, email or url still produces a row.
                DealerServiceHours(dealer = dealer)
                dealer.phoneNumber?.let { phoneNumber ->
                    PhoneNumber(phoneNumber = phoneNumber, onClick = onPhoneClick)
                }
                dealer.email?.let { email ->
                    Email(email = email, onClick = onEmailClick)
                }
                dealer.url?.let { website ->
                    Website(website = website, onClick = onWebsiteClick)
                }
            }
        }
        // This part sits outside the horizontally padded column, so the button or section uses the
        // outer column's width without the XLarge side padding.
        if (dealer != null) {
            // dsbEnabled is nullable, so null is handled like false and the sheet shows the
            // not-available section instead of the select button.
            if (dealer.dsbEnabled == true) {
                SelectDealerButton(onClick = onSelectDealer)
            } else {
                DsbNotAvailableSection(dealer = dealer, onPhoneClick = onPhoneClick)
            }
        }
    }
}

@Composable
private fun EyeLash() {
    EyeLashSeparator(
        modifier =
            Modifier.padding(
                top = VolvoTheme.dimensions.spacingMedium,
                bottom = VolvoTheme.dimensions.spacingLarge,
            ),
    )
}

/**
 * When false, nothing is drawn, so the name column starts at the row's left edge with no space
 * reserved for the marker.
 */
@Composable
fun FavouriteIcon(isFavourite: Boolean) {
    if (isFavourite) {
        VolvoImage(
            modifier =
                Modifier
                    .height(VolvoTheme.dimensions.iconSizeSmall)
                    .padding(end = VolvoTheme.dimensions.spacingMedium),
            source = Source.Local(painterResource(id = DrawableResources.ic_map_pin_active_star)),
            contentDescription = "pin_icon",
        )
    }
}

@Composable
fun DealerName(name: String) {
    volvoText(
        text = name,
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body.emphasized(),
    )
}

@Composable
fun DealerAddress(address: String) {
    volvoText(
        text = address,
        style = VolvoTheme.typography.body,
    )
}

/**
 * The distance string is the format argument of a localized resource, so the surrounding wording
 * comes from that resource.
 */
@Composable
fun DealerDistance(distance: String) {
    volvoText(
        text = stringResource(StringResourceIds.serviceBooking_dealer_distance_from_car, distance),
        style = VolvoTheme.typography.body,
    )
}

/**
 * isNullOrBlank hides both the row and its divider when the opening hours are null, empty or
 * whitespace only.
 */
@Composable
fun DealerServiceHours(dealer: DealerModel) {
    val serviceHours = dealer.openingHours
    if (!serviceHours.isNullOrBlank()) {
        DealerInfoItem(
            label = stringResource(id = StringResourceIds.serviceBooking_service_hours),
            value = serviceHours,
        )
        ServiceListItemDivider(modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingMedium))
    }
}

/**
 * The lambda passes this row's own number back to the shared callback. The divider separates the
 * row from the next contact row.
 */
@Composable
fun PhoneNumber(
    phoneNumber: String,
    onClick: (String) -> Unit,
) {
    DealerInfoItem(
        label = stringResource(id = StringResourceIds.serviceBooking_phone_number),
        value = phoneNumber,
        onClick = { onClick(phoneNumber) },
    )
    ServiceListItemDivider(modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingMedium))
}

@Composable
fun Email(
    email: String,
    onClick: (String) -> Unit,
) {
    DealerInfoItem(
        label = stringResource(id = StringResourceIds.serviceBooking_email_address),
        value = email,
        onClick = { onClick(email) },
    )
    ServiceListItemDivider(modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingMedium))
}

/**
 * Unlike the phone and email rows, this one draws no divider, since it is the last contact row in
 * the sheet.
 */
@Composable
fun Website(
    website: String,
    onClick: (String) -> Unit,
) {
    DealerInfoItem(
        label = stringResource(id = StringResourceIds.mapTab_detail_website),
        value = website,
        onClick = { onClick(website) },
    )
}

/**
 * The clickable modifier is always applied, and a null onClick makes a tap do nothing. Callers
 * mark a row as actionable only by passing onClick, which also drives the value colour.
 */
@Composable
fun DealerInfoItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    top = VolvoTheme.dimensions.spacingSmall,
                    bottom = VolvoTheme.dimensions.spacingXSmall,
                )
                .clickable { onClick?.invoke() },
    ) {
        volvoText(
            text = label,
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
        )
        // Values with an action are shown in the link color
        volvoText(
            text = value,
            color = if (onClick == null) VolvoTheme.colors.text.primary else VolvoTheme.colors.text.link,
            style = VolvoTheme.typography.body,
        )
    }
}

/**
 * onClick is passed straight through, so a tap fires the sheet's onSelectDealer directly.
 */
@Composable
fun SelectDealerButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    VolvoPrimaryButton(
        modifier = modifier.withTestTag("select_dealer_button_tag"),
        text = stringResource(id = StringResourceIds.serviceBooking_select_dealership),
        onClick = onClick,
    )
}

/**
 * Shown when dsbEnabled is not true. A call button appears only if the dealer has a phone number,
 * and it reuses onPhoneClick. Without a number, only the spacer and the information box are drawn.
 */
@Composable
fun DsbNotAvailableSection(
    modifier: Modifier = Modifier,
    dealer: DealerModel,
    onPhoneClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingSmall))
        // An information box with its icon and no text.
        InformationBox(text = "", leadingIcon = IconData(painterResource(DrawableResources.ic_info_black)))
        // The button text joins the label and number with a colon and a space. For example, if the
        // label resolves to Call and the number is 0123, the text reads Call: 0123.
        val callLabel = stringResource(id = StringResourceIds.contactScreen_call)
        val phoneNumber = dealer.phoneNumber
        // Copying the number into a local val lets the non-null smart cast hold inside the onClick
        // lambda. The same value is both displayed and passed to onPhoneClick.
        if (phoneNumber != null) {
            VolvoPrimaryButton(
                text = "$callLabel: $phoneNumber",
                onClick = { onPhoneClick(phoneNumber) },
            )
        }
    }
}
