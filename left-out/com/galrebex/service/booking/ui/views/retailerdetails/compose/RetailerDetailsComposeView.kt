/*
 * Renders the retailer details screen: a fixed title and subtitle, then a scrolling list with the
 * selected dealership's address, location, phone and email, then an optional book service button,
 * with a snackbar area at the bottom. RetailerDetailsComposeView splits the screen height between
 * MainContentView and the snackbar host. MainContentView reads every field of viewData as state,
 * so each new value recomposes the rows that use it. User actions flow back only as calls on
 * orchestrator, which handles what happens next. The phone, email and location rows are left out,
 * together with their divider, when their text is blank.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import torravan.buttons.VolvoSecondaryButton as SecondaryButton
import com.galrebex.service.booking.ui.compose.ContactInfoRow
import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import icons.R
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds as FenriTixStrings
import retailerdetails.ActivationStatusAnalytics
import retailerdetails.RetailerDetailsData.AppointmentAnalytics
import textstyles.resolveTextStyle
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun RetailerDetailsComposeView(
    orchestrator: ActivationStatusAnalytics,
    viewData: AppointmentAnalytics,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // With weight 1F, the main content takes all the height left over after the snackbar host,
        // which sits below it at its own measured height.
        Box(Modifier.weight(1F)) {
            MainContentView(orchestrator, viewData)
        }
        NewSelectedPreferredDealerSnackBar(viewData)
    }
}

@Composable
public fun MainContentView(
    orchestrator: ActivationStatusAnalytics,
    viewData: AppointmentAnalytics,
) {
    // collectAsState with no initial value reads each flow's current value at once. A later change
    // recomposes this function and the children that receive that value.
    val address = viewData.address.collectAsState().value
    val phone = viewData.phone.collectAsState().value
    val email = viewData.email.collectAsState().value
    val serviceBookingAvailable =
        viewData.isServiceBookingAvailable.collectAsState().value
    val locationLabel = viewData.locationLabel.collectAsState().value

    Scaffold { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            SubTitle()
            TabRowDefaults.Divider(Modifier.padding(top = AppTheme.spacing.section))
            // Only this inner column scrolls. With weight(1F) it fills the space between the
            // header and the optional bottom button, so the title stays at the top and the button
            // stays pinned below the scroll area.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1F)
                    .padding(
                        start = AppTheme.spacing.large,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.large,
                    ),
            ) {
                // Each contact row draws its own divider after itself, so a hidden row leaves no
                // stray divider behind.
                SelectedDealershipBlock(address, orchestrator)
                ContactInfoDivider()
                LocationItem(address, locationLabel)
                PhoneItem(phone, orchestrator)
                EmailItem(email, orchestrator)
                ChangeRetailerButton(Modifier, orchestrator)
            }
            // When this is false, both the divider and the button are dropped, and the scroll
            // column grows into their space.
            if (serviceBookingAvailable) {
                TabRowDefaults.Divider()
                BookServiceButton(orchestrator, Modifier.testTag("is_service_booking_available"))
            }
        }
    }
}

@Composable
private fun ContactInfoDivider() {
    // Draws the contact information heading and then a divider with medium padding above and below
    // it, which separates the dealership block from the contact rows.
    AppText(
        text = stringResource(FenriTixStrings.serviceBooking_contact_information),
        modifier = Modifier.padding(top = AppTheme.spacing.medium),
        style = AppTheme.typography.subtitle,
    )

    TabRowDefaults.Divider(
        modifier =
            Modifier.padding(
                top = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.medium,
            ),
    )
}

@Composable
private fun BookServiceButton(
    orchestrator: ActivationStatusAnalytics,
    modifier: Modifier,
) {
    // The caller passes in the modifier, which carries the test tag used when booking is
    // available.
    PrimaryButton(
        modifier = modifier,
        text = stringResource(FenriTixStrings.maintenance_bookService),
        onClick = { orchestrator.bookServiceClicked() },
    )
}

@Composable
fun ChangeRetailerButton(
    modifier: Modifier,
    orchestrator: ActivationStatusAnalytics,
) {
    // The change_retailer test tag is added on top of whatever modifier the caller passes in.
    SecondaryButton(
        modifier = modifier.testTag("change_retailer"),
        text = stringResource(FenriTixStrings.serviceBooking_change_your_retailer),
        onClick = orchestrator::changeRetailerClicked,
    )
}

@Composable
private fun EmailItem(
    email: String,
    orchestrator: ActivationStatusAnalytics,
) {
    // A blank email, including one made only of whitespace, drops both the row and its divider.
    if (email.isNotBlank()) {
        ContactInfoRow(
            icon = R.drawable.ic_email,
            text = stringResource(FenriTixStrings.serviceBooking_email_address),
            tint = AppTheme.colors.content.primary,
            subtitle = email,
            modifier = Modifier,
            testTag = "email",
            clickable = true,
            onClick = { orchestrator.emailClicked() },
        )

        ItemDivider()
    }
}

@Composable
private fun PhoneItem(
    phone: String,
    orchestrator: ActivationStatusAnalytics,
) {
    // Same rule as the email row: a blank phone value hides the row and its divider.
    if (phone.isNotBlank()) {
        ContactInfoRow(
            icon = R.drawable.ic_phone,
            text = stringResource(FenriTixStrings.customerProfile_editProfile_marketingPreferences_phone),
            tint = AppTheme.colors.content.primary,
            subtitle = phone,
            modifier = Modifier,
            testTag = "phone",
            clickable = true,
            onClick = { orchestrator.phoneClicked() },
        )

        ItemDivider()
    }
}

@Composable
private fun SelectedDealershipBlock(
    address: String,
    orchestrator: ActivationStatusAnalytics,
) {
    Row {
        AppText(
            text = stringResource(id = FenriTixStrings.serviceBooking_selected_dealership),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = AppTheme.typography.subtitle,
            color = AppTheme.colors.content.primary,
        )

        // The weighted Spacer takes all free width, which pushes the button to the right edge
        // while the label stays on the left.
        Spacer(Modifier.weight(1F))

        Button(
            onClick = { orchestrator.selectDealerClicked() },
        ) {
        }
    }

    TabRowDefaults.Divider(color = AppTheme.colors.border.divider)
    AppText(
        modifier =
            Modifier.padding(
                vertical = AppTheme.spacing.large,
            ),
        text = address,
        style = AppTheme.typography.body,
        color = AppTheme.colors.content.primary,
    )
}

@Composable
private fun Title() {
    AppText(
        text = stringResource(FenriTixStrings.serviceBooking_dealer_selection_title),
        color = AppTheme.colors.content.primary,
        style = resolveTextStyle(AppTheme.typography.title),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SubTitle() {
    AppText(
        text =
            stringResource(
                FenriTixStrings.serviceBooking_contact_and_book_service,
            ),
        modifier =
            @Suppress("ModifierMissing")
            Modifier.padding(
                vertical = AppTheme.spacing.small,
            ),
        style = AppTheme.typography.subtitle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun LocationItem(
    address: String,
    locationLabel: String,
) {
    // Only the address decides whether this row is shown. It shows the address as its main text
    // and locationLabel underneath, even when the label is blank.
    if (address.isNotBlank()) {
        ContactInfoRow(
            icon = R.drawable.ic_list_pin,
            text = address,
            tint = AppTheme.colors.content.primary,
            subtitle = locationLabel,
            modifier = Modifier,
            testTag = "location",
        )

        ItemDivider()
    }
}

@Composable
private fun NewSelectedPreferredDealerSnackBar(viewData: AppointmentAnalytics) {
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // isPending is remembered, so it survives recompositions. It limits the message to the first
    // time preferredDealerUpdated becomes true while this composable stays in the composition.
    var isPending by remember { mutableStateOf(true) }
    val preferredDealerUpdated = viewData.preferredDealerUpdated.collectAsState().value
    // The string is resolved here during composition because stringResource is composable and
    // cannot be called inside the effect's coroutine.
    val message = stringResource(id = FenriTixStrings.serviceBooking_retailer_saved)
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData) },
    )

    // The effect restarts each time preferredDealerUpdated changes. For example, false then true
    // shows the message, while a later false then true does nothing because isPending is already
    // false.
    LaunchedEffect(preferredDealerUpdated) {
        // Show the snackbar only for the first update
        if (preferredDealerUpdated && isPending) {
            // showSnackbar suspends until the snackbar is dismissed or times out. Launching it in
            // a separate coroutine lets the effect clear isPending right away instead of waiting.
            scope.launch {
                snackBarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            }
            isPending = false
        }
    }
}

@Composable
private fun ItemDivider() {
    // Shared divider placed under each contact row, with medium spacing above and below it.
    TabRowDefaults.Divider(
        modifier = Modifier.padding(vertical = AppTheme.spacing.medium),
    )
}
