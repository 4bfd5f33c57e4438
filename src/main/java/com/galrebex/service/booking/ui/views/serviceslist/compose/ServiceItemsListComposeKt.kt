/*
 * Renders a scrollable list of bookable services in three parts: main items, a collapsible block
 * of secondary items, and a price disclaimer list. ServiceItemsListCompose builds one LazyColumn.
 * For each main item it picks a row composable by checking whether the service is a service, a
 * repair or neither, and forwards taps to the matching callback with the whole ServiceItem. The
 * secondary block exists only when its list is non-empty. Its header flips a saved expanded flag
 * and also notifies the caller. Each row reads selection from the item's selected value.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.service.booking.ui.compose.common.itemIf
import com.galrebex.torravan.utils.testTagIfNotNull
import app.ui.text2.VolvoText as appText
import app.disclaimers.ServicesPriceDisclaimerList
import app.resources.DrawableResources
import booking.model.PriceDisclaimerModel
import Av.ServiceItem
import app.resources2.StringResourceIds
import app.theme.emphasized
import theme.AppTheme

/**
 * Uses one chevron drawable for both states, turned 180 degrees when expanded and left at 0 when
 * collapsed.
 */
@Composable
private fun ExpandIcon(
    modifier: Modifier,
    expanded: Boolean,
) =
    Image(
        painter = painterResource(id = DrawableResources.ic_chevron),
        contentDescription = "btn_expand",
        modifier = modifier.rotate(if (expanded) 180F else 0F),
    )

@Composable
private fun SecondaryServicesHeader(
    modifier: Modifier,
    expanded: Boolean,
    displaySubtitle: Boolean,
    onClick: () -> Unit,
) {
    // ConstraintLayout lets the chevron be centred against the whole header height while the title
    // and subtitle stay anchored at the start. The caller's modifier comes first, then the tag,
    // padding and click handler, so the whole header area is the tap target.
    return ConstraintLayout(
        modifier =
            modifier
                .then(
                    Modifier
                        .testTagIfNotNull("SecondaryServicesHeader")
                        .wrapContentHeight()
                        .padding(top = AppTheme.spacing.small)
                        .clickable(onClick = onClick),
                ),
    ) {
        // The description reference is created on every composition, even when the subtitle is not
        // shown.
        val (title, icon, description) = createRefs()
        val titleStyle = emphasized(AppTheme.typography.body)
        val descriptionStyle = AppTheme.typography.caption
        appText(
            text = stringResource(id = StringResourceIds.serviceBooking_other_services),
            color = AppTheme.colors.text.primary,
            style = titleStyle,
            modifier =
                Modifier.constrainAs(title) {
                    this.start.linkTo(parent.start)
                    this.top.linkTo(parent.top)
                },
        )
        ExpandIcon(
            modifier =
                Modifier.constrainAs(icon) {
                    // Linking both the top and the bottom to the parent centres the chevron
                    // vertically, including when the subtitle makes the header taller.
                    this.end.linkTo(parent.end)
                    this.top.linkTo(parent.top)
                    this.bottom.linkTo(parent.bottom)
                },
            expanded = expanded,
        )

        // The caller's showSecondaryServices value only decides whether this subtitle appears; the
        // secondary rows themselves are gated by the expanded flag.
        if (displaySubtitle) {
            appText(
                text =
                    stringResource(
                        id = StringResourceIds.serviceBooking_other_service_description,
                    ),
                style = descriptionStyle,
                modifier =
                    Modifier
                        .constrainAs(description) {
                            start.linkTo(parent.start)
                            // The subtitle starts below the title, with extra space added by the
                            // padding after constrainAs.
                            top.linkTo(title.bottom)
                        }
                        .padding(top = AppTheme.spacing.extraSmall),
            )
        }
    }
}

