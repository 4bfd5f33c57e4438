/*
 * Renders a retailer's details screen in Jetpack Compose from state flows held in a view-data
 * object, and passes taps on to an orchestrator. The main composable reads each flow with
 * collectAsState, so any new value recomposes the screen. An error flag swaps the whole contact
 * section for a single error text. Otherwise the address, phone and email rows each appear only
 * when their text isn't blank, followed by a clickable change-retailer text. The book-service
 * button is emitted after the scrolling column, and only when booking is available.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrebex.uicompose.button.VolvoPrimaryButton
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

import app.resources.DrawableResources
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.HeaderWithIconDescriptionTitle
import se.evtanor.vcc.servicebooking.view.compose.RowWithIconTitleDescription

@Composable
internal fun RetailerDetailsComposeView(
    orchestrator: RetailerDetailsViewOrchestrator,
    viewData: RetailerDetailsViewModel.RetailerDetailsViewData,
) {
    // Each read subscribes this composable to its flow, so a change in any one of the six values
    // recomposes the whole screen.
    val isErrorDescriptionVisible = viewData.isErrorDescriptionVisible.collectAsState().value
    val retailerName = viewData.retailerName.collectAsState().value
    val phoneNumber = viewData.phoneNumber.collectAsState().value
    val email = viewData.email.collectAsState().value
    val isServiceBookingAvailable = viewData.isServiceBookingAvailable.collectAsState().value
    val address = viewData.address.collectAsState().value

    // The column's xl horizontal padding adds to the xl padding that children such as the header
    // apply themselves, so the header sits two xl steps in from each edge.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = VolvoTheme.spacings.xl, end = VolvoTheme.spacings.xl),
    ) {
        HeaderWithIconDescriptionTitle(
            imageResId = DrawableResources.ic_icon_retailer,
            description = retailerName,
            title = stringResource(id = StringResources.serviceBooking_dealer_selection_title),
            modifier = Modifier.padding(start = VolvoTheme.spacings.xl, end = VolvoTheme.spacings.xl),
            testTag = "header",
        )

        // Only the header survives the error state; the header still shows retailerName, which may
        // be blank then.
        if (isErrorDescriptionVisible) {
            ErrorFetchingRetailerDescription(
                modifier =
                    Modifier
                        .padding(
                            start = VolvoTheme.spacings.xl,
                            top = VolvoTheme.spacings.s,
                            end = VolvoTheme.spacings.xl,
                        ).testTag("error_fetching_retailer"),
            )
        } else {
            DividerWithTitle(
                Modifier.padding(top = VolvoTheme.spacings.s),
                StringResources.serviceBooking_contact_information,
                "divider_with_title",
            )
            // --- Address ---
            if (!retailerName.isBlank()) {
                // The address row is gated on the retailer name, not on the address. A non-blank
                // address with a blank name shows no row, while a non-blank name with a blank
                // address shows the row with an empty description.
                RowWithIconTitleDescription(
                    imageRes = DrawableResources.ic_list_pin,
                    title = retailerName,
                    desc = address,
                    modifier = Modifier.padding(top = VolvoTheme.spacings.m, end = VolvoTheme.spacings.l),
                    testTag = "location",
                )
                // Dividers follow only the address and phone rows, so the email row, which is
                // last, has none below it.
                SimpleDivider()
            }
            // --- Phone ---
            if (!phoneNumber.isBlank()) {
                // The trailing lambda is the row's click handler and hands the tap to openCallApp;
                // the address row has none and so isn't clickable.
                RowWithIconTitleDescription(
                    imageRes = DrawableResources.ic_phone,
                    title = stringResource(id = StringResources.customerProfile_editProfile_marketingPreferences_phone),
                    desc = phoneNumber,
                    modifier = Modifier.padding(top = VolvoTheme.spacings.m, end = VolvoTheme.spacings.l),
                    testTag = "phone",
                ) { orchestrator.openCallApp() }
                SimpleDivider()
            }
            // --- Email ---
            if (!email.isBlank()) {
                RowWithIconTitleDescription(
                    imageRes = DrawableResources.ic_email,
                    title = stringResource(id = StringResources.serviceBooking_email_address),
                    desc = email,
                    modifier = Modifier.padding(top = VolvoTheme.spacings.m, end = VolvoTheme.spacings.l),
                    testTag = "email",
                ) { orchestrator.openEmailApp() }
            }

            // A bare Modifier is passed because this composable adds its own padding, test tag and
            // click handling.
            ChangeRetailerDescription(
                modifier = Modifier,
                orchestrator = orchestrator,
            )
        }
    }

    // The button is a sibling of the Column in the caller's layout, so it doesn't scroll with the
    // contact details.
    if (isServiceBookingAvailable) {
        BookServiceButton(
            viewOrchestrator = orchestrator,
            modifier =
                Modifier
                    .wrapContentSize(Alignment.BottomStart)
                    .testTag("is_service_booking_available"),
        )
    }
}

@Composable
fun ErrorFetchingRetailerDescription(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(id = StringResources.serviceBooking_loading_error_description),
    )
}

@Composable
fun ChangeRetailerDescription(
    modifier: Modifier,
    orchestrator: RetailerDetailsViewOrchestrator,
) {
    // Padding comes before clickable in the chain, so taps on the ml and xl margins around the
    // text don't call onChangeRetailerClick.
    VolvoText(
        modifier =
            modifier
                .padding(
                    start = VolvoTheme.spacings.xl,
                    end = VolvoTheme.spacings.xl,
                    top = VolvoTheme.spacings.ml,
                    bottom = VolvoTheme.spacings.ml,
                ).testTag("change_retailer")
                .clickable { orchestrator.onChangeRetailerClick() },
        text = stringResource(id = StringResources.serviceBooking_change_your_retailer),
    )
}

@Composable
private fun BookServiceButton(
    viewOrchestrator: RetailerDetailsViewOrchestrator,
    modifier: Modifier,
) {
    // fillMaxWidth is appended after the caller's modifier, so it applies inside the caller's
    // wrapContentSize and test tag.
    VolvoPrimaryButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(StringResources.maintenance_bookService),
        onClick = { viewOrchestrator.onServiceBookingClicked() },
    )
}

@Composable
private fun SimpleDivider() {
    // A 1 dp line with xl top padding, used to separate consecutive contact rows.
    TabRowDefaults.Divider(
        modifier =
            Modifier.padding(
                start = VolvoTheme.spacings.xl,
                top = VolvoTheme.spacings.xl,
                end = VolvoTheme.spacings.xl,
            ),
        thickness = 1.dp,
    )
}
