/*
 * Builds a Compose screen that lists services as selectable cards, with a Next button and an error
 * dialog overlay. The entry point collects every state flow from the view data holder and passes
 * plain values, plus orchestrator method references, down to a stateless content composable. All
 * selection, navigation and retry events go back up through those callbacks; the composables keep
 * only local UI state such as card expansion and text overflow. Service rows are routed by their
 * service type to a repair card or a regular card, and other services sit in a collapsible section
 * below them.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.service.booking.ui.compose.common.ErrorDialog
import com.galrebex.service.booking.ui.compose.common.ScreenTopBar
import com.galrebex.service.booking.ui.models.ServiceItem
import com.galrebex.service.booking.ui.utils.ServiceFormatter
import com.galrebex.servicebooking.domain.model.ServiceContractType
import com.galrebex.torravan.datadisplay.card.selectablecard.SelectableCardTag
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableExpandableCard
import com.galrebex.torravan.utils.UiText
import com.galrebex.torravan.utils.testId
import header.PageHeader
import infotext.InfoText
import java.time.LocalDate
import app.ui.loading.LoadingIndicator
import org.koin.core.scope.Scope
import services.Service2
import services.ServiceContract
import services.ServiceNotice
import theme.Dimensions
import vehicle.VehicleInfo

/**
 * Resolves the orchestrator and view data from the Koin scope this function extends, then
 * delegates to the parameterised overload.
 */
@Composable
fun Scope.ServiceListScreen() {
    ServiceListScreen(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Turns each flow in the view data into Compose state and forwards the values, so a new emission
 * recomposes only the content that reads it. Event handlers are bound as orchestrator method
 * references, which keeps the content composable free of any orchestrator dependency.
 */
@Composable
fun ServiceListScreen(
    orchestrator: ServiceListViewOrchestrator,
    viewData: ViewCoroutineScope.ServiceListViewData,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // resumes it afterwards, so flows are not collected while the screen is in the background.
    val services by viewData.services.collectAsStateWithLifecycle()
    val otherServices by viewData.otherServices.collectAsStateWithLifecycle()
    val notices by viewData.notices.collectAsStateWithLifecycle()
    val isNextEnabled by viewData.isNextEnabled.collectAsStateWithLifecycle()
    val showErrorDialog by viewData.showErrorDialog.collectAsStateWithLifecycle()
    val hasSelectedOtherService by viewData.hasSelectedOtherService.collectAsStateWithLifecycle()
    val isOtherServicesExpanded by viewData.isOtherServicesExpanded.collectAsStateWithLifecycle()
    val vehicleInfo by viewData.vehicleInfo.collectAsStateWithLifecycle()
    val isNextLoading by viewData.isNextLoading.collectAsStateWithLifecycle()
    ServiceListContent(
        services = services,
        otherServices = otherServices,
        notices = notices,
        hasSelectedOtherService = hasSelectedOtherService,
        isOtherServicesExpanded = isOtherServicesExpanded,
        isNextEnabled = isNextEnabled,
        showErrorDialog = showErrorDialog,
        vehicleInfo = vehicleInfo,
        isNextLoading = isNextLoading,
        onServiceSelected = orchestrator::onServiceSelected,
        onRepairServiceSelected = orchestrator::onRepairServiceSelected,
        onOtherServiceSelected = orchestrator::onOtherServiceSelected,
        onOtherServicesHeaderClick = orchestrator::onOtherServicesHeaderClick,
        onBackClick = orchestrator::onBackClick,
        onCloseClick = orchestrator::onCloseClick,
        onNextClick = orchestrator::onNextClicked,
        onDialogRetryClick = orchestrator::onDialogRetryButtonClick,
        onDialogDismissClick = orchestrator::onDialogDismissButtonClick,
    )
}

/**
 * Stateless layout of the whole screen. Every parameter has a default, so it can be called with
 * any subset of values and callbacks.
 */
@Composable
private fun ServiceListContent(
    services: List<ServiceItem> = emptyList(),
    otherServices: List<ServiceItem> = emptyList(),
    notices: List<ServiceNotice> = emptyList(),
    hasSelectedOtherService: Boolean = false,
    isOtherServicesExpanded: Boolean = false,
    isNextEnabled: Boolean = false,
    showErrorDialog: Boolean = false,
    vehicleInfo: VehicleInfo? = null,
    isNextLoading: Boolean = false,
    onServiceSelected: (ServiceItem) -> Unit = {},
    onRepairServiceSelected: (ServiceItem) -> Unit = {},
    onOtherServiceSelected: (ServiceItem) -> Unit = {},
    onOtherServicesHeaderClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onDialogRetryClick: () -> Unit = {},
    onDialogDismissClick: () -> Unit = {},
) {
    // Notices are not counted here: if both service lists are empty but notices are not, the
    // loading indicator is still shown and the notices stay hidden.
    val containsItems = services.isNotEmpty() || otherServices.isNotEmpty()

    // The outer Box lets the error dialog, declared after the column, draw on top of the whole
    // screen content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
        ) {
            // System back presses go to the same callback as the top bar back button, so both
            // paths behave the same.
            BackHandler(onBack = onBackClick)
            ScreenTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimensions.spacing.screenPadding),
            ) {
                // Weight 1f gives this column all the height left after the spacer and button,
                // which keeps the Next button pinned to the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    Spacer(modifier = Modifier.height(Dimensions.spacing.screenPadding))
                    Header(modifier = Modifier.fillMaxWidth())
                    // Shows the loading indicator until any service is available
                    Crossfade(targetState = containsItems) { hasItems ->
                        if (hasItems) {
                            Services(
                                modifier = Modifier.fillMaxWidth(),
                                services = services,
                                otherServices = otherServices,
                                notices = notices,
                                hasSelectedOtherService = hasSelectedOtherService,
                                isOtherServicesExpanded = isOtherServicesExpanded,
                                vehicleInfo = vehicleInfo,
                                onServiceSelected = onServiceSelected,
                                onRepairServiceSelected = onRepairServiceSelected,
                                onOtherServiceSelected = onOtherServiceSelected,
                                onOtherServicesHeaderClick = onOtherServicesHeaderClick,
                            )
                        } else {
                            Loading(modifier = Modifier.fillMaxSize())
                        }
                    }
                }
                Spacer(modifier = Modifier.height(Dimensions.spacing.buttonSpacing))
                NextButton(
                    isEnabled = isNextEnabled,
                    isLoading = isNextLoading,
                    onClick = onNextClick,
                )
            }
        }
        // The dialog is animated in and out rather than removed at once; its retry and dismiss
        // clicks go to the orchestrator, which decides whether showErrorDialog changes.
        AnimatedVisibility(visible = showErrorDialog) {
            ErrorDialog(
                Modifier.align(Alignment.Center),
                onDialogRetryClick,
                onDialogDismissClick,
            )
        }
    }
}

