/*
 * Renders the force-update bottom sheet. A Koin-scoped entry resolves the orchestrator and view
 * data. A middle composable collects the view data's state and maps it to plain values. A
 * stateless content composable lays out the texts and buttons. Cancel and accept clicks go back to
 * the orchestrator's closeScreen and goToStore.
 */
package com.galrebex.service.booking.ui.views.forceupdate.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateOrchestrator
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateContract.ForceUpdateViewData
import org.koin.core.scope.Scope
import theme.AppTheme

/**
 * Force Update Composables
 */
@Composable
fun Scope.ForceUpdateBottomSheet() {
    // Both lookups run during composition against the receiver scope, and Koin's get throws if
    // either type is not defined there.
    ForceUpdateBottomSheet(orchestrator = get<ForceUpdateOrchestrator>(), viewData = get<ForceUpdateViewData>())
}

@Composable
internal fun ForceUpdateBottomSheet(
    orchestrator: ForceUpdateOrchestrator,
    viewData: ForceUpdateViewData,
) {
    // Reading value recomposes this function on every emission, starting from the flow's current
    // value since no initial is given.
    val uiState = viewData.stateFlow.collectAsState().value

    // A null cancel resource id becomes an empty label.
    ForceUpdateBottomSheetContent(
        maintenance = uiState.isMaintenance,
        title = uiState.title,
        subTitle = uiState.subTitle,
        // The cancel button label is an optional string resource id
        cancelButtonText = uiState.cancelButtonText?.let { stringResource(it) } ?: "",
        onCancelClick = orchestrator::closeScreen,
        onAcceptClick = orchestrator::goToStore
    )
}

/**
 * Every parameter has a default, so this can be called with no arguments and no Koin scope.
 */
@Composable
fun ForceUpdateBottomSheetContent(
    maintenance: Boolean = false,
    title: String = "",
    subTitle: String = "",
    cancelButtonText: String = "",
    onCancelClick: () -> Unit = {},
    onAcceptClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        InfoSection(
            title = title,
            subTitle = subTitle
        )
        Spacer(Modifier.height(AppTheme.dimensions.sectionSpacing))
        ActionButtons(
            maintenance = maintenance,
            cancelText = cancelButtonText,
            onCancelClick = onCancelClick,
            onAcceptClick = onAcceptClick
        )
    }
}
