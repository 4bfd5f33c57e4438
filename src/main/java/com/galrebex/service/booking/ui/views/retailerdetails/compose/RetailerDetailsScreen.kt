/*
 * Renders the retailer details screen for service booking. A Koin-scoped entry point resolves the
 * presenter and the state holder. The screen then cross-fades between the dealer details and a
 * no-retailer view, depending on the state's selected flag. The details view reads name, phone,
 * email, dealer information and booking availability from the state's flows and lays them out as a
 * fixed header, a scrollable body and an optional bottom button. Each click handler here calls
 * exactly one ServiceBookingPresenter method. A saved-retailer snackbar is shown at most once per
 * composition.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.ui.res.stringResource
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.booking.di2.RetailerDetailsContract
import app.booking.di2.ServiceBookingPresenter
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.RowWithIconTitleDescription
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope

/**
 * Chooses between the two top-level layouts. The choice follows the state's selected flag, not the
 * presence of any dealer data.
 */
@Composable
internal fun RetailerDetailsScreen(
    orchestrator: ServiceBookingPresenter,
    viewData: RetailerDetailsContract.RetailerDetailsState
) {
    // The flag is collected lifecycle-aware. Whenever it flips, Crossfade animates from one branch
    // to the other instead of swapping them instantly.
    Crossfade(
        targetState = viewData.getSelected().collectAsStateWithLifecycle().value,
        content = { visible ->
            if (visible) {
                RetailerDetailsContent(orchestrator, viewData)
            } else {
                NoRetailerContent(orchestrator)
            }
        }
    )
}

/**
 * Centered headline that sits above the scrollable area, so it stays visible while the body
 * scrolls.
 */
@Composable
private fun Title() {
    volvoText(
        text = stringResource(StringResourceIds.serviceBooking_dealer_selection_title),
        style = TextStyles.title(style = VolvoTheme.typography.headline),
        textAlign = TextAlign.Center,
        color = VolvoTheme.colors.text.primary
    )
}

@Composable
private fun SubTitle() {
    volvoText(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.extraSmall),
        text = stringResource(StringResourceIds.serviceBooking_contact_and_book_service),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * Shows a label with an action button on the first row. Below a divider, it shows the given text,
 * which MainContentView passes as the dealer name.
 */
@Composable
private fun SelectedDealershipBlock(
    text: String,
    orchestrator: ServiceBookingPresenter
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        volvoText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(StringResourceIds.serviceBooking_selected_dealership),
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text.primary
        )
        // The weighted spacer takes all the free width in the row, which pushes the button to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        // The button's label comes from a separately imported R class rather than
        // StringResourceIds.
        Button(onClick = { orchestrator.showErrorDialog() }) {
            volvoText(
                text = stringResource(se.evtanor.vcc.R.string.serviceBooking_sync),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body
            )
        }
    }
    TabRowDefaults.Divider(color = VolvoTheme.colors.divider.regular)
    volvoText(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.large),
        style = VolvoTheme.typography.subheadline,
        text = text,
        color = VolvoTheme.colors.text.primary
    )
}

@Composable
private fun ContactInfoDivider() {
    volvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        text = stringResource(StringResourceIds.serviceBooking_contact_information),
        style = VolvoTheme.typography.body
    )
    TabRowDefaults.Divider(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium)
    )
}

/**
 * Renders nothing, not even its divider, when the phone string is empty or whitespace. Tapping the
 * row calls refreshContent on the presenter.
 */
@Composable
private fun PhoneItem(
    phone: String,
    orchestrator: ServiceBookingPresenter
) {
    if (phone.isNotBlank()) {
        RowWithIconTitleDescription(
            iconId = DrawableResources.ic_phone,
            title = stringResource(StringResourceIds.customerProfile_editProfile_marketingPreferences_phone),
            titleTextColor = VolvoTheme.colors.text.primary,
            subTitle = phone,
            modifier = Modifier,
            enabled = true,
            onClick = { orchestrator.refreshContent() },
            testTag = "phone"
        )
        ItemDivider()
    }
}

/**
 * Same blank-check rule as PhoneItem. Tapping the row calls showLoading on the presenter.
 */
@Composable
private fun EmailItem(
    email: String,
    orchestrator: ServiceBookingPresenter
) {
    if (email.isNotBlank()) {
        RowWithIconTitleDescription(
            iconId = DrawableResources.ic_email,
            title = stringResource(StringResourceIds.serviceBooking_email_address),
            titleTextColor = VolvoTheme.colors.text.primary,
            subTitle = email,
            modifier = Modifier,
            enabled = true,
            onClick = { orchestrator.showLoading() },
            testTag = "email"
        )
        ItemDivider()
    }
}

/**
 * The caller supplies the modifier, so the test tag is set where the button is placed.
 */
@Composable
private fun BookServiceButton(
    orchestrator: ServiceBookingPresenter,
    modifier: Modifier
) {
    volvoPrimaryButton(
        modifier = modifier,
        text = stringResource(StringResourceIds.maintenance_bookService),
        onClick = { orchestrator.clearContent() }
    )
}

@Composable
private fun ItemDivider() {
    TabRowDefaults.Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium))
}

/**
 * Visibility depends only on the name. For example, a blank name with a non-blank address renders
 * nothing, and a non-blank name with a blank address still renders the row.
 */
