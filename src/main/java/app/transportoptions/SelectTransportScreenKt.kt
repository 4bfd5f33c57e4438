/*
 * Renders a drop-off transport selection screen in Jetpack Compose, reading what it shows from a
 * TransportOptionsState's flows and sending user actions to a TransportOptionsView. The main
 * composable collects the options, the selected index and the loading flag. It then lays out an
 * optional back handler and navigation bar, an error dialog, a title, a scrolling option list with
 * an optional banner, and a Next button. Row clicks call selectDropOffOption with the row's index,
 * and Next calls showLoading. Any change the view makes to the collected flows recomposes the
 * screen. Two stub objects supply a do-nothing view and fixed starting state.
 */
package app.transportoptions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import banner.InfoBanner
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.common.SomethingWentWrongAlertDialog
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsContract.TransportOptionsState
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsView2 as TransportOptionsView
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.scope.Scope
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

// No-op orchestrator and fixed view data for use without a real screen behind them
val EmptyOrchestrator = object : TransportOptionsView {
    // Reports the back press as not handled, though the screen's BackHandler ignores this result
    // anyway.
    override fun onBackPressed() = false

    override fun onStop() {}

    override fun onStart() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun dismiss() {}

    override fun showLoading() {}

    override fun showError() {}

    override fun showOptions() {}

    override fun selectDropOffOption(atIndex: Int, option: DropOffOptionModel) {
    }
}

/**
 * The starting state has no options, index 0, the dialog hidden, loading off and Compose
 * navigation on, so a screen built from it shows the navigation bar and an enabled Next button
 * over an empty list.
 */
val ViewDataStub = object : TransportOptionsState {
    override val dropOffOptions = MutableStateFlow(emptyList<DropOffOptionModel>())

    override val selectedIndex = MutableStateFlow(0)

    override val sheetVisible = MutableStateFlow(false)

    override val loading = MutableStateFlow(false)

    override val isComposeNavigationSupported: Boolean = true
}

@Composable
fun Scope.SelectTransportScreen() {
    // Both arguments are looked up in this Koin scope by their inferred parameter types,
    // TransportOptionsView and TransportOptionsState.
    SelectTransportScreen(orchestrator = get(), viewData = get())
}

@Composable
private fun SomethingWentWrongDialog(
    orchestrator: TransportOptionsView,
    viewData: TransportOptionsState
) {
    // The dialog is shown only while sheetVisible emits true, and reading the flow here means a
    // change recomposes just this part. The dialog's two callbacks call showOptions and showError.
    if (viewData.sheetVisible.collectAsState().value) {
        SomethingWentWrongAlertDialog(
            { orchestrator.showOptions() },
            { orchestrator.showError() }
        )
    }
}

@Composable
fun Title(modifier: Modifier) {
    TitleText(
        modifier = modifier
            .withTestTagAsResourceId("additional_services_title"),
        text = stringResource(StringResourceIds.serviceBooking_how_will_transport_car)
    )
}

@Composable
fun TransportOptionsList(
    list: List<DropOffOptionModel>,
    orchestrator: TransportOptionsView,
    selectedIndex: Int
) {
    Column(
        modifier = Modifier.padding(start = VolvoTheme.dimens.spacing, end = VolvoTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimens.listSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        for (index in list.indices) {
            val type = list[index]
            // Each row compares its own position with selectedIndex. For example, with three
            // options and selectedIndex 1, only the second row is selected, and clicking the third
            // row sends index 2 with that option.
            TransportOptionsListRow(
                onClick = { orchestrator.selectDropOffOption(index, type) },
                modifier = Modifier,
                selected = selectedIndex == index,
                transport = type,
            )
        }
    }
}

@Composable
fun NextButton(modifier: Modifier, orchestrator: TransportOptionsView, selectedIndex: Int) {
    // A selectedIndex of -1 means nothing is selected and disables the button. Any other value
    // enables it, including an index past the end of the list.
    volvoPrimaryButton(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_next),
        enabled = selectedIndex != -1,
        onClick = { orchestrator.showLoading() },
    )
}

@Composable
fun SelectTransportScreen(orchestrator: TransportOptionsView, viewData: TransportOptionsState) {
    val dropOffOptions by viewData.dropOffOptions.collectAsState()
    val selectedIndex by viewData.selectedIndex.collectAsState()
    val loading by viewData.loading.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When this is false, neither the back handler nor the navigation bar is added, so back
        // presses are left to whatever handles them outside this screen.
        if (viewData.isComposeNavigationSupported) {
            BackHandler { orchestrator.onBackPressed() }
            NavigationBar({ orchestrator.onBackPressed() }, { orchestrator.dismiss() })
        }
        SomethingWentWrongDialog(orchestrator, viewData)
        Title(modifier = Modifier)
        // weight(1f) gives this column all the height left after the title and button. This keeps
        // the button at the bottom, and only the list area scrolls.
        Column(
            modifier = Modifier
                .padding(top = VolvoTheme.dimens.topPadding)
                .weight(weight = 1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TransportOptionsList(
                list = dropOffOptions,
                orchestrator = orchestrator,
                selectedIndex = selectedIndex
            )
            // While loading, a spaced info banner is added below the list rather than replacing
            // it.
            if (loading) {
                Spacer(modifier = Modifier.height(VolvoTheme.dimens.spacing))
                InfoBanner(text = stringResource(StringResourceIds.serviceBooking_retailer_manage_pud))
            }
        }
        NextButton(
            modifier = Modifier,
            orchestrator = orchestrator,
            selectedIndex = selectedIndex
        )
    }
}
