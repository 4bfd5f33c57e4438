/*
 * Renders a service-booking screen that shows a preferred dealer and lets the user call, email,
 * choose another dealer or move on. The Koin-scoped entry point at the bottom resolves a
 * PreferredDealerView, which receives every user action, and a ViewData, whose flows supply the
 * text. The internal screen collects those flows into strings and passes plain values and method
 * references to the stateless PreferredDealerContent. That content stacks a weighted upper column
 * above a fixed next button, and each labelled detail row is drawn by DealerInfoItem. The only
 * state held here is the Compose state from the collected flows and the scroll position of the
 * dealer section.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import app.resources.DrawableResources
import resources.StringResources
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.DividerWithTitle
import com.galrebex.service.booking.ui.compose.common.LineSeparator
import com.galrebex.service.booking.ui.compose.common.NavigateNextButton
import com.galrebex.service.booking.ui.views.userpreferreddealer.PreferredDealerView
import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerContract
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonSize
import headers.TitleText
import org.koin.core.scope.Scope
import torravan.buttons.VolvoTextButton

@Composable
internal fun UserPreferredDealerScreen(
    orchestrator: PreferredDealerView,
    viewData: UserPreferredDealerContract.ViewData
) {
    // Each flow shows an empty string until its first emission, so the first frame can render
    // labels with blank values and no service-hours row at all.
    val dealerTitle by viewData.dealerTitle().collectAsState(initial = "")
    val dealerOpeningHours by viewData.dealerOpeningHours().collectAsState(initial = "")
    val dealerName by viewData.dealerName().collectAsState(initial = "")
    val dealerEmail by viewData.dealerEmail().collectAsState(initial = "")
    val dealerAddress by viewData.dealerAddress().collectAsState(initial = "")
    val dealerPhoneNumber by viewData.dealerPhoneNumber().collectAsState(initial = "")
    // This is read as a plain call rather than collected, so a change only takes effect when
    // something else triggers recomposition.
    val isNextEnabled = viewData.isNextEnabled()

    // The back handler is registered only while this is true. When it is false, system back falls
    // through to whatever handler sits further up the dispatcher instead of reaching
    // orchestrator.onBackPressed.
    if (isNextEnabled) {
        BackHandler(
            onBack = {
                orchestrator.onBackPressed()
            }
        )
    }

    // Callbacks are passed as method references on the orchestrator, so the content composable
    // holds no reference to the view or contract types.
    PreferredDealerContent(
        title = dealerTitle,
        address = dealerOpeningHours,
        phone = dealerName,
        email = dealerEmail,
        distance = dealerAddress,
        serviceHours = dealerPhoneNumber,
        onPhoneClick = orchestrator::onCallDealerClicked,
        onEmailClick = orchestrator::onEmailClicked,
        onSelectAnotherDealerClick = orchestrator::onChangeDealerClicked,
        onNextClick = orchestrator::onServicesClicked,
    )
}

/**
 * Every parameter has a default, so the composable can be called with no arguments and renders
 * empty text with no-op buttons. The screen above supplies all ten arguments.
 */
@Composable
fun PreferredDealerContent(
    title: String = "",
    address: String = "",
    phone: String = "",
    email: String = "",
    distance: String = "",
    serviceHours: String = "",
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onSelectAnotherDealerClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weight of 1f gives this column all the height left over after NextButton is
        // measured, which keeps the button pinned at the bottom however long the dealer details
        // are.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = VolvoTheme.spacing.large)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            Subtitle()
            DealerSection(
                name = title,
                address = address,
                phone = phone,
                email = email,
                distance = distance,
                serviceHours = serviceHours,
                onPhoneClick = onPhoneClick,
                onEmailClick = onEmailClick,
                onSelectAnotherDealerClick = onSelectAnotherDealerClick,
            )
        }
        NextButton(onClick = onNextClick)
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
) {
    TitleText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_select_volvo_retailer),
    )
}

@Composable
private fun Subtitle(
    modifier: Modifier = Modifier,
) {
    volvoText(
        modifier = modifier.padding(top = VolvoTheme.spacing.medium),
        text = stringResource(StringResources.serviceBooking_preferred_retailer_selected_by_default),
    )
}

@Composable
private fun DealerSection(
    name: String,
    address: String,
    phone: String,
    email: String,
    distance: String,
    serviceHours: String,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    onSelectAnotherDealerClick: () -> Unit,
) {
    // Only this section scrolls. Title and Subtitle stay fixed above it, and the next button stays
    // fixed below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of calls here is the on-screen order, from the divider heading down to the
        // change-dealer button.
        DealerTitle()
        DealerName(name = name)
        DealerAddress(address = address)
        DealerPhone(phone = phone, onClick = onPhoneClick)
        DealerEmail(email = email, onClick = onEmailClick)
        DealerServiceHours(serviceHours = serviceHours)
        DealerDistance(distance = distance)
        SelectAnotherDealerButton(onClick = onSelectAnotherDealerClick)
    }
}

