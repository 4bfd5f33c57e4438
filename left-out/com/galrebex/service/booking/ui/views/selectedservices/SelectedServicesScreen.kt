/*
 * Shows the services and add-ons the user has picked, with a remove mode for unselecting them, and
 * sends every user action back as a SelectedServicesEvent. The public SelectedServicesScreen
 * collects the view data's flows into plain values and passes them to a stateless content tree.
 * Every callback in that tree ends in orchestrator.onUiEvent, so the screen never changes its own
 * data. The showRemoveAll flag picks the mode: it adds checkboxes to each row, swaps the Next
 * button for a Remove button, switches the header action label and hides the add-another button.
 * The Koin Scope overload fetches both collaborators from the enclosing scope.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import addons.Addon
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import badge.PriceBadge
import button.ActionButton
import com.galrebex.service.booking.ui.compose.common.ErrorDialog
import app.ui.loading.LoadingIndicator
import com.galrebex.service.booking.ui.compose.common.ScreenTopBar
import com.galrebex.torravan.datadisplay.list.ListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Content
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2Selection
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Type
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeaderSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.modifierTestTag
import header.PageTitle
import info.InfoText
import listheader.ListHeader
import listheader.ListHeaderAction
import org.koin.core.scope.Scope
import resources.StringResources
import services.Service
import theme.AppSpacing
import com.galrebex.torravan.datadisplay.list.Text

@Composable
fun SelectedServicesScreen(
    orchestrator: SelectedServicesOrchestrator,
    viewData: SelectedServicesViewData,
) {
    // Each flow is collected separately and only while the lifecycle is at least STARTED, so the
    // screen reads the flows' latest values when it comes back to the foreground.
    val state by viewData.state.collectAsStateWithLifecycle()
    val selectedServiceIds by viewData.selectedServiceIds.collectAsStateWithLifecycle()
    val selectedAddonIds by viewData.selectedAddonIds.collectAsStateWithLifecycle()
    val showRemoveAll by viewData.showRemoveAll.collectAsStateWithLifecycle()
    val nextEnabled by viewData.nextEnabled.collectAsStateWithLifecycle()
    val showDialog by viewData.showDialog.collectAsStateWithLifecycle()
    val nextLoading by viewData.nextLoading.collectAsStateWithLifecycle()
    // Unlike the other inputs, this is read as a plain property rather than collected from a flow.
    val showDisclaimer = viewData.showDisclaimer
    SelectedServicesContent(
        state = state,
        selectedServiceIds = selectedServiceIds,
        selectedAddonIds = selectedAddonIds,
        showRemoveAll = showRemoveAll,
        nextEnabled = nextEnabled,
        showDialog = showDialog,
        nextLoading = nextLoading,
        showDisclaimer = showDisclaimer,
        onEvent = orchestrator::onUiEvent,
    )
}

/**
 * Gets the orchestrator and view data from the receiver scope with get, so that scope must provide
 * both types or the lookup fails during composition.
 */
@Composable
fun Scope.SelectedServicesScreen() {
    SelectedServicesScreen(
        orchestrator = get<SelectedServicesOrchestrator>(),
        viewData = get<SelectedServicesViewData>()
    )
}

/**
 * Every parameter has a default, so calling it with no arguments draws the Loading state with both
 * buttons disabled and no dialog.
 */
