/*
 * Draws the permission prompt from two state flows in the view data. Nothing is drawn until the
 * state is a Success that carries permission data. The permanently-denied flag picks the
 * description text and decides what the main button does. A permission request goes through an
 * activity result launcher, whose callback records the permission as shown and closes the screen.
 */
package com.galrebex.permissions.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.permissions3.PermissionState
import app.resources2.StringResourceIds
import app.theme.DlsTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import headers.VolvoHeader
import torravan.buttons.VolvoButton

/**
 * The permission screen: the permission's image, title and text, a button that asks for the permission (or, once it is
 * permanently denied, opens the app settings) and a button that closes the screen.
 */
@Composable
fun PermissionsComposeView(orchestrator: PermissionsOrchestrator, viewData: PermissionsContract.PermissionsState) {
    val state by viewData.state.collectAsState()
    val permanentlyDenied by viewData.permanentlyDenied.collectAsState()
    // Any state other than Success returns here and draws nothing.
    val data = (state as? PermissionState.Success)?.permissionData ?: return
    // The result itself is not read: granted or refused, the permission is saved as shown and the
    // screen closes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        orchestrator.saveShownPermission(data.permissionType)
        orchestrator.onClose()
    }
    val spacing = DlsTheme.instance.spacing
    Column(modifier = Modifier.padding(spacing.space16)) {
        Image(painterResource(data.image), contentDescription = null, modifier = Modifier.fillMaxWidth())
        VolvoHeader(header = stringResource(data.title))
        VolvoText(text = stringResource(if (permanentlyDenied) data.deniedDescription else data.description))
        VolvoButton(
            modifier = Modifier.fillMaxWidth().padding(top = spacing.space16),
            text = stringResource(StringResourceIds.permissions_next_button),
        ) {
            // Once the permission is permanently denied, the button calls onContinue instead of
            // asking again. Otherwise the launcher asks for the permission string from typeName.
            if (permanentlyDenied) orchestrator.onContinue() else launcher.launch(data.permissionType.typeName)
        }
        VolvoButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Secondary,
            text = stringResource(StringResourceIds.hmiCore_skip),
            onClick = orchestrator::onClose,
        )
    }
}