/**
 * Builds the scrolling list in this order: the optional plan info, the main services, the
 * collapsible other-services section, then the notices.
 */
@Composable
private fun Services(
    modifier: Modifier = Modifier,
    services: List<ServiceItem>,
    otherServices: List<ServiceItem>,
    notices: List<ServiceNotice>,
    hasSelectedOtherService: Boolean,
    isOtherServicesExpanded: Boolean,
    vehicleInfo: VehicleInfo?,
    onServiceSelected: (ServiceItem) -> Unit,
    onRepairServiceSelected: (ServiceItem) -> Unit,
    onOtherServiceSelected: (ServiceItem) -> Unit,
    onOtherServicesHeaderClick: () -> Unit,
) {
    // The incoming flag seeds this state only once. Later changes to isOtherServicesExpanded are
    // not applied while the saved value exists, and the saved value survives configuration
    // changes. After that, header clicks toggle it locally.
    var otherServicesExpanded by rememberSaveable { mutableStateOf(isOtherServicesExpanded) }
    LazyColumn(
        modifier = modifier.testId("primary_services_list"),
        contentPadding = PaddingValues(top = Dimensions.spacing.sectionSpacing),
    ) {
        // This item is always added but renders nothing when there is no vehicle info or no
        // service plan name.
        item {
            vehicleInfo?.servicePlanName?.let { servicePlanName ->
                ServicePlanInfo(servicePlanName = servicePlanName)
            }
        }
        // Rows whose service type is "repair" use the repair card and the repair callback; every
        // other type uses the regular expandable card. A null price becomes an empty tag text.
        items(services) { item ->
            if (item.service.type == "repair") {
                RepairService(
                    item = item,
                    tagText = item.service.price.orEmpty(),
                    onServiceSelected = onRepairServiceSelected,
                )
            } else {
                Service(
                    item = item,
                    tagText = item.service.price.orEmpty(),
                    onServiceSelected = onServiceSelected,
                )
            }
        }
        // The header and its rows appear only when other services exist, so an empty list shows no
        // empty section.
        if (otherServices.isNotEmpty()) {
            item {
                // The click first flips the local expansion, then notifies the orchestrator, so
                // the list reacts at once without waiting for a state round trip.
                OtherServicesHeader(
                    isSelected = hasSelectedOtherService,
                    expanded = otherServicesExpanded,
                    onClick = {
                        otherServicesExpanded = !otherServicesExpanded
                        onOtherServicesHeaderClick()
                    },
                )
            }
            // Collapsed means the other-service items are left out of the lazy list entirely, not
            // just hidden.
            if (otherServicesExpanded) {
                items(otherServices) { item ->
                    OtherService(
                        item = item,
                        tagText = item.service.price.orEmpty(),
                        onServiceSelected = onOtherServiceSelected,
                    )
                }
            }
        }
        // All notices are drawn as one item at the end of the list.
        if (notices.isNotEmpty()) {
            item {
                ServiceNotices(notices = notices)
            }
        }
    }
}