@Composable
private fun SelectedServicesContent(
    state: SelectedServicesState = SelectedServicesState.Loading,
    selectedServiceIds: Set<String> = emptySet(),
    selectedAddonIds: Set<String> = emptySet(),
    showRemoveAll: Boolean = false,
    nextEnabled: Boolean = false,
    showDialog: Boolean = false,
    nextLoading: Boolean = false,
    showDisclaimer: Boolean = false,
    onEvent: (SelectedServicesEvent) -> Unit = {},
) {
    // The outer Box lets the error dialog at the end be layered above the whole column instead of
    // being laid out below it.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
        ) {
            // System back and the top bar's back arrow send the same BackPressed event, so the
            // orchestrator handles both the same way.
            BackHandler { onEvent(SelectedServicesEvent.BackPressed) }
            ScreenTopBar(
                onBackPressed = { onEvent(SelectedServicesEvent.BackPressed) },
                onClosePressed = { onEvent(SelectedServicesEvent.ClosePressed) },
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppSpacing.current.m),
            ) {
                // weight(1f) gives this column all the height the bottom spacer and button don't
                // use, which keeps the button at the bottom of the screen.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Spacer(modifier = Modifier.height(AppSpacing.current.m))
                    Header(
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Crossfade animates between Loading and Content, and the when covers both
                    // states without an else branch. Only Content carries the services, add-ons
                    // and price.
                    Crossfade(targetState = state) { currentState ->
                        when (currentState) {
                            SelectedServicesState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                            is SelectedServicesState.Content -> {
                                ServicesAndAddons(
                                    modifier = Modifier.fillMaxWidth(),
                                    services = currentState.services,
                                    addons = currentState.addons,
                                    selectedServiceIds = selectedServiceIds,
                                    selectedAddonIds = selectedAddonIds,
                                    showRemoveAll = showRemoveAll,
                                    price = currentState.price,
                                    showDisclaimer = showDisclaimer,
                                    onEvent = onEvent,
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(AppSpacing.current.l))
                // In remove mode the Remove button is enabled while anything is checked. For
                // example, with zero service ids and zero add-on ids selected it is disabled.
                if (showRemoveAll) {
                    RemoveButton(
                        enabled = selectedServiceIds.isNotEmpty() || selectedAddonIds.isNotEmpty(),
                    ) {
                        onEvent(SelectedServicesEvent.RemoveAllPressed)
                    }
                } else {
                    // Outside remove mode the Next button's enabled and loading flags come
                    // straight from the view data.
                    NextButton(
                        enabled = nextEnabled,
                        loading = nextLoading,
                    ) {
                        onEvent(SelectedServicesEvent.AddServicePressed)
                    }
                }
            }
        }
        // The dialog is shown only while showDialog is true. Dismissing it sends Ignore and
        // confirming sends DialogConfirmed, so the flag must be cleared by whatever handles those
        // events.
        AnimatedVisibility(visible = showDialog) {
            ErrorDialog(
                onDismiss = { onEvent(SelectedServicesEvent.Ignore) },
                onConfirm = { onEvent(SelectedServicesEvent.DialogConfirmed) },
            )
        }
    }
}

/**
 * Lays out one scrolling column, or the empty view when there are no services. Its rows, info text
 * and buttons depend on showRemoveAll and on the two derived flags below.
 */
@Composable
private fun ServicesAndAddons(
    modifier: Modifier = Modifier,
    services: List<Service>,
    addons: List<Addon>,
    selectedServiceIds: Set<String>,
    selectedAddonIds: Set<String>,
    showRemoveAll: Boolean,
    price: String,
    showDisclaimer: Boolean,
    onEvent: (SelectedServicesEvent) -> Unit
) {
    // Recomputed only when its keys change. The price row and the disclaimer appear together and
    // need both the flag and a non-blank price; for example, a price of "   " hides both.
    val showTotalPrice = remember(showDisclaimer, price) { showDisclaimer && price.isNotBlank() }
    // The warning that removing a service also removes its add-ons appears only in remove mode,
    // with at least one service checked and at least one add-on listed.
    val showRemoveInfo = remember(selectedServiceIds, addons, showRemoveAll) {
        showRemoveAll && selectedServiceIds.isNotEmpty() && addons.isNotEmpty()
    }
    // The empty view depends only on the services list, so add-ons are not shown when services is
    // empty even if add-ons exist.
    if (services.isEmpty()) {
        EmptyContent(
            modifier = modifier,
        ) {
            onEvent(SelectedServicesEvent.AddService)
        }
    } else {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(AppSpacing.current.l))
            // The header action sends RemoveAll, which is a different event from the bottom
            // button's RemoveAllPressed.
            ServicesHeader(
                enabled = showRemoveAll,
                onClick = { onEvent(SelectedServicesEvent.RemoveAll) }
            )
            // The rows get checkboxes only in remove mode. Tapping a checkbox reports just the
            // item's id, so the orchestrator decides whether that means select or unselect.
            Services(
                services = services,
                selectedServiceIds = selectedServiceIds,
                enabled = showRemoveAll
            ) { id ->
                onEvent(SelectedServicesEvent.ServiceClicked(id))
            }
            Addons(
                addons = addons,
                selectedAddonIds = selectedAddonIds,
                enabled = showRemoveAll
            ) { id ->
                onEvent(SelectedServicesEvent.AddonClicked(id))
            }
            if (showTotalPrice) {
                TotalPrice(
                    price = price
                )
            }

            // A medium spacer follows the info text only when the text is shown, so the layout has
            // no gap when it is hidden.
            if (showRemoveInfo) {
                RemoveServiceInfo(
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(AppSpacing.current.m))
            }

            // The disclaimer uses the same condition as the total price, so it only appears under
            // a visible price.
            if (showTotalPrice) {
                Spacer(modifier = Modifier.height(AppSpacing.current.s))
                Disclaimer(
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Adding another service is offered only outside remove mode, centred in the column.
            if (!showRemoveAll) {
                Spacer(modifier = Modifier.height(AppSpacing.current.l))
                AddAnotherServiceButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    onEvent(SelectedServicesEvent.AddService)
                }
            }
        }
    }
}

