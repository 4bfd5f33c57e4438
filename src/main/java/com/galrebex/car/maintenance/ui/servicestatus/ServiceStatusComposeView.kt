/*
 * Shows a car's service status as a full-screen sheet that cannot be dismissed or dragged, and
 * sends the close and booking taps to an orchestrator. The Koin-scoped entry point resolves the
 * orchestrator and the view-data outputs, then hands them to the internal composable. That
 * composable collects viewData and isOverdue in a lifecycle-aware way and draws nothing until
 * viewData holds a value. The sheet shows a header image, the title and subtitle, and a centred
 * status icon card, with a booking button added at the bottom only when the service is overdue.
 */
package com.galrebex.car.maintenance.ui.servicestatus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoButton
import cards.IconCard
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.NavigationBarType
import com.galrebex.torravan.sheet.fullscreenactionsheet.ListType
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfAny
import com.galrebex.torravan.utils.volvoTestTag
import drawables.MaintenanceDrawables
import iconvectors.Close
import com.galrebex.torravan.icons.VolvoIcons
import org.koin.core.scope.Scope
import sheet.SheetConfig
import se.evtanor.vcc.R.string as AppResources
import theme.AppSpacing

/**
 * Both dependencies come from the receiving Koin scope through get(), so callers only need the
 * scope, while the internal overload takes them explicitly for direct use.
 */
@Composable
fun Scope.ServiceStatusComposeView() {
    ServiceStatusComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
internal fun ServiceStatusComposeView(
    orchestrator: ServiceStatusOrchestrator,
    viewData: ServiceStatusViewData.ServiceStatusOutputs,
) {
    // While the viewData flow holds null, the function returns early and composes nothing at all,
    // not even an empty sheet; it recomposes once a non-null value is collected.
    val data = viewData.viewData.collectAsStateWithLifecycle().value ?: return
    val isOverdue = viewData.isOverdue.collectAsStateWithLifecycle().value
    // Dismissal and dragging are both off and onDismissRequest does nothing, so tapping the close
    // navigation button, which calls onCloseServiceStatusView, is the only way out of the sheet.
    val serviceStatusSheetConfig = SheetConfig(
        isDismissible = false,
        isDraggable = false,
        navigationBarData =
            NavigationBarType.NavigationBarData(
                leadingContent =
                    NavigationButton(
                        icon = VolvoIcons.Close,
                        onClick = orchestrator::onCloseServiceStatusView,
                        contentDescription = stringResource(id = AppResources.action_dismiss),
                        testTag = "service_status_close_btn",
                    ),
            ),
        onDismissRequest = {},
    )

    // The header image goes into the SelectableCar list type, and the status card goes into
    // listSection, so the sheet places both around the resolved title and subtitle.
    VolvoFullScreenActionSheetView(
        listType = ListType.SelectableCar { HeaderView() },
        title = data.title.resolve(),
        subtitle = data.subtitle.resolve(),
        listSection = {
            ServiceStatusContent(data = data)
        },
        // The book-service button is only shown when the service is overdue.
        bottomContent =
            if (isOverdue) {
                { BookServiceButton(onClick = orchestrator::onBookServicePressed) }
            } else {
                null
            },
        sheetConfig = serviceStatusSheetConfig,
    )
}

@Composable
private fun BookServiceButton(onClick: () -> Unit) {
    // The test tag is applied before the width and the horizontal content padding, so UI tests
    // find the button under "book_service_button".
    VolvoButton(
        modifier =
            Modifier
                .volvoTestTag("book_service_button")
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.spacing.contentPadding),
        buttonType = ButtonType.Primary,
        text = stringResource(AppResources.serviceStatus_bookService_cta),
        onClick = onClick,
    )
}

@Composable
private fun HeaderView() {
    // The image fills the width and is cropped and centred, with bottom content padding separating
    // it from the title area.
    VolvoImage(
        modifier =
            Modifier
                .padding(bottom = AppSpacing.spacing.contentPadding)
                .volvoTestTag("service_status_header_image")
                .fillMaxWidth(),
        source =
            Source.Local(
                painterResource(id = MaintenanceDrawables.img_maintenance_service_status),
            ),
        contentAlignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun ServiceStatusContent(
    data: ServiceStatusViewData.ServiceViewData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card's test tag is derived from the item's status, so tests can tell statuses apart,
        // and the icon tint is passed as a lambda that is resolved only when IconData calls it.
        IconCard(
            modifier =
                Modifier
                    .testTagIfAny(value = data.serviceStatusItem.status)
                    .padding(top = AppSpacing.spacing.sectionPadding),
            icon =
                IconData(
                    resourceId = data.serviceStatusItem.iconStyle.icon.resolve(),
                    tint = { data.serviceStatusItem.iconStyle.tint.resolve() },
                    testTag = "service_status_icon",
                ),
            title = data.serviceStatusItem.title.resolve(),
            spacing = AppSpacing.spacing.itemSpacing,
        )
    }
}