@Composable
private fun ServicePlanInfo(
    modifier: Modifier = Modifier,
    servicePlanName: String,
) {
    // The plan name is passed as a format argument to the string resource and resolved to text
    // while composing.
    InfoText(
        modifier = modifier,
        verticalPadding = Dimensions.spacing.itemSpacing,
        text = UiText.resource(
            AppResources.StringResources.serviceBooking_service_plan_info,
            servicePlanName,
        ).asString(),
    )
}

/**
 * Regular service card whose description can expand. Expansion and overflow are local, remembered
 * per row, and not saved.
 */
@Composable
private fun Service(
    modifier: Modifier = Modifier,
    item: ServiceItem,
    tagText: String,
    onServiceSelected: (ServiceItem) -> Unit,
) {
    // Set from the text layout result, so it is only true once a layout has reported clipped text.
    // The expand label therefore cannot show before the first layout.
    var hasOverflow by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }
    // Joins the short and long description with a newline and skips nulls. For example, "Service
    // description" and "This is a longer description lorem ipsum" become two lines; if only one is
    // present it is used alone; if both are null the result is empty. Keyed on item, so a changed
    // item recomputes it.
    val collapsedItemDescription = remember(item) {
        listOfNotNull(item.service.description, item.service.longDescription).joinToString("\n")
    }
    val headerText = ServiceFormatter.title(item.service)
    // The collapse label is only shown while the card is expanded; otherwise an empty label is
    // passed.
    val collapseLabel = if (isExpanded) {
        stringResource(AppResources.StringResources.serviceBookingSelectService_collapse_label)
    } else {
        ""
    }
    // The expand label is only shown when the text overflows. An expanded card normally stops
    // overflowing, which is why the toggle also accepts isExpanded.
    val expandLabel = if (hasOverflow) {
        stringResource(AppResources.StringResources.serviceBookingSelectService_expand_label)
    } else {
        ""
    }
    // Arguments are positional, so their order must match the card's parameter order: header,
    // description, labels, selection, tag, expanded state, expand toggle, then select.
    VolvoSelectableExpandableCard(
        modifier,
        headerText,
        collapsedItemDescription,
        collapseLabel,
        expandLabel,
        item.isSelected,
        SelectableCardTag.Text(
            if (item.isIncluded) stringResource(AppResources.StringResources.serviceBooking_included) else tagText,
        ),
        isExpanded,
        {
            // Only a description that overflows, or is already expanded, can be toggled
            if (hasOverflow || isExpanded) {
                isExpanded = !isExpanded
            }
        },
        {
            // Passes the whole item so the orchestrator can tell which service was tapped; the
            // card's selected look comes only from item.isSelected.
            onServiceSelected(item)
        },
        onTextLayout = {
            hasOverflow = it.hasVisualOverflow
        },
    )
}

/**
 * Card for services in the other-services section. It is not expandable, so it keeps no overflow
 * or expansion state. It shows the same joined description and the same included-or-price tag as
 * the regular card.
 */
@Composable
private fun OtherService(
    modifier: Modifier = Modifier,
    item: ServiceItem,
    tagText: String,
    onServiceSelected: (ServiceItem) -> Unit,
) {
    // Same joining rule as the regular card: nulls are dropped and the rest joined with a newline.
    val collapsedItemDescription = remember(item) {
        listOfNotNull(item.service.description, item.service.longDescription).joinToString("\n")
    }
    val headerText = ServiceFormatter.title(item.service)
    VolvoSelectableCard(
        modifier,
        headerText,
        collapsedItemDescription,
        item.isSelected,
        SelectableCardTag.Text(
            if (item.isIncluded) stringResource(AppResources.StringResources.serviceBooking_included) else tagText,
        ),
        {
            // Selection is forwarded to the other-service callback, which is separate from the
            // main list's callback.
            onServiceSelected(item)
        },
        expandable = false,
    )
}