@Composable
private fun DealerTitle(
    modifier: Modifier = Modifier,
) {
    // The two trailing positional arguments follow the named title argument in DividerWithTitle's
    // own parameter order.
    DividerWithTitle(
        modifier = modifier.padding(top = VolvoTheme.spacing.large),
        titleRes = StringResources.serviceBooking_your_preferred_dealership,
        true,
        true,
    )
}

@Composable
private fun DealerName(
    modifier: Modifier = Modifier,
    name: String,
) {
    Column(
        modifier = modifier
            .padding(top = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VolvoImage(
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.medium),
                source = Source.Local(painterResource(DrawableResources.ic_map_star)),
                contentDescription = "star_icon"
            )
            volvoText(
                modifier = Modifier.weight(1f),
                text = name,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.title,
            )
        }
    }
}

@Composable
private fun DealerAddress(
    modifier: Modifier = Modifier,
    address: String,
) {
    DealerInfoItem(
        modifier = modifier,
        label = stringResource(StringResources.customerProfile_viewProfile_address_label),
        value = address,
    )
}

@Composable
private fun DealerPhone(
    modifier: Modifier = Modifier,
    phone: String,
    onClick: () -> Unit,
) {
    DealerInfoItem(
        modifier = modifier,
        label = stringResource(StringResources.serviceBooking_phone_number),
        value = phone,
        onClick = onClick,
    )
}

@Composable
private fun DealerEmail(
    modifier: Modifier = Modifier,
    email: String,
    onClick: () -> Unit,
) {
    DealerInfoItem(
        modifier = modifier,
        label = stringResource(StringResources.serviceBooking_email_address),
        value = email,
        onClick = onClick,
    )
}

@Composable
private fun DealerServiceHours(
    modifier: Modifier = Modifier,
    serviceHours: String,
) {
    // A blank value (for example "" before the first emission, or "  ") drops the whole row, label
    // included. The address, phone, email and distance rows always show their label, even when
    // empty.
    if (serviceHours.isNotBlank()) {
        DealerInfoItem(
            modifier = modifier,
            label = stringResource(StringResources.serviceBooking_service_hours),
            value = serviceHours
        )
    }
}

@Composable
private fun DealerDistance(
    modifier: Modifier = Modifier,
    distance: String,
) {
    DealerInfoItem(
        modifier = modifier,
        label = stringResource(StringResources.dashboardData_sectionTitle_distance),
        value = distance
    )
}

@Composable
private fun SelectAnotherDealerButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The separator and the text button are centred horizontally as one block, with small top
    // spacing above it.
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LineSeparator()
        VolvoTextButton(
            text = stringResource(StringResources.serviceBooking_select_another_retailer),
            onClick = onClick,
            size = ButtonSize.Small,
        )
    }
}

/**
 * The value colour tells whether the row has an action. Example: DealerAddress passes no onClick,
 * so its value uses the disabled colour, while DealerPhone passes one and gets the primary colour.
 * The label always uses the secondary colour.
 */
@Composable
private fun DealerInfoItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .padding(top = VolvoTheme.spacing.small)
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = label,
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.label
        )

        // This checks only whether a callback was supplied, not what the callback does.
        val clickableColor =
            if (onClick != null) VolvoTheme.colors.text.primary else VolvoTheme.colors.text.disabled

        volvoText(
            text = value,
            color = clickableColor,
            style = VolvoTheme.typography.body
        )
    }
}

@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Enabled is fixed to true here, so the next button can always be pressed, whatever
    // ViewData.isNextEnabled returns.
    NavigateNextButton(
        modifier = modifier,
        enabled = true,
        onNextClick = onClick
    )
}

/**
 * Entry point used inside a Koin scope. It shares its name with the internal screen and, having no
 * parameters, resolves to this overload.
 */
@Composable
fun Scope.UserPreferredDealerScreen() {
    // Both dependencies are looked up with Koin's get, which throws if the scope has no matching
    // definition.
    val orchestrator: PreferredDealerView = get()
    val dealerScreenContainer: UserPreferredDealerContract.ViewData = get()
    // This delegates to the two-argument overload, which does the flow collection and back
    // handling.
    UserPreferredDealerScreen(orchestrator, dealerScreenContainer)
}