@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // The test tag lets UI tests find this button, and the loading flag is passed to ActionButton
    // along with enabled.
    ActionButton(
        modifier = modifier.modifierTestTag("next_button"),
        text = stringResource(StringResources.serviceBooking_next),
        enabled = enabled,
        loading = loading,
        onClick = onClick,
    )
}

@Composable
private fun RemoveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The destructive button type and the remove label make this the remove-mode counterpart of
    // NextButton.
    ActionButton(
        modifier = modifier.modifierTestTag("remove_button"),
        type = ButtonType.Destructive,
        text = stringResource(StringResources.hmiCore_remove),
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
private fun TotalPrice(
    modifier: Modifier = Modifier,
    price: String
) {
    // The plain title is left empty and the label goes in annotatedTitle, so the label is drawn at
    // medium weight. The price string is shown unchanged as trailing text.
    ListItemV2(
        modifier = modifier,
        data = ListItemV2Data(
            type = ListItemV2Type.Comfortable,
            mainContent = ListItemV2Content(
                title = "",
                annotatedTitle = AnnotatedString(
                    stringResource(StringResources.serviceBooking_estimated_total),
                    SpanStyle(fontWeight = AppSpacing.fontWeights.medium),
                ),
            ),
            trailingContent = ListItemV2TrailingContent.Text(price),
            showDivider = false,
        ),
    )
}

/**
 * Draws one divided row per service in list order, using the name or an empty title when the name
 * is null.
 */
@Composable
private fun Services(
    modifier: Modifier = Modifier,
    services: List<Service>,
    selectedServiceIds: Set<String>,
    enabled: Boolean,
    onServiceChecked: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The checked state comes from whether the selected set contains the service's id. A
        // service with a null id is never checked, and tapping it does nothing because let skips
        // the callback.
        services.forEach { service ->
            ListItemV2(
                data = ListItemV2Data(
                    type = ListItemV2Type.Comfortable,
                    selection = if (enabled) {
                        ListItemV2Selection.Checkbox(
                            checked = selectedServiceIds.contains(service.details.id),
                            // The checked value is ignored; the id alone toggles the selection.
                            onCheckedChange = { _ ->
                                service.details.id?.let { id: String ->
                                    onServiceChecked(id)
                                }
                            },
                        )
                    } else {
                        ListItemV2Selection.None
                    },
                    mainContent = ListItemV2Content(title = service.details.name ?: ""),
                    trailingContent = if (service.hasDescription) {
                        ListItemV2TrailingContent.TextAnnotated(
                            buildAnnotatedString {
                                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                    append(service.description)
                                }
                            }
                        )
                    } else {
                        ListItemV2TrailingContent.Text(service.description)
                    },
                    content = {
                        if (service.hasDescription) {
                            PriceBadge(modifier = Modifier.padding(top = AppSpacing.current.xs))
                        }
                    },
                    showDivider = true,
                )
            )
        }
    }
}

