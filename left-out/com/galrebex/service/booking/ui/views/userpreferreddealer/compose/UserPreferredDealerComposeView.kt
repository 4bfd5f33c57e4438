/*
 * Shows the user's preferred dealer on a booking screen, with a button to pick another dealer and
 * a button to continue. The public entry point collects six values from viewData as Compose state
 * and passes them as plain strings to PreferredDealerContent. It also passes orchestrator
 * callbacks down the same way. PreferredDealerContent lays out a title, a subtitle and
 * DealerSection inside a weighted column, with the Next button below it. DealerSection stacks
 * label-and-value rows, each built by DealerInfoItem. Any change to one collected value recomposes
 * the tree with the new string.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import button.AppButton
import com.galrebex.service.booking.ui.compose.SectionHeading
import com.galrebex.service.booking.ui.compose.common.BottomActionButton
import com.galrebex.service.booking.ui.compose.common.SectionDivider
import com.galrebex.service.booking.ui.views.userpreferreddealer.AppointmentNavigation
import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerContract
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import com.galrebex.volvoappui.IconSource
import com.galrebex.torravan.inputs.buttons.ButtonSize
import header.ScreenTitle
import localization.R
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import icons.R as IconR

/**
 * Draws a label above its value. Whether onClick is null decides only the value's colour.
 */
@Composable
private fun DealerInfoItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    // Padding is applied before clickable, so the tap area starts below the top section spacing
    // rather than including it.
    Column(
        modifier = modifier
            .padding(top = AppTheme.spacing.sectionSpacing)
            .clickable { onClick?.invoke() },
    ) {
        AppText(
            text = label,
            textStyle = AppTheme.typography.label,
            textColor = AppTheme.colors.content.primary,
        )
        AppText(
            text = value,
            textStyle = AppTheme.typography.body,
            textColor = if (onClick != null) {
                AppTheme.colors.content.interactive
            } else {
                AppTheme.colors.content.secondary
            },
        )
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    ScreenTitle(
        modifier = modifier,
        title = stringResource(R.string.serviceBooking_select_volvo_retailer),
    )
}

@Composable
private fun Subtitle(modifier: Modifier = Modifier) {
    AppText(
        text = stringResource(R.string.serviceBooking_preferred_retailer_selected_by_default),
        modifier = modifier
            .padding(top = AppTheme.spacing.itemSpacing),
    )
}

@Composable
private fun DealerName(modifier: Modifier = Modifier, name: String) {
    Column(
        modifier = modifier
            .padding(top = AppTheme.spacing.itemSpacing),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's trailing padding is what separates the star from the dealer name.
            AppIcon(
                IconSource.FromPainter(painterResource(IconR.drawable.ic_map_star)),
                "star_icon",
                Modifier.padding(end = AppTheme.spacing.itemSpacing),
            )
            AppText(
                modifier = Modifier.weight(1f),
                text = name,
                textStyle = AppTheme.typography.heading,
                textColor = AppTheme.colors.content.primary,
            )
        }
    }
}

@Composable
private fun DealerAddress(modifier: Modifier = Modifier, address: String) {
    DealerInfoItem(
        label = stringResource(R.string.customerProfile_viewProfile_address_label),
        value = address,
        modifier = modifier,
    )
}