/**
 * Card for repair-type services. It behaves like the regular card but its body text comes from the
 * item's custom description.
 */
@Composable
private fun RepairService(
    modifier: Modifier = Modifier,
    item: ServiceItem,
    tagText: String,
    onServiceSelected: (ServiceItem) -> Unit,
) {
    var hasOverflow by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }
    // Reading both values into locals makes them the remember keys, so the content is recomputed
    // whenever either one changes.
    val customDescription = item.customDescription
    val description = item.service.description
    // A custom description entered by the user takes precedence over the service description
    val dynamicContent = remember(customDescription, description) {
        // For example, a custom description of only spaces is blank, so "Please specify details"
        // from the service is shown. If the custom description is blank and the service
        // description is null, the result is empty.
        item.customDescription.takeIf { it.isNotBlank() } ?: item.service.description ?: ""
    }
    val headerText = ServiceFormatter.title(item.service)
    val collapseLabel = if (isExpanded) {
        stringResource(AppResources.StringResources.serviceBookingSelectService_collapse_label)
    } else {
        ""
    }
    val expandLabel = if (hasOverflow) {
        stringResource(AppResources.StringResources.serviceBookingSelectService_expand_label)
    } else {
        ""
    }
    // The positional argument order matches the regular card; only the description source differs.
    VolvoSelectableExpandableCard(
        modifier,
        headerText,
        dynamicContent,
        collapseLabel,
        expandLabel,
        item.isSelected,
        SelectableCardTag.Text(
            if (item.isIncluded) stringResource(AppResources.StringResources.serviceBooking_included) else tagText,
        ),
        isExpanded,
        {
            // The same toggle rule as the regular card, for the same reason: once expanded,
            // overflow is usually false, so isExpanded must still allow collapsing.
            if (hasOverflow || isExpanded) {
                isExpanded = !isExpanded
            }
        },
        {
            onServiceSelected(item)
        },
        onTextLayout = {
            hasOverflow = it.hasVisualOverflow
        },
    )
}

/**
 * Centers the loading indicator in the space it is given; the caller passes fillMaxSize.
 */
@Composable
private fun Loading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/**
 * The button's enabled and loading states come straight from the view data; the orchestrator
 * decides when each applies.
 */
@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    VolvoPrimaryButton(
        modifier = modifier,
        text = stringResource(AppResources.StringResources.serviceBooking_next),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick,
    )
}

/**
 * Fixed title and subtitle read from string resources; it takes no data.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
) {
    PageHeader(
        modifier = modifier,
        title = stringResource(AppResources.StringResources.serviceBooking_select_service),
        subtitle = stringResource(AppResources.StringResources.serviceBooking_select_more_than_one),
    )
}

/**
 * Service-plan contract built with LocalDate.now(), so its date differs on every run.
 */
private val previewContract = ServiceContract(
    "test-id",
    "test-id",
    ServiceContractType.SERVICE_PLAN,
    "Service Plan",
    LocalDate.now(),
    2,
    0.0,
)

/**
 * Its type "service" sends it to the regular card, which shows the price "99.99$" as the tag
 * unless the item is marked included.
 */
private val maintenanceServiceItem = ServiceItem(
    Service2(
        "7745071",
        "service",
        "Maintenance Service",
        "Service description",
        "This is a longer description lorem ipsum",
        basePrice = "199.95",
        price = "99.99$",
        serviceContract = previewContract,
    ),
    false,
)

/**
 * Its type "repair" sends it to the repair card, where "Upon request" appears as the tag.
 */
private val repairServiceItem = ServiceItem(
    Service2(
        "7745071",
        "repair",
        "Repair",
        "Please specify details",
        "This is a longer description lorem ipsum",
        price = "Upon request",
    ),
    false,
    "",
)

/**
 * Whether it appears as an other service depends on the list it is placed in, not on its type,
 * which is "service" as in the main item.
 */
private val otherServiceItem = ServiceItem(
    Service2(
        "7745071",
        "service",
        "Other Service",
        "Some other service description",
        "This is a longer description lorem ipsum",
        price = "10$",
    ),
    false,
)