/**
 * Works like Services, but for add-ons and their selected id set.
 */
@Composable
private fun Addons(
    modifier: Modifier = Modifier,
    addons: List<Addon>,
    selectedAddonIds: Set<String>,
    enabled: Boolean,
    onAddonChecked: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // As with services, a null add-on id means the row can't be checked, and tapping it sends
        // no event.
        addons.forEach { addon ->
            ListItemV2(
                data = ListItemV2Data(
                    type = ListItemV2Type.Comfortable,
                    selection = if (enabled) {
                        ListItemV2Selection.Checkbox(
                            checked = selectedAddonIds.contains(addon.details.id),
                            // The checked value is ignored; the id alone toggles the selection.
                            onCheckedChange = { _ ->
                                addon.details.id?.let { id: String ->
                                    onAddonChecked(id)
                                }
                            },
                        )
                    } else {
                        ListItemV2Selection.None
                    },
                    mainContent = ListItemV2Content(title = addon.details.name ?: ""),
                    trailingContent = if (addon.hasDescription) {
                        ListItemV2TrailingContent.TextAnnotated(
                            buildAnnotatedString {
                                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                    append(addon.description)
                                }
                            }
                        )
                    } else {
                        ListItemV2TrailingContent.Text(addon.description)
                    },
                    content = {
                        if (addon.hasDescription) {
                            PriceBadge(modifier = Modifier.padding(top = AppSpacing.current.xs))
                        }
                    },
                    showDivider = true,
                )
            )
        }
    }
}

/**
 * Shown when the services list is empty. It has a header, an explanation and a primary button
 * whose callback the caller wires to SelectedServicesEvent.AddService.
 */
@Composable
private fun EmptyContent(modifier: Modifier = Modifier, onAddService: () -> Unit) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(AppSpacing.current.l))
        ListHeader(
            text = stringResource(StringResources.serviceBooking_you_have_removed_all_services),
            testTag = "removed_services_header",
            size = VolvoListHeaderSize.Medium,
            showDivider = true,
        )
        Spacer(modifier = Modifier.height(AppSpacing.current.m))
        Text(text = stringResource(StringResources.serviceBooking_there_are_no_services_added))
        Spacer(modifier = Modifier.height(AppSpacing.current.l))
        AddServiceButton(onClick = onAddService)
    }
}

/**
 * A small text-style button. It sends the same AddService event as the empty-state button, but
 * looks less prominent because it sits under an existing list.
 */
@Composable
private fun AddAnotherServiceButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ActionButton(
        modifier = modifier,
        type = ButtonType.Text,
        text = stringResource(StringResources.serviceBooking_add_other_service),
        size = ButtonSize.Small,
        testTag = "add_another_service",
        onClick = onClick,
    )
}

@Composable
private fun AddServiceButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ActionButton(
        modifier = modifier,
        type = ButtonType.Primary,
        text = stringResource(StringResources.serviceBooking_add_service),
        size = ButtonSize.Medium,
        testTag = "add_a_service",
        onClick = onClick,
    )
}

@Composable
private fun Header(modifier: Modifier = Modifier) {
    PageTitle(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_services),
    )
}

@Composable
private fun Disclaimer(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_price_estimate_desclaimer),
        fontWeight = AppSpacing.fontWeights.light,
    )
}

@Composable
private fun RemoveServiceInfo(modifier: Modifier = Modifier) {
    InfoText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_removing_this_service_remove_add_ons),
        padding = 0.dp,
    )
}

/**
 * In remove mode the header action reads cancel, otherwise it reads the edit label. Either way it
 * calls the same onClick, which the caller wires to RemoveAll.
 */
@Composable
private fun ServicesHeader(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    ListHeader(
        modifier = modifier.modifierTestTag("list_header"),
        text = stringResource(StringResources.serviceBooking_you_have_added),
        size = VolvoListHeaderSize.Medium,
        showDivider = true,
        action = ListHeaderAction.ActionButtonParams(
            text = if (enabled) {
                stringResource(StringResources.serviceBooking_cancel)
            } else {
                stringResource(StringResources.createAccount_account_edit)
            },
            onClick = onClick
        )
    )
}
