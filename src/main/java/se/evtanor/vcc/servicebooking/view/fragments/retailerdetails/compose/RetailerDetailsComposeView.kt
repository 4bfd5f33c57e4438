/*
 * Builds the retailer details screen in Compose. It reads the dealership name, address, phone,
 * email and booking availability from the view model's state flows and sends every tap to the
 * orchestrator. RetailerDetailsComposeView puts the main content above a snackbar host.
 * MainContentView collects the flows once and passes plain values down to small private
 * composables, so a new flow value recomposes only what reads it. The location, phone and email
 * rows are drawn only when their key text is not blank, each with its own divider, and a separate
 * effect shows a short saved message once preferredDealerUpdated becomes true.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TextButton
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import com.galrebex.torravan.theme.emphasise

import kotlinx.coroutines.launch

import resources.StringResources

import se.evtanor.vcc.plugins.voctheme.VoctthemeResources
import se.evtanor.vcc.servicebooking.view.compose.RowWithIconTitleDescription
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsContract
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.mock.noOpListener
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.mock.viewData

/**
 * Emits a header row, a divider and the name straight into the caller's Column, with no wrapper of
 * its own. Unlike the contact rows, the name is shown even when it is blank.
 */
@Composable
private fun SelectedDealershipBlock(name: String, orchestrator: RetailerDetailsOrchestrator) {
    Row {
        VolvoText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(id = StringResources.serviceBooking_selected_dealership),
            style = VolvoTheme.typography.body1,
            color = VolvoTheme.colors.foreground.primary
        )
        // The weighted spacer takes all leftover width, which pushes the edit button to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
            onClick = { orchestrator.selectedDealershipClicked() }) {
            Icon(
                painter = painterResource(id = VoctthemeResources.ic_edit),
                contentDescription = "Edit"
            )
        }
    }
    TabRowDefaults.Divider(
        color = VolvoTheme.colors.divider.primary
    )

    VolvoText(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.screenMargin),
        text = name,
        style = VolvoTheme.typography.sub1,
        color = VolvoTheme.colors.foreground.primary
    )
}

@Composable
private fun SubTitle() {
    VolvoText(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.headerMargin),
        text = stringResource(id = StringResources.serviceBooking_contact_and_book_service),
        style = VolvoTheme.typography.body1,
        textAlign = TextAlign.Companion.Center
    )
}

@Composable
private fun Title() {
    VolvoText(
        text = stringResource(id = StringResources.serviceBooking_dealer_selection_title),
        textAlign = TextAlign.Companion.Center,
        style = emphasise(VolvoTheme.typography.h2),
        color = VolvoTheme.colors.foreground.primary
    )
}

/**
 * A phone that is empty or only whitespace hides both the row and its divider. The click passes no
 * number, so the orchestrator must find the phone on its own.
 */
@Composable
private fun PhoneItem(dealerShipPhone: String, orchestrator: RetailerDetailsOrchestrator) {
    if (dealerShipPhone.isNotBlank()) {
        RowWithIconTitleDescription(
            VoctthemeResources.ic_phone,
            stringResource(id = StringResources.customerProfile_editProfile_marketingPreferences_phone),
            VolvoTheme.colors.foreground.primary,
            dealerShipPhone,
            modifier = Modifier,
            textTestTag = "phone",
            isClickable = true,
            onClick = { orchestrator.phoneClicked() }
        )
        ItemDivider()
    }
}

/**
 * Visibility depends on the name, not the address. A known name with a blank address still draws
 * the row, with an empty description. The row has no click action.
 */
@Composable
private fun LocationItem(dealerShipName: String, dealerShipAddress: String) {
    if (dealerShipName.isNotBlank()) {
        RowWithIconTitleDescription(
            VoctthemeResources.ic_list_pin,
            dealerShipName,
            VolvoTheme.colors.foreground.primary,
            dealerShipAddress,
            modifier = Modifier,
            textTestTag = "location"
        )
        ItemDivider()
    }
}

/**
 * Despite its name, this emits the contact information heading as well as the divider below it.
 */
@Composable
private fun ContactInfoDivider() {
    VolvoText(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.s),
        text = stringResource(id = StringResources.serviceBooking_contact_information),
        style = VolvoTheme.typography.body1,
    )
    TabRowDefaults.Divider(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.s, bottom = VolvoTheme.spacing.s)
    )
}

/**
 * Shared separator under each visible contact row, with spacing s above and below.
 */
@Composable
private fun ItemDivider() {
    TabRowDefaults.Divider(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.s)
    )
}

@Composable
private fun EmailItem(dealerShipEmail: String, orchestrator: RetailerDetailsOrchestrator) {
    if (dealerShipEmail.isNotBlank()) {
        RowWithIconTitleDescription(
            VoctthemeResources.ic_email,
            stringResource(id = StringResources.serviceBooking_email_address),
            VolvoTheme.colors.foreground.primary,
            dealerShipEmail,
            modifier = Modifier,
            textTestTag = "email",
            isClickable = true,
            onClick = { orchestrator.emailClicked() }
        )
        ItemDivider()
    }
}

