/*
 * Renders a Compose screen where the user picks how their car will be transported. It shows a top
 * bar, an error dialog, a title, a scrollable list of drop-off options with an optional info note,
 * and a Next button. State arrives as StateFlows on the ViewData and is collected into Compose
 * state. Every user action is sent to the orchestrator, and the screen keeps no selection state of
 * its own. The Koin Scope overload resolves both collaborators and hands them to the plain
 * overload; inert orchestrator and view-data objects are also defined alongside.
 */
package com.galrebex.service.booking.ui.views.transportoptions.compose

import text.TitleText
import app.resources2.StringResourceIds as AppResources
import theme.AppSpacing
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.service.booking.ui.compose.common.ScreenTopBar
import com.galrebex.service.booking.ui.compose.common.ErrorDialog
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptions
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsView2 as TransportOptionsOrchestrator
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import components.InfoText
import torravan.buttons.VolvoPrimaryButton as PrimaryButton

@Composable
fun Scope.SelectTransportScreen() {
    // Koin's get() resolves each argument from this scope by its declared parameter type.
    SelectTransportScreen(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
fun SelectTransportScreen(
    orchestrator: TransportOptionsOrchestrator,
    viewData: TransportOptions.ViewData
) {
    // Observe state
    val options by viewData.options.collectAsState()
    // An index of -1 means nothing is selected; the same value drives item highlighting and the
    // Next button's isSelected flag.
    val selectedIndex by viewData.selectedIndex.collectAsState()
    val pudVisible by viewData.pudVisible.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        // System back goes to the same orchestrator method as the top bar's back arrow, so both
        // paths behave alike.
        BackHandler(onBack = orchestrator::onBackPressed)

        ScreenTopBar(
                onBackPressed = orchestrator::onBackPressed,
                onClosePressed = orchestrator::onClose,
            )

        // The dialog collects its visibility flag inside its own composable and emits nothing
        // while the flag is false.
        SomethingWentWrongDialog(orchestrator, viewData)

        Title(
            modifier = Modifier
        )

        // Options list
        Column(
            modifier = Modifier
                .padding(top = AppSpacing.spacing.sectionSpacing)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The enclosing column uses weight(1f), so it fills the space between the title and
            // the Next button and scrolls on its own, keeping the button fixed at the bottom.
            TransportOptionsList(
                list = options,
                orchestrator = orchestrator,
                selectedIndex = selectedIndex
            )

            // The note sits inside the scrolling column, so it scrolls with the options rather
            // than staying in view.
            if (pudVisible) {
                Spacer(modifier = Modifier.height(AppSpacing.spacing.contentPadding))

                InfoText(
                    text = stringResource(AppResources.serviceBooking_retailer_manage_pud)
                )
            }
        }

        // Next button
        Spacer(modifier = Modifier.height(AppSpacing.spacing.itemSpacing))
        
        NextButton(
            modifier = Modifier,
            orchestrator = orchestrator,
            selectedIndex = selectedIndex
        )
    }
}

@Composable
private fun SomethingWentWrongDialog(
    orchestrator: TransportOptionsOrchestrator,
    viewData: TransportOptions.ViewData
) {
    val somethingWentWrongVisible by viewData.somethingWentWrongVisible.collectAsState()
    // Dismissal is left to the orchestrator: the dialog disappears only once the ViewData flag
    // turns false again.
    if (somethingWentWrongVisible) {
        ErrorDialog(
            onPrimaryButtonClick = { orchestrator.onErrorDialogPrimaryClick() },
            onSecondaryButtonClick = { orchestrator.onErrorDialogSecondaryClick() }
        )
    }
}

@Composable
fun NextButton(
    modifier: Modifier,
    orchestrator: TransportOptionsOrchestrator,
    selectedIndex: Int
) {
    // Any index other than -1 sets isSelected, so index 0 gives true and -1 gives false.
    PrimaryButton(
        modifier = modifier.padding(horizontal = AppSpacing.spacing.contentPadding),
        text = stringResource(AppResources.serviceBooking_next),
        isSelected = selectedIndex != -1,
        onClicked = { orchestrator.onNextClicked() }
    )
}

@Composable
fun Title(modifier: Modifier) {
    TitleText(
        modifier = modifier.testTag(
            tag = "additional_services_title"
        ),
        text = stringResource(AppResources.serviceBooking_how_will_transport_car)
    )
}

private val NoOpOrchestrator: TransportOptionsOrchestrator = object : TransportOptionsOrchestrator {
    override fun onNextClicked() {}
    override fun selectOption(atIndex: Int, option: DropOffOptionModel) {}
    // Returning false reports that back was not handled.
    override fun onBackPressed(): Boolean = false
    override fun onClose() {}
    override fun onErrorDialogPrimaryClick() {}
    override fun onErrorDialogSecondaryClick() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {}
    override fun onStop() {}
}

private val PreviewViewData = object : TransportOptions.ViewData {
    override val options: StateFlow<List<DropOffOptionModel>> = MutableStateFlow(listOf<DropOffOptionModel>())
    // The list is empty while the index is 0, so no item is highlighted, yet the Next button still
    // receives isSelected true.
    override val selectedIndex: StateFlow<Int> = MutableStateFlow(0)
    override val somethingWentWrongVisible = MutableStateFlow(false)
    override val pudVisible = MutableStateFlow(false)
}

@Composable
fun TransportOptionsList(
    list: List<DropOffOptionModel>,
    orchestrator: TransportOptionsOrchestrator,
    selectedIndex: Int
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.spacing.itemSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(start = AppSpacing.spacing.contentPadding, end = AppSpacing.spacing.contentPadding)
    ) {
        // Each item's click lambda captures its own index and option. isSelected is true only for
        // the item whose index equals selectedIndex, and -1 matches none.
        list.indices.forEach { index ->
            val dropOffOption = list[index]
            TransportOptionItem(
                modifier = Modifier,
                dropOffOption = dropOffOption,
                isSelected = (selectedIndex == index),
                onClick = { orchestrator.selectOption(index, dropOffOption) }
            )
        }
    }
}
