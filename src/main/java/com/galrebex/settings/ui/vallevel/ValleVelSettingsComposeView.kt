/*
 * Renders the journal settings screen in Compose from the state flows held in the view state and
 * forwards each user action to the orchestrator. The main composable collects the statuses and
 * loading flows as Compose state, so the screen recomposes when they change. A Koin Scope
 * extension resolves both arguments and delegates to that composable. ErrorDialogs is composed
 * after the Column; it collects the screen and dialog state flows separately and shows a dialog
 * for each matching state.
 */
package com.galrebex.settings.ui.vallevel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.settings.ui.R
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import dialog.VolvoDialog
import app.ui.listheader.VolvoListHeader
import localization.R as LocalizationR
import notification.Notification
import notification.NotificationLevel
import org.koin.core.scope.Scope
import headers.VolvoPageHeader
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
public fun ValleVelSettingsComposeView(
    orchestrator: ValleVelSettingsViewOrchestrator,
    viewData: ValleVelContract.ValleVelViewState,
) {
    // collectAsState subscribes for as long as this composable stays in the composition, and each
    // read of value below makes it recompose on a new emission.
    val appSettingsViewState = viewData.statuses.collectAsState()
    val isLoadingState = viewData.loading.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoPageHeader(
            text = stringResource(id = LocalizationR.string.journal_journal_header),
        )

        VolvoText(
            text = stringResource(id = LocalizationR.string.valleVelSettings_text),
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontal)
                .padding(top = VolvoTheme.spacing.vertical),
        )

        VolvoListHeader(
            headerText = stringResource(id = LocalizationR.string.valleVelSettings_sectionTitle_recording),
        )

        // The checked value is read from the collected statuses rather than kept locally. Toggling
        // only reports the new value to onValleVelToggled.
        VolvoSecondaryListItemOneRow(
            primaryText = appSettingsViewState.value.yearAndModel,
            trailingComponentType = ListAccessory.SwitchAccessory(
                isChecked = appSettingsViewState.value.isJournalLogEnabled,
                onChecked = { isChecked: Boolean ->
                    orchestrator.onValleVelToggled(isChecked)
                },
            ),
        )

        if (isLoadingState.value) {
            // Weight 1f gives the spacer whatever height the Column has left, pushing the
            // notification below it to the bottom.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            Notification(
                level = NotificationLevel.Error,
                icon = IconData(
                    painter = painterResource(R.drawable.action_icons_24_settings),
                ),
                text = stringResource(id = LocalizationR.string.global_error_UnknownError),
                onDismiss = orchestrator::onFailureMessageDismissed,
            )
        }
    }

    // Composed outside the Column, so the dialogs take no part in its vertical arrangement.
    ErrorDialogs(
        orchestrator = orchestrator,
        viewData = viewData,
    )
}

/**
 * Resolves the orchestrator and the view state from this Koin scope by type, then delegates to the
 * two-argument overload above.
 */
@Composable
public fun Scope.ValleVelSettingsComposeView(): Unit = ValleVelSettingsComposeView(
    orchestrator = get<ValleVelSettingsViewOrchestrator>(),
    viewData = get<ValleVelContract.ValleVelViewState>(),
)

@Composable
private fun ErrorDialogs(
    orchestrator: ValleVelSettingsViewOrchestrator,
    viewData: ValleVelContract.ValleVelViewState,
) {
    val errorAppState = viewData.screenState.collectAsState()
    val alertErrorState = viewData.dialogState.collectAsState()
    // Binding the value to error lets the Visible branch smart-cast and read its vin. Every other
    // screen state composes nothing.
    when (val error = errorAppState.value) {
        is ValleVelVisibilityState.Visible -> {
            // OK passes the vin carried by the Visible state to onVinSelected. Cancel and
            // dismissing the dialog both call onDoneClicked.
            VolvoDialog(
                title = stringResource(id = LocalizationR.string.global_generic_info_title),
                message = stringResource(id = LocalizationR.string.valleVelSettings_warningDialog_body),
                actionButtonText = stringResource(id = android.R.string.ok),
                onAction = { orchestrator.onVinSelected(error.vin) },
                secondaryActionText = stringResource(id = android.R.string.cancel),
                onSecondaryAction = { orchestrator.onDoneClicked() },
                onDismiss = { orchestrator.onDoneClicked() },
            )
        }

        else -> Unit
    }

    // This is checked independently of the screen state above, so a screen dialog and an alert
    // dialog can be composed at the same time.
    when (val info = alertErrorState.value) {
        is ValleVelSettingsDialogState.VocError -> {
            // Title and message come from the VocError state itself. No dismiss handler is passed
            // here, and OK calls onBackClicked.
            VolvoDialog(
                title = info.title,
                message = info.message,
                actionButtonText = stringResource(id = android.R.string.ok),
                onAction = { orchestrator.onBackClicked() },
            )
        }

        is ValleVelSettingsDialogState.Confirmed -> {
            // Uses fixed generic error strings instead of state content. As with VocError, OK
            // calls onBackClicked.
            VolvoDialog(
                title = stringResource(id = LocalizationR.string.global_generic_error_title),
                message = stringResource(id = LocalizationR.string.global_error_UnknownError),
                actionButtonText = stringResource(id = android.R.string.ok),
                onAction = { orchestrator.onBackClicked() },
            )
        }

        else -> Unit
    }
}
