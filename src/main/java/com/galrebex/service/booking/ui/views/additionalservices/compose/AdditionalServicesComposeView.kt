/*
 * Renders a screen that lists additional services, with a close button, a title and subtitle, an
 * optional block of price disclaimers, and a pair of action buttons. The screen state comes from
 * two flows on the view data: the service list and the disclaimer list. Row clicks and button
 * clicks are forwarded to the orchestrator, which is the only place the screen sends events. Each
 * item's selected flag is read during composition to decide whether the primary button is enabled.
 */
package com.galrebex.service.booking.ui.views.additionalservices.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.service.booking.ui.compose.common.CloseButton
import com.galrebex.service.booking.ui.compose.common.itemIf
import com.galrebex.service.booking.ui.views.additionalservices.AdditionalServicesContract
import com.galrebex.service.booking.ui.views.additionalservices.AdditionalServicesViewOrchestrator
import com.galrebex.service.booking.ui.views.serviceslist.compose.AdditionalServiceRowViewItem
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.disclaimers.ServicesPriceDisclaimerList
import headers.TitleText
import org.koin.core.scope.Scope
import booking.model.PriceDisclaimerModel
import androidx.compose.ui.res.stringResource
import Av.AdditionalServiceItem
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Resolves the orchestrator and view data from the Koin scope with get(), so both must be declared
 * in that scope or resolution throws.
 */
@Composable
fun Scope.AdditionalServicesScreen() = AdditionalServicesComposeView(
    orchestrator = get(),
    viewData = get(),
)

@Composable
fun AdditionalServicesComposeView(
    orchestrator: AdditionalServicesViewOrchestrator,
    viewData: AdditionalServicesContract.AdditionalServicesViewData,
) {
    // The services state is kept as a State object rather than delegated, because the list
    // composable takes the State itself and reads its value inside the lazy item scope.
    val services = viewData.services.collectAsState()
    val disclaimers by viewData.items.collectAsState()
    // The primary button is enabled once at least one service is selected
    val hasSelection = services.value.any { it.selected.value }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close button is aligned to the end of the column, and its click is forwarded to the
        // orchestrator's showLoading.
        CloseButton(modifier = Modifier.align(Alignment.End), onClick = orchestrator::showLoading)
        Title()
        Subtitle(modifier = Modifier.align(Alignment.CenterHorizontally))
        // weight(1f) gives the lazy list the height left over after the header and buttons, which
        // keeps the buttons at the bottom and gives the LazyColumn a bounded height.
        AdditionalServicesList(
            modifier = Modifier.weight(1f),
            onSelected = orchestrator::onServiceClicked,
            services = services,
            list = disclaimers,
        )
        ActionButtons(orchestrator = orchestrator, enabled = hasSelection)
    }
}

@Composable
fun AdditionalServicesList(
    modifier: Modifier = Modifier,
    onSelected: (Int) -> Unit,
    services: State<List<AdditionalServiceItem>>,
    list: List<PriceDisclaimerModel>,
) {
    LazyColumn(
        modifier = modifier.withTestTagAsResourceId("additional_services_list")
            .padding(vertical = VolvoTheme.paddings.s, horizontal = VolvoTheme.paddings.horizontal),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.paddings.xs),
    ) {
        // The index is the row's position in the list as it was composed, so tapping the third row
        // calls onSelected(2).
        itemsIndexed(services.value) { index, service ->
            AdditionalServiceRowViewItem(
                item = service,
                testTag = "additional_service_$index",
                onClick = { onSelected(index) },
            )
        }

        // The disclaimer block is added as the last item only when there is at least one
        // disclaimer, so an empty list adds no item and no extra top padding.
        itemIf(condition = list.isNotEmpty()) {
            ServicesPriceDisclaimerList(
                modifier = Modifier.padding(top = VolvoTheme.paddings.l),
                servicePriceDisclaimersList = list,
            )
        }
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    TitleText(
        modifier = modifier.padding(top = VolvoTheme.paddings.m),
        text = stringResource(StringResourceIds.serviceBooking_while_we_have_your_car),
    )
}

@Composable
fun Subtitle(
    modifier: Modifier = Modifier,
) {
    // The medium padding is applied to the start, top and end only, so the subtitle has no bottom
    // gap before the list.
    val padding = VolvoTheme.paddings.m
    volvoText(
        modifier = modifier.padding(start = padding, top = padding, end = padding)
            .withTestTagAsResourceId("sub_title"),
        text = stringResource(StringResourceIds.serviceBooking_add_these_to_your_booking),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    orchestrator: AdditionalServicesViewOrchestrator,
    enabled: Boolean,
) {
    // The primary button's enabled flag comes from the caller, and its click calls the
    // orchestrator's hideLoading.
    val primary = VolvoButtonParameters(
        text = stringResource(StringResourceIds.serviceBooking_add_service),
        enabled = enabled,
        testTag = "add_services",
        onClick = { orchestrator.hideLoading() },
    )
    // The secondary button sets no enabled flag, so selection does not gate it, and its click
    // calls showAdditionalServices.
    val secondary = VolvoButtonParameters(
        text = stringResource(StringResourceIds.serviceBooking_skip),
        type = ButtonType.Secondary,
        onClick = { orchestrator.showAdditionalServices() },
    )
    VolvoDoubleButton(
        modifier = modifier,
        firstButtonParameters = primary,
        secondButtonParameters = secondary,
    )
}
