/*
 * Builds the service-selection screen from a ServicesListState and sends user actions to a
 * ServicesListViewOrchestrator. The screen's Column stacks an optional navigation bar, an error
 * dialog, a title, a subtitle, the services list and a next button. Each part collects its own
 * StateFlow values from the state with collectAsState, so only the readers of a changed value
 * recompose. A Koin Scope extension resolves both dependencies and delegates to the main
 * composable.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.common.NavigateNextButton
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.common.SomethingWentWrongAlertDialog
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListContract
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListViewOrchestrator
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import org.koin.core.scope.Scope
import resources.StringResources

/**
 * Must be called inside a Column because it is a ColumnScope extension; weight(1f) gives the list
 * all height left over, which keeps the next button below it.
 */
@Suppress("detekt:LongMethod")
@Composable
internal fun ColumnScope.ServicesList(
    viewData: ServicesListContract.ServicesListState,
    viewOrchestrator: ServicesListViewOrchestrator,
) {
    val otherServices by viewData.getOtherServices().collectAsState()
    val services by viewData.getServices().collectAsState()
    // True when either list has at least one item, e.g. no other services but one service still
    // shows the list; only two empty lists count as no services.
    val hasServices = otherServices.isNotEmpty() || services.isNotEmpty()
    val isLoading by viewData.isLoading().collectAsState()
    val isAddonsVisible by viewData.isAddonsVisible().collectAsState()
    val notices by viewData.getNotices().collectAsState()

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .padding(
                    start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.small,
                ),
        verticalArrangement = Arrangement.Top,
    ) {
        // This condition and the one below are exact opposites, so once the animations settle only
        // one of the two blocks is visible.
        AnimatedVisibility(visible = hasServices) {
            // otherServices fill the main list and services fill the secondary list, whose
            // visibility follows isAddonsVisible; each callback is forwarded unchanged to the
            // orchestrator.
            ServiceItemsListCompose(
                mainServicesList = otherServices,
                secondaryServicesList = services,
                servicesPriceDisclaimerList = notices,
                onMainServiceSelected = viewOrchestrator::onServiceToggled,
                onRepairServiceSelected = viewOrchestrator::onServiceSelected,
                onSecondaryServiceSelected = viewOrchestrator::onServiceDeselected,
                onRepairEditNoteClick = viewOrchestrator::onWeldeLixClicked,
                onDeploySecondaryItemListClick = viewOrchestrator::onAdditionalServicesClicked,
                showSecondaryServices = isAddonsVisible,
            )
        }

        // The content shown here appears only while both lists are empty.
        AnimatedVisibility(visible = !hasServices, content = ServicesListComposableSingletons.animatedVisibilityContent)
    }
}

@Composable
private fun Title() {
    TitleText(
        modifier = Modifier.fillMaxWidth(),
        text = StringResources.getString(resources.R.string.serviceBooking_select_service),
        alignment = HeaderAlignment.Center,
    )
}

@Composable
private fun Subtitle() {
    volvoText(
        modifier = Modifier.fillMaxWidth().padding(top = VolvoTheme.spacing.medium),
        text = StringResources.getString(resources.R.string.serviceBooking_select_more_than_one),
        style = VolvoTheme.typography.subtitle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun NextButton(
    viewData: ServicesListContract.ServicesListState,
    viewOrchestrator: ServicesListViewOrchestrator,
) {
    // The button is enabled exactly while isRefreshing emits true.
    val isNextButtonEnabled by viewData.isRefreshing().collectAsState()
    NavigateNextButton(
        modifier = Modifier,
        enabled = isNextButtonEnabled,
        onNextClick = viewOrchestrator::onSelectedServicesClicked,
    )
}

@Composable
internal fun ServicesListScreen(
    orchestrator: ServicesListViewOrchestrator,
    viewData: ServicesListContract.ServicesListState,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // isReadOnly is read as a plain Boolean, so the navigation bar and back interception exist
        // only while it returns true.
        if (viewData.isReadOnly()) {
            // System back goes to the same onBackPressed as the bar's back arrow, so both paths
            // behave alike.
            BackHandler(onBack = { orchestrator.onBackPressed() })
            NavigationBar(
                onBackClick = { orchestrator.onBackPressed() },
                onCloseClick = { orchestrator.onRetryClicked() },
            )
        }
        SomethingWentWrongDialog(
            viewOrchestrator = orchestrator,
            viewData = viewData,
        )
        Title()
        Subtitle()
        // Called inside this Column so its weight modifier is applied against the remaining screen
        // height.
        ServicesList(viewData = viewData, viewOrchestrator = orchestrator)
        NextButton(viewData = viewData, viewOrchestrator = orchestrator)
    }
}

@Composable
private fun SomethingWentWrongDialog(
    viewOrchestrator: ServicesListViewOrchestrator,
    viewData: ServicesListContract.ServicesListState,
) {
    // The dialog stays up while isError is true; nothing here clears the flag, so it is cleared
    // only if a later emission from the state sets it to false.
    val isError by viewData.isError().collectAsState()
    if (isError) {
        SomethingWentWrongAlertDialog(
            onDismiss = viewOrchestrator::onBackClicked,
            onConfirm = viewOrchestrator::onContinueClicked,
        )
    }
}

/**
 * get() looks up both dependencies by type in this Koin scope and throws if either has no
 * definition there.
 */
@Composable
internal fun Scope.ServicesListScreen() {
    ServicesListScreen(orchestrator = get(), viewData = get())
}