/**
 * Shows the retailer-saved snackbar the first time preferredDealerUpdated is true while this
 * composable stays in composition. Because isPending lives in remember, it resets if the
 * composable leaves and re-enters composition.
 */
@Composable
private fun NewSelectedPreferredDealerSnackBar(
    viewData: RetailerDetailsContract.RetailerDetailsViewModel
) {
    val scope = rememberCoroutineScope()
    val state = remember { SnackbarHostState() }
    // The snackbar is shown at most once per composition of this screen
    var isPending by remember { mutableStateOf(true) }
    val preferredDealerUpdated = viewData.preferredDealerUpdated.collectAsState().value
    // Resolved here because stringResource is composable and can't be called inside the
    // LaunchedEffect coroutine.
    val message = stringResource(id = StringResources.serviceBooking_retailer_saved)

    // Snackbars show only through this host, so it must stay in the layout for showSnackbar to
    // have anywhere to render.
    SnackbarHost(hostState = state) {
        Snackbar(snackbarData = it)
    }
    // The effect restarts whenever the flag changes. For example, false then true shows the
    // message, but a later true, false, true sequence shows nothing because isPending is already
    // false.
    LaunchedEffect(preferredDealerUpdated) {
        if (preferredDealerUpdated && isPending) {
            // Launched in the remembered composition scope, not the effect's own scope, so a key
            // change that cancels the effect doesn't cancel a snackbar already on screen. launch
            // returns at once, so isPending is cleared before the snackbar is dismissed.
            scope.launch {
                state.showSnackbar(
                    message = message,
                    duration = SnackbarDuration.Short
                )
            }
            isPending = false
        }
    }
}

@Composable
private fun BookServiceButton(viewOrchestrator: RetailerDetailsOrchestrator, modifier: Modifier) {
    VolvoPrimaryButton(
        modifier = modifier,
        text = stringResource(id = StringResources.maintenance_bookService),
        onClick = {
            viewOrchestrator.bookServiceClicked()
        }
    )
}

/**
 * Collects each flow here and passes plain values to the children. Title and subtitle stay fixed
 * at the top, the contact details scroll, and the booking button stays pinned at the bottom.
 */
@Composable
fun MainContentView(orchestrator: RetailerDetailsOrchestrator, viewData: RetailerDetailsContract.RetailerDetailsViewModel) {
    val dealerShipName = viewData.dealerShipName.collectAsState().value
    val dealerShipPhone = viewData.dealerShipPhone.collectAsState().value
    val dealerShipEmail = viewData.dealerShipEmail.collectAsState().value
    val isBookServiceAvailable = viewData.isBookServiceAvailable.collectAsState().value
    val dealerShipAddress = viewData.dealerShipAddress.collectAsState().value

    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            SubTitle()
            TabRowDefaults.Divider(modifier = Modifier.padding(top = VolvoTheme.spacing.m))
            // weight(1f) lets the scroll area fill only the height the fixed parts leave. Without
            // it, the divider and book button below could be pushed off screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(
                        start = VolvoTheme.spacing.screenMargin,
                        top = VolvoTheme.spacing.s,
                        end = VolvoTheme.spacing.screenMargin
                    )
            ) {
                // The same name feeds both the header block and the location row. The header
                // always shows it, but the location row hides when it is blank.
                SelectedDealershipBlock(dealerShipName, orchestrator)
                ContactInfoDivider()
                LocationItem(dealerShipName, dealerShipAddress)
                PhoneItem(dealerShipPhone, orchestrator)
                EmailItem(dealerShipEmail, orchestrator)
                // Sits inside the scroll area, so on short screens it scrolls with the contact
                // rows.
                ChangeRetailerButton(modifier = Modifier, orchestrator = orchestrator)
            }
           // When booking is unavailable, both the button and the divider above it are left out,
           // and the scroll area takes the freed height.
           if (isBookServiceAvailable) {
                TabRowDefaults.Divider()

                BookServiceButton(
                    viewOrchestrator = orchestrator,
                    modifier = Modifier.testTag("is_service_booking_available")
                )
            }
        }
    }
}

/**
 * The test tag is chained onto the caller's modifier, so any modifiers passed in are kept.
 */
@Composable
fun ChangeRetailerButton(modifier: Modifier, orchestrator: RetailerDetailsOrchestrator) {
    VolvoTertiaryButton(
        modifier = modifier.testTag("change_retailer"),
        text = stringResource(id = StringResources.serviceBooking_change_your_retailer),
        onClick = orchestrator::changeRetailerClicked
    )
}

/**
 * The Box gets weight(1f), so the main content takes all height except what the snackbar host
 * below it needs.
 */
@Composable
fun RetailerDetailsComposeView(orchestrator: RetailerDetailsOrchestrator, viewData: RetailerDetailsContract.RetailerDetailsViewModel) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(Modifier.weight(1f)) {
            MainContentView(orchestrator, viewData)
        }
        NewSelectedPreferredDealerSnackBar(viewData)
    }
}

/**
 * Renders the screen with the mock listener and mock view data, so it needs no real orchestrator.
 */
@Preview
@Composable
fun RetailerDetailsComposePreview() {
    RetailerDetailsComposeView(noOpListener(), viewData())
}