@Composable
private fun LocationItem(name: String, address: String) {
    if (name.isNotBlank()) {
        // No onClick or enabled argument is passed, so this row uses whatever defaults
        // RowWithIconTitleDescription declares.
        RowWithIconTitleDescription(
            iconId = DrawableResources.ic_list_pin,
            title = name,
            titleTextColor = VolvoTheme.colors.text.primary,
            subTitle = address,
            modifier = Modifier,
            testTag = "location"
        )
        ItemDivider()
    }
}

/**
 * The test tag is appended to the caller's modifier, so any modifiers the caller passes in are
 * kept.
 */
@Composable
fun ChangeRetailerButton(
    modifier: Modifier,
    orchestrator: ServiceBookingPresenter
) {
    VolvoTextButton(
        modifier = modifier.withTestTagAsResourceId("change_retailer"),
        text = stringResource(StringResourceIds.serviceBooking_change_your_retailer),
        // ServiceBookingPresenter names the "change retailer" action hideLoading.
        onClick = orchestrator::hideLoading
    )
}

/**
 * Reads all five values from the state holder and builds the column. The header is fixed, the
 * middle section scrolls, and the book button is optional and sits below the scroll area.
 */
@Composable
internal fun MainContentView(
    orchestrator: ServiceBookingPresenter,
    viewData: RetailerDetailsContract.RetailerDetailsState
) {
    // These flows use plain collectAsState, unlike the lifecycle-aware collection of the selected
    // flag. Each value change recomposes this view.
    val name = viewData.getName().collectAsState().value
    val phone = viewData.getPhone().collectAsState().value
    val email = viewData.getEmail().collectAsState().value
    val bookingAvailable = viewData.getBookingAvailable().collectAsState().value
    val dealerInformation = viewData.getDealerInformation().collectAsState().value

    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            SubTitle()
            TabRowDefaults.Divider(modifier = Modifier.padding(top = VolvoTheme.spacing.small))
            // weight(1f) gives this column the height left after the header and the optional
            // button. That lets it scroll while the book button stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(
                        start = VolvoTheme.spacing.large,
                        top = VolvoTheme.spacing.medium,
                        end = VolvoTheme.spacing.large
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dealer name feeds both the selected-dealership block and the location row.
                SelectedDealershipBlock(name, orchestrator)
                ContactInfoDivider()
                LocationItem(name, dealerInformation)
                PhoneItem(phone, orchestrator)
                EmailItem(email, orchestrator)
                ChangeRetailerButton(Modifier, orchestrator)
            }
            // When booking is unavailable, neither the divider nor the button is emitted.
            if (bookingAvailable) {
                TabRowDefaults.Divider()
                BookServiceButton(
                    orchestrator = orchestrator,
                    modifier = Modifier.withTestTagAsResourceId("is_service_booking_available")
                )
            }
        }
    }
}

/**
 * Shows a short confirmation once the state's enabled flag becomes true.
 */
@Composable
private fun NewSelectedPreferredDealerSnackBar(viewData: RetailerDetailsContract.RetailerDetailsState) {
    // The coroutine scope belongs to the composition, not to the effect. So a snackbar already
    // showing is not cancelled when the effect restarts on a new key.
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // Ensures the confirmation is shown only once.
    var pendingSuccessSnackBar by remember {
        // Starts true and is remembered. It resets only if this composable leaves composition and
        // re-enters, for example after the Crossfade switches away and back.
        mutableStateOf(true)
    }
    val preferredDealerUpdated = viewData.getEnabled().collectAsState().value

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val preferredDealerUpdatedSnackBar =
        stringResource(StringResourceIds.serviceBooking_retailer_saved)

    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data -> Snackbar(data) }
    )

    // Keyed on the flag, so the effect reruns on each change. For example, a sequence false → true
    // → false → true shows the snackbar only on the first true.
    LaunchedEffect(preferredDealerUpdated) {
        if (preferredDealerUpdated && pendingSuccessSnackBar) {
            coroutineScope.launch {
                snackbarHostState.showSnackbar(
                    message = preferredDealerUpdatedSnackBar,
                    duration = SnackbarDuration.Short
                )
            }
            // Cleared right after launching, not after the snackbar is dismissed. Any later true
            // value is therefore ignored.
            pendingSuccessSnackBar = false
        }
    }
}

/**
 * Stacks the main content above the snackbar host in one full-size column.
 */
@Composable
internal fun RetailerDetailsContent(
    orchestrator: ServiceBookingPresenter,
    viewData: RetailerDetailsContract.RetailerDetailsState
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted Box lets the main content fill all space except what the snackbar host
        // needs below it.
        Box(Modifier.weight(1f)) {
            MainContentView(orchestrator, viewData)
        }
        NewSelectedPreferredDealerSnackBar(viewData)
    }
}

/**
 * Entry point that runs inside a Koin scope.
 */
@Composable
fun Scope.RetailerDetailsScreen() {
    // Both objects must be resolvable from this scope, otherwise get() fails. They are passed on
    // to the overload that takes explicit parameters.
    val orchestrator: ServiceBookingPresenter = get()
    val viewData: RetailerDetailsContract.RetailerDetailsState = get()
    RetailerDetailsScreen(orchestrator, viewData)
}