@Composable
fun ServiceItemsListCompose(
    mainServicesList: List<ServiceItem>,
    secondaryServicesList: List<ServiceItem>,
    servicesPriceDisclaimerList: List<PriceDisclaimerModel>,
    onMainServiceSelected: (ServiceItem) -> Unit,
    onRepairServiceSelected: (ServiceItem) -> Unit,
    onSecondaryServiceSelected: (ServiceItem) -> Unit,
    onRepairEditNoteClick: () -> Unit,
    onDeploySecondaryItemListClick: () -> Unit,
    showSecondaryServices: Boolean = true,
    expandedServices: Boolean = false,
) {
    // rememberSaveable keeps the flag through recomposition and saved-state restore.
    // expandedServices only seeds the first value, so later changes to that parameter do not reset
    // it.
    val expandedValue =
        rememberSaveable {
            mutableStateOf(
                expandedServices,
            )
        }

    LazyColumn(
        modifier =
            Modifier
                .testTagIfNotNull("primary_services_list")
                .padding(
                    top =
                        if (mainServicesList.isNotEmpty()) {
                            AppTheme.spacing.large
                        } else {
                            AppTheme.spacing.none
                        },
                ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // main service section
        items(mainServicesList) {
            // isService is checked before isRepair, so an item for which both are true is drawn as
            // a main service row.
            if (it.service.isService()) {
                MainServiceRowView(
                    service = it.service,
                    isSelected = it.selected.value,
                    testTag = "MainServiceRowViewItem",
                    onClick = {
                        onMainServiceSelected(it)
                    },
                )
            } else if (it.service.isRepair()) {

                // The repair note falls back in order: a typed note that is not blank, then the
                // service's own description, then an empty string. For example, a typed value of "
                // " is blank, so the service description is shown instead.
                val repairDescription =
                    it.description.value.takeIf { it.isNotBlank() }
                        ?: it.service.description
                        ?: ""
                RepairServiceRowViewItem(
                    service = it.service,
                    typedDescription = repairDescription,
                    isHighlighted = it.selected.value,
                    onClick = {
                        onRepairServiceSelected(it)
                    },
                    onEditNoteClick = onRepairEditNoteClick,
                )
            } else {
                // Items that are neither a service nor a repair get a plain row, but a tap still
                // goes to onMainServiceSelected.
                ServiceRowViewItem(
                    service = it.service,
                    isSelected = it.selected.value,
                    onClick = {
                        onMainServiceSelected(it)
                    },
                )
            }
        }

        // secondary service section
        if (secondaryServicesList.isNotEmpty()) {
            item {
                // In the click handler, the caller's callback runs before the local flag is
                // flipped. The header only shows the flipped state after recomposition.
                SecondaryServicesHeader(
                    modifier = Modifier.testTagIfNotNull("secondary_services_header_tag").fillMaxWidth(),
                    expanded = expandedValue.value,
                    displaySubtitle = showSecondaryServices,
                    onClick = {
                        onDeploySecondaryItemListClick()
                        expandedValue.value = !expandedValue.value
                    },
                )
            }

            // Secondary rows are emitted only while the flag is true, so collapsing removes them
            // from the list rather than hiding them.
            if (expandedValue.value) {
                items(secondaryServicesList) {
                    // A secondary item with a non-blank long description gets the richer main row,
                    // which also carries the main section's test tag. Either row sends taps to
                    // onSecondaryServiceSelected.
                    if (!it.service.longDescription.isNullOrBlank()) {
                        MainServiceRowView(
                            service = it.service,
                            isSelected = it.selected.value,
                            testTag = "MainServiceRowViewItem",
                            onClick = {
                                onSecondaryServiceSelected(it)
                            },
                        )
                    } else {
                        ServiceRowViewItem(
                            service = it.service,
                            isSelected = it.selected.value,
                            testTag = "ServiceRowViewItem",
                            onClick = {
                                onSecondaryServiceSelected(it)
                            },
                        )
                    }
                }
            }
        }

        // The disclaimer block is tied to the condition that the disclaimer list is non-empty, and
        // it sits after every service row.
        itemIf(condition = servicesPriceDisclaimerList.isNotEmpty()) {
            ServicesPriceDisclaimerList(
                servicePriceDisclaimersList = servicesPriceDisclaimerList,
                modifier = Modifier.padding(top = AppTheme.spacing.mediumSmall),
            )
        }
    }
}