@Composable
private fun DealerPhone(modifier: Modifier = Modifier, phone: String, onClick: (() -> Unit)?) {
    DealerInfoItem(
        label = stringResource(R.string.serviceBooking_phone_number),
        value = phone,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
private fun DealerEmail(modifier: Modifier = Modifier, email: String, onClick: (() -> Unit)?) {
    DealerInfoItem(
        label = stringResource(R.string.serviceBooking_email_address),
        value = email,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
private fun DealerServiceHours(modifier: Modifier = Modifier, hours: String) {
    // Left out entirely when the dealer has no service hours
    if (!hours.isBlank()) {
        DealerInfoItem(
            label = stringResource(R.string.serviceBooking_service_hours),
            value = hours,
            modifier = modifier,
        )
    }
}

@Composable
private fun DealerDistance(modifier: Modifier = Modifier, distance: String) {
    DealerInfoItem(
        label = stringResource(R.string.dashboardData_sectionTitle_distance),
        value = distance,
        modifier = modifier,
    )
}

@Composable
private fun DealerTitle(modifier: Modifier = Modifier) {
    // Uses screen padding above the heading, unlike the rows below it, which use section or item
    // spacing.
    SectionHeading(
        modifier
            .padding(top = AppTheme.spacing.screenPadding),
        R.string.serviceBooking_your_preferred_dealership,
        true,
        true,
    )
}

@Composable
private fun DealerSection(
    dealerName: String,
    dealerAddress: String,
    phoneNumber: String,
    emailAddress: String,
    distance: String,
    serviceHours: String,
    onPhoneClick: (() -> Unit)?,
    onEmailClick: (() -> Unit)?,
    onSelectAnotherDealerClick: () -> Unit,
) {
    // The details scroll inside whatever height the parent grants. Without verticalScroll, a long
    // address or hours text would be clipped on small screens.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
    ) {
        // Items render top to bottom in this order. When hours are blank, distance moves up
        // directly under email.
        DealerTitle()
        DealerName(name = dealerName)
        DealerAddress(address = dealerAddress)
        DealerPhone(phone = phoneNumber, onClick = onPhoneClick)
        DealerEmail(email = emailAddress, onClick = onEmailClick)
        DealerServiceHours(hours = serviceHours)
        DealerDistance(distance = distance)
        SelectAnotherDealerButton(onClick = onSelectAnotherDealerClick)
    }
}

@Composable
private fun SelectAnotherDealerButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The divider and the secondary button are centred as a group below the last info row.
    Column(
        modifier = modifier.padding(top = AppTheme.spacing.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SectionDivider()
        AppButton(
            label = stringResource(R.string.serviceBooking_select_another_retailer),
            onClick = onClick,
            size = ButtonSize.Small,
        )
    }
}

@Composable
private fun NextButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    BottomActionButton(modifier, true, onClick)
}

/**
 * Every argument has a default, so any value can be left out. An empty name still draws the star
 * icon with blank text.
 */
@Composable
private fun PreferredDealerContent(
    dealerName: String = "",
    dealerAddress: String = "",
    phoneNumber: String = "",
    emailAddress: String = "",
    distance: String = "",
    serviceHours: String = "",
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onSelectAnotherDealerClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
) {
    Column(modifier = Modifier) {
        // weight(1f) makes this column take all height left over after NextButton is measured.
        // That keeps the Next button pinned at the bottom while the content above scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.screenPadding)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            Subtitle()

            DealerSection(
                dealerName = dealerName,
                dealerAddress = dealerAddress,
                phoneNumber = phoneNumber,
                emailAddress = emailAddress,
                distance = distance,
                serviceHours = serviceHours,
                onPhoneClick = onPhoneClick,
                onEmailClick = onEmailClick,
                onSelectAnotherDealerClick = onSelectAnotherDealerClick,
            )
        }

        // Sits outside the padded, scrolling column, so it never scrolls away and does not get the
        // horizontal screen padding.
        NextButton(onClick = onNextClick)
    }
}

/**
 * Binds the contract's view data to the layout and routes every user action to the orchestrator.
 * The view holds no state of its own beyond what it collects here.
 */
@Composable
fun UserPreferredDealerComposeView(
    orchestrator: AppointmentNavigation,
    viewData: UserPreferredDealerContract.ViewData,
) {
    // Each delegated read subscribes to one flow. An update to any single field recomposes the
    // whole content with the latest values of all six.
    val pDealerName by viewData.dealerName.collectAsState()
    val pDealerAddress by viewData.dealerAddress.collectAsState()
    val pPhoneNumber by viewData.phoneNumber.collectAsState()
    val pEmailAddress by viewData.emailAddress.collectAsState()
    val pDistance by viewData.distance.collectAsState()
    val pServiceHours by viewData.serviceHours.collectAsState()

    PreferredDealerContent(
        dealerName = pDealerName,
        dealerAddress = pDealerAddress,
        phoneNumber = pPhoneNumber,
        emailAddress = pEmailAddress,
        distance = pDistance,
        serviceHours = pServiceHours,
        onPhoneClick = orchestrator::onDealerPhoneClick,
        onEmailClick = orchestrator::onRetailerEmailClick,
        onSelectAnotherDealerClick = orchestrator::onSelectAnotherDealerClick,
        onNextClick = orchestrator::onNextButtonClick,
    )
}
