/*
 * Renders the edit-profile screen from five state flows of a view-data provider. While the profile
 * is missing or null, it shows only a centred loading indicator. Otherwise it shows a column of
 * label and value rows for name, email, date of birth and, when the market allows, address,
 * followed by save, cancel and delete buttons. Clicks go straight to the orchestrator's handlers,
 * and every displayed value comes from the provider.
 */
package com.galrebex.profile.ui.editprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoSecondaryButton
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import se.evtanor.vcc.R

@Composable
private fun EditProfileCompose(
    orchestrator: EditProfileViewOrchestrator,
    viewData: EditProfileContract.EditProfileViewDataProvider,
) {
    // Each flow is collected as Compose state, so a new emission recomposes this function.
    val profile by viewData.profile.collectAsState()
    val profileMissing by viewData.profileMissing.collectAsState()
    val birthDateText by viewData.birthDateText.collectAsState()
    val addressText by viewData.addressText.collectAsState()
    val marketAllowed by viewData.marketAllowed.collectAsState()
    // Copying the delegated property into a local val lets the compiler smart-cast it to non-null
    // after the check below.
    val shown = profile
    // Either condition alone shows the loader, so a loaded profile with profileMissing still true
    // shows only the spinner.
    if (profileMissing || shown == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
        // Returning early skips the whole column, so no buttons can be clicked while loading.
        return
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoSecondaryListItemTwoRow(
            primaryText = stringResource(StringResourceIds.customerProfile_viewProfile_name_label),
            secondaryText = "${shown.firstName} ${shown.lastName}",
        )
        VolvoSecondaryListItemTwoRow(
            primaryText = stringResource(StringResourceIds.customerProfile_viewProfile_email_label),
            secondaryText = shown.username,
        )
        VolvoSecondaryListItemTwoRow(
            primaryText = stringResource(StringResourceIds.customerProfile_viewProfile_dateOfBirth_label),
            secondaryText = birthDateText,
        )
        // The address is shown only for markets that are not excluded.
        if (marketAllowed) {
            VolvoSecondaryListItemTwoRow(
                primaryText = stringResource(StringResourceIds.customerProfile_viewProfile_address_label),
                secondaryText = addressText,
            )
        }
        VolvoPrimaryButton(text = stringResource(R.string.button_save), onClick = orchestrator::onSaveClicked)
        VolvoSecondaryButton(text = stringResource(R.string.cancel), onClick = orchestrator::onCancelClicked)
        VolvoTertiaryButton(text = stringResource(R.string.button_delete), onClick = orchestrator::onDeleteClicked)
    }
}

//region COMPOSE_VIEW
@Composable
fun EditProfileComposeView(
    orchestrator: EditProfileViewOrchestrator,
    viewData: EditProfileContract.EditProfileViewDataProvider,
) {
    // Applies no theme itself, so the host must wrap it in VolvoAppTheme, as EditProfileView does.
    EditProfileCompose(orchestrator, viewData)
}
//endregion
