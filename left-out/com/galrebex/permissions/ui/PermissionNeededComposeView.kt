/*
 * Shows a screen asking the user to grant one runtime permission, with its permission name, title,
 * description and button labels all read from state streams on the view data. Accompanist tracks
 * whether that permission is granted, and the orchestrator is told once it is. The orchestrator
 * also receives the clicks of both buttons. A ConstraintLayout stacks the centred content above
 * the settings button, which sits above the cancel button at the bottom. The Scope overload
 * resolves both dependencies from Koin and delegates to the explicit overload.
 */
package com.galrebex.permissions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import torravan.buttons.VolvoButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.torravan.inputs.buttons.ButtonType
import icon.VolvoIcon
import com.galrebex.torravan.icons.VolvoIcons
import iconset.permissionIcon
import org.koin.core.scope.Scope
import text.AutoResizeBodyText
import com.galrebex.torravan.theme.VolvoTheme
import typography.responsiveTextStyle

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionNeededComposeView(
    orchestrator: LoadPoliciesUseCase,
    viewData: DigitalKeySetupAnalytics.PermissionNeededViewData
) {
    // The collected permission name becomes the receiver, so `this` below is that name; a new
    // emission recomposes and remembers state for the new name.
    with(viewData.permissionName().collectAsState().value) {
        val permissionState = rememberPermissionState(
            this
        )
        // This check runs during composition, not inside an effect, so onPermissionGranted is
        // called again on every recomposition while the permission stays granted.
        if (permissionState.status.isGranted) {
            orchestrator.onPermissionGranted()
        }
        ConstraintLayout {
            // Constraints chain vertically: content bottom to settings top, settings bottom to
            // cancel top, cancel bottom to parent bottom.
            val (content, goToSettingsButton, cancelButton) = createRefs()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        // Because the column is also bound to the parent top, it fills the space
                        // above the buttons, and Arrangement.Center centres the icon and texts
                        // there.
                        bottom.linkTo(goToSettingsButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VolvoIcon(
                    Modifier.padding(bottom = VolvoTheme.spacing.contentPadding),
                    VolvoIcons.permissionIcon,
                    null
                )
                // A resource id of 0 means there is no text to show.
                val titleResId = viewData.titleResId().collectAsState().value
                AutoResizeBodyText(
                    text = if (titleResId == 0) "" else stringResource(titleResId),
                    color = VolvoTheme.colors.content.primary,
                    style = responsiveTextStyle(VolvoTheme.typographyStyles.secondaryHeading6),
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentPadding)
                )
                // Uses the same 0-means-empty convention as the title.
                val descriptionResId = viewData.descriptionResId().collectAsState().value
                AutoResizeBodyText(
                    text = if (descriptionResId == 0) "" else stringResource(descriptionResId),
                    textAlign = TextAlign.Center,
                    style = VolvoTheme.typographyStyles.primarySubtitle1,
                    color = VolvoTheme.colors.content.secondary,
                    modifier = Modifier.padding(
                        horizontal = VolvoTheme.spacing.bodyHorizontalPadding,
                        vertical = VolvoTheme.spacing.bodyVerticalPadding
                    )
                )
            }
            // The confirmButton stream supplies the label of the go-to-settings button; 0 yields
            // an empty label.
            val goToSettingsResId = viewData.confirmButton().collectAsState().value
            VolvoButton(
                text = if (goToSettingsResId == 0) "" else stringResource(goToSettingsResId),
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
                    .constrainAs(goToSettingsButton) {
                        // Anchored to the cancel button rather than the parent, so it always sits
                        // directly above it.
                        bottom.linkTo(cancelButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onClick = orchestrator::onGoToSettingsClicked
            )
            val cancelResId = viewData.cancelButton().collectAsState().value
            // The cancel button is padded on all sides, while the settings button is padded only
            // horizontally, so the vertical gap between them comes from this padding.
            VolvoButton(
                text = if (cancelResId != 0) stringResource(cancelResId) else "",
                modifier = Modifier
                    .padding(VolvoTheme.spacing.contentPadding)
                    .constrainAs(cancelButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                type = ButtonType.Secondary,
                onClick = orchestrator::onCancelClicked
            )
        }
    }
}

/**
 * Resolves both dependencies with `get` from the receiver Koin scope, which throws if either has
 * no definition in that scope.
 */
@Composable
fun Scope.PermissionNeededComposeView() {
    PermissionNeededComposeView(
        orchestrator = get<LoadPoliciesUseCase>(),
        viewData = get<DigitalKeySetupAnalytics.PermissionNeededViewData>()
    )
}
