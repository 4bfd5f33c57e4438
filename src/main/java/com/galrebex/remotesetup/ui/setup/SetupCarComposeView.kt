/*
 * Renders a full-screen car setup sheet with up to two image cards, one for internet and one for
 * the digital key, and a text button. The Koin overload resolves the navigation handler and the
 * view data from its scope, then hands them to the plain overload. The view data's flows are
 * collected as Compose state, so each new value recomposes the sheet. The layout flag sets the
 * card type and the image ratio together. Back presses, card clicks and the button are all passed
 * on to the navigation handler, and the sheet keeps no state of its own.
 */
package com.galrebex.remotesetup.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import button.AppButton
import drawables.AppDrawables
import iconsets.IconResourceIds
import iconvectors.statusIcon
import iconview.Icon
import se.evtanor.vcc.R.string as AppResources
import theme.AppSpacing

import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainer
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView

import org.koin.core.scope.Scope

/**
 * Resolves both dependencies from the receiver scope on each composition, and Koin throws if
 * either type has no definition in that scope.
 */
@Composable
fun Scope.SetupCarComposeView() {
    SetupCarComposeView(
        orchestrator = get<ConnectYourAppNavigation>(),
        viewData = get<SetupCarContract.CameraPermissionDeniedViewData>(),
    )
}

/**
 * Can be composed without any Koin scope when both dependencies are passed in directly.
 */
@Composable
fun SetupCarComposeView(
    orchestrator: ConnectYourAppNavigation,
    viewData: SetupCarContract.CameraPermissionDeniedViewData,
) {

    // The no-argument collectAsState exists only for StateFlow, so the first frame uses each
    // flow's current value. A null card value leaves that card out.
    val internetCardState by viewData.internetCard.collectAsState()
    val digitalKeyCardState by viewData.digitalKeyCard.collectAsState()
    // This one flag selects both the card type and the image ratio below.
    val shouldBackgroundImageBeShown by viewData.isSideLayout.collectAsState()
    // Holds the model name. While it is null, the headline resource is shown unchanged.
    val errorCode by viewData.modelName.collectAsState()

    // Intercepts system back while this view is in composition, so back goes to the navigation
    // handler instead of the default back behaviour.
    BackHandler {
        orchestrator.onBackPressed()
    }

    VolvoFullScreenActionSheetView(
        // The headline names the "EX30" by default; the car's own model name replaces it when known
        headline = errorCode?.let {
            // replace swaps every occurrence and leaves text without one unchanged. For example,
            // with model name "Car A", "Set up EX30" becomes "Set up Car A".
            stringResource(id = AppResources.internet_setup_h).replace(
                oldValue = "EX30",
                newValue = it
            )
        } ?: stringResource(
            id = AppResources.internet_setup_h
        ),
        supportingText = stringResource(
            id = AppResources.internet_setup_s,
        ),
        content = {
            val imageSourceType = if (shouldBackgroundImageBeShown) {
                // Side layout pairs a full-screen-ratio image with the Side card type.
                ImageContainerRatioType.FullScreen
            } else {
                // Without side layout, the image uses the narrow ratio and the card uses the
                // Bottom type.
                ImageContainerRatioType.Narrow
            }
            val imageType = if (shouldBackgroundImageBeShown) {
                VolvoImageCardType.Side
            } else {
                VolvoImageCardType.Bottom
            }

            internetCardState?.let { internetConnectionNeeded ->

                VolvoImageCard(
                    modifier = Modifier.padding(top = AppSpacing.spacing.sectionGap),
                    type = imageType,
                    image = {
                        ImageContainer(
                            model = ImageSource.Local(painterResource(id = AppDrawables.digital_services_card)),
                            type = imageSourceType,
                        )
                    },
                    header = stringResource(id = AppResources.internet_card_h),
                    subheader = stringResource(id = AppResources.internet_card_s),
                    icon = {
                        if (internetConnectionNeeded.showIcon) {
                            // Drawn only when showIcon is true. The same flag is passed to the
                            // click handler together with the card's details.
                            Icon(
                                modifier = Modifier.padding(top = AppSpacing.spacing.itemGap),
                                resId = IconResourceIds.statusIcon,
                                tint = AppSpacing.colors.content.icon.primary,
                            )
                        }
                    },
                    onClick = {
                        orchestrator.onInternetCardClicked(
                            internetConnectionNeeded.showIcon,
                            internetConnectionNeeded.details
                        )
                    },
                )
            }

            digitalKeyCardState?.let { digitalKeyCardData ->

                VolvoImageCard(
                    modifier = Modifier.padding(top = AppSpacing.spacing.sectionGap),
                    type = imageType,
                    image = {
                        ImageContainer(
                            model = ImageSource.Local(painterResource(id = AppDrawables.digital_key_setup_card)),
                            type = imageSourceType,
                        )
                    },
                    header = stringResource(id = AppResources.digitalKey_setup_card_header),
                    subheader = stringResource(id = AppResources.digitalKey_setup_card_subheader),
                    icon = {
                        if (digitalKeyCardData.showIcon) {
                            // Same status icon rule as the internet card, but this click passes
                            // only the flag and no details.
                            Icon(
                                modifier = Modifier.padding(top = AppSpacing.spacing.itemGap),
                                resId = IconResourceIds.statusIcon,
                                tint = AppSpacing.colors.content.icon.primary,
                            )
                        }
                    },
                    onClick = {
                        orchestrator.onDigitalKeyCardClicked(digitalKeyCardData.showIcon)
                    },
                )
            }
        },
        actionButton = {
            AppButton(
                modifier = Modifier.padding(
                    horizontal = AppSpacing.spacing.itemGap,
                ),
                type = ButtonType.Text,
                text = stringResource(id = AppResources.internet_setup_cta),
                onClick = orchestrator::onSkipNowClicked
            )
        }
    )
}
