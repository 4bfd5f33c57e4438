/*
 * Renders a service-booking list inside one lazy column: main services first, then a collapsible
 * section of secondary services, then an optional price disclaimer. Each row reads its selected
 * state from its ServiceItem and reports taps through the caller's callbacks, so selection state
 * lives outside this composable. Only the expanded flag of the secondary section is kept here. The
 * header toggles that flag after notifying the caller, and ExpandIcon rotates a chevron to match.
 * A preview composes the list with sample services.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources
import app.servicebooking2.StringIds as ServiceBookingStrings
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.ServiceItem
import se.evtanor.vcc.servicebooking.view.compose.common.itemIf

@Composable
fun ServiceItemsListCompose(
    mainServicesList: List<ServiceItem>,
    secondaryServicesList: List<ServiceItem>,
    includePriceDisclaimer: Boolean = false,
    onMainServiceSelected: (ServiceItem) -> Unit,
    onRepairServiceSelected: (ServiceItem) -> Unit,
    onSecondaryServiceSelected: (ServiceItem) -> Unit,
    onRepairEditNoteClick: () -> Unit,
    onDisclaimerClick: () -> Unit = {},
    onDeploySecondaryItemListClick: () -> Unit,
    displayAdditionalServicesSubtitle: Boolean = true,
    initAdditionalServicesExpanded: Boolean = false
) {
    // rememberSaveable keeps the flag across recomposition and configuration changes.
    // initAdditionalServicesExpanded is only read when the state is first created, so changing the
    // argument later does not collapse or expand the section.
    var expanded by rememberSaveable { mutableStateOf(initAdditionalServicesExpanded) }
    val verticalSpacedBy = VolvoTheme.spacing.m
    // The top padding is larger (xl) when there are main services and smaller (s) when the main
    // list is empty.
    LazyColumn(
        modifier = Modifier
            .testTag("primary_services_list")
            .padding(
                top = if (mainServicesList.isNotEmpty())
                    VolvoTheme.spacing.xl
                else VolvoTheme.spacing.s
            ),
        verticalArrangement = Arrangement.spacedBy(verticalSpacedBy),
    ) {
        items(mainServicesList.size) { index ->
            val item = mainServicesList[index]
            // The checks run in order: maintenance first, then repair, then a generic row. A
            // service that matches both checks gets the maintenance row.
            if (item.service.isMaintenance()) {
                MainServiceRowView(item.service, item.selected.value, "MainServiceRowViewItem") {
                    onMainServiceSelected(item)
                }
            } else if (item.service.isRepair()) {
                // The note shown is the item's own description when it is neither null nor blank,
                // otherwise the service description, otherwise "". For example, a note of "  "
                // falls back to "Maintenance Service", and a null service description then gives
                // an empty string.
                RepairServiceRowViewItem(
                    item.service,
                    item.description.value.takeIf { it.isNullOrBlank().not() }
                        ?: item.service.description.orEmpty(),
                    item.selected.value,
                    { onRepairServiceSelected(item) },
                    onRepairEditNoteClick
                )
            } else {
                // Unlike the secondary rows, this call passes no selected state and no tag.
                serviceRowViewItem(item.service) { onMainServiceSelected(item) }
            }
        }
        // With an empty secondary list, neither the header nor any rows are emitted, even if
        // expanded is true.
        if (secondaryServicesList.isNotEmpty()) {
            item {
                SecondaryServicesHeader(
                    modifier = Modifier
                        .testTag("secondary_services_header_tag")
                        .fillMaxWidth(),
                    expanded = expanded,
                    displaySubtitle = displayAdditionalServicesSubtitle,
                ) {
                    // The callback runs before the toggle on every tap, whether the section is
                    // opening or closing.
                    onDeploySecondaryItemListClick.invoke()
                    expanded = expanded.not()
                }
            }
            // While the section is collapsed, no secondary rows are emitted, so their composables
            // are not in the list.
            if (expanded) {
                items(secondaryServicesList.size) { index ->
                    val item = secondaryServicesList[index]
                    // The row type here depends on whether longDescription has text, not on the
                    // service kind used for main rows.
                    if (item.service.longDescription.isNullOrBlank().not()) {
                        MainServiceRowView(item.service, item.selected.value, "MainServiceRowViewItem") {
                            onSecondaryServiceSelected(item)
                        }
                    } else {
                        serviceRowViewItem(item.service, item.selected.value, "ServiceRowViewItem") {
                            onSecondaryServiceSelected(item)
                        }
                    }
                }
            }
        }
        // The disclaimer is emitted as the last list entry, and only when includePriceDisclaimer
        // is true.
        itemIf(includePriceDisclaimer) {
            PriceDisclaimer(onDisclaimerClick)
        }
    }
}

@Composable
private fun PriceDisclaimer(onDisclaimerClick: () -> Unit) {
    // The text fills the full width, so the whole row is the tap target for onDisclaimerClick.
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.s)
            .clickable { onDisclaimerClick() },
        text = stringResource(id = ServiceBookingStrings.serviceBooking_legal_mentions_price_tmp),
        textAlign = TextAlign.Center,
        color = VolvoTheme.colors.text.secondary,
    )
}

@Composable
private fun SecondaryServicesHeader(
    modifier: Modifier,
    expanded: Boolean,
    displaySubtitle: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier is applied before the header's own test tag, padding and click
    // handling.
    ConstraintLayout(
        modifier = modifier.then(
            Modifier
                .testTag("SecondaryServicesHeader")
                .wrapContentHeight()
                .padding(top = VolvoTheme.spacing.s)
                .clickable { onClick() }
        )
    ) {
        // The description reference is created even when the subtitle is hidden. It is then never
        // constrained.
        val (title, button, description) = createRefs()

        VolvoText(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = stringResource(StringResources.serviceBooking_other_services),
            style = VolvoTheme.typography.body.emphasise(),
            color = VolvoTheme.colors.text.primary,
        )

        // Linking both top and bottom to the parent centres the chevron vertically at the end
        // edge.
        ExpandIcon(
            modifier = Modifier.constrainAs(button) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            expanded = expanded
        )

        if (displaySubtitle) {
            VolvoText(
                modifier = Modifier
                    .constrainAs(description) {
                        // The subtitle is placed under the title, so it adds height to the header
                        // only when it is shown.
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(top = VolvoTheme.spacing.xs),
                text = stringResource(StringResources.serviceBooking_other_service_description),
                style = VolvoTheme.typography.body,
            )
        }

    }
}

@Composable
private fun ExpandIcon(modifier: Modifier, expanded: Boolean) {
    // A 180-degree rotation flips the same chevron drawable to show the expanded state.
    Image(
        modifier = modifier.rotate(if (expanded) 180f else 0f),
        painter = painterResource(VoctthemeResources.ic_chevron),
        contentDescription = "btn_expand"
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RetailerDetailsComposePreview() {
    // The same state object is passed to all three sample items, so they share one value.
    val expanded = remember { mutableStateOf(false) }
    // The sample data has no disclaimer and no repair item. Because expansion defaults to false,
    // the secondary rows show only after the header is tapped.
    ServiceItemsListCompose(
        mainServicesList = listOf(
            ServiceItem(
                ServiceModel(
                    code = "7745071",
                    type = "service",
                    name = "Maintenance Service",
                    description = "Maintenance Service",
                    price = "199.95"
                ), expanded
            )
        ),
        secondaryServicesList = listOf(
            ServiceItem(
                ServiceModel(
                    code = "7745071",
                    type = "ELECTRICAL_SYSTEMS_DIAGNOSIS",
                    name = "Electric issues",
                    description = "Electric issues",
                    price = "199.95"
                ), expanded
            ),
            ServiceItem(
                ServiceModel(
                    code = "7745071",
                    type = "WIPER_BLADE_REPLACEMENT",
                    name = "WIPER_BLADE_REPLACEMENT",
                    description = "WIPER_BLADE_REPLACEMENT",
                    price = "19.95"
                ), expanded
            )
        ),
        includePriceDisclaimer = false,
        onMainServiceSelected = { },
        onRepairServiceSelected = { },
        onSecondaryServiceSelected = { },
        onRepairEditNoteClick = { },
        onDisclaimerClick = { },
        onDeploySecondaryItemListClick = { }
    )
}
