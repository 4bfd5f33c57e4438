/*
 * Renders the digital key management screen from state flows exposed by a view-data object and
 * forwards the screen's actions to an orchestrator. The scope-level entry point resolves both
 * objects from a Koin scope. The inner overload collects each flow as Compose state and passes
 * plain values and method references down to the main content, the bottom sheet area and the
 * feedback area. The main content lists keys, each with a remove action. Its footer shows an info
 * card plus either a manage button or a connect prompt, depending on wallet state. Sheet and toast
 * content are picked by when branches over their state types, and the sheet's buttons call
 * callbacks carried by the sheet state itself.
 */
package com.galrebex.digitalkey.ui.management

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import buttons.Button
import buttons.ButtonConfig
import buttons.VolvoHorizontalButtons
import com.galrebex.digitalkey.domain.model.Key
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.datadisplay.list.ListItemData
import com.galrebex.torravan.datadisplay.list.ListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.datadisplay.list.VolvoListItem
import com.galrebex.torravan.datadisplay.status.StatusToastAction
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import com.galrebex.torravan.datadisplay.stickyfooter.VolvoStickyFooter
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.announceForAccessibility
import graphics.DrawableResources
import resources.StringResources
import navigation.ConnectYourAppNavigation
import org.koin.core.scope.Scope
import app.ui.loading.LoadingIndicator
import sheets.SheetLayout
import theme.Theme
import typography.Text

/**
 * Entry point for callers holding a Koin scope; both arguments are resolved from that scope by the
 * parameter types of the internal overload, so the scope must provide a CarCalneToViewOrchestrator
 * and a CameraPermissionDeniedOrchestrator.ViewData.
 */
@Composable
fun Scope.DigitalKeyManagementComposeView() {
    DigitalKeyManagementComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

/**
 * Takes its dependencies as parameters, so it can be driven directly with any orchestrator and
 * view data without a Koin scope.
 */
@Composable
internal fun DigitalKeyManagementComposeView(
    orchestrator: CarCalneToViewOrchestrator,
    viewData: CameraPermissionDeniedOrchestrator.ViewData
) {
    // collectAsState is called without an initial value, so each of these six accessors returns a
    // state flow; any emission recomposes this function and the children that read the changed
    // value.
    val isOwner by viewData.ownerState().collectAsState()
    val keys by viewData.keysState().collectAsState()
    val sharedFlags by viewData.sharedFlagsState().collectAsState()
    val sheetState by viewData.sheetState().collectAsState()
    val feedbackState by viewData.feedbackState().collectAsState()
    val hasWallet by viewData.walletState().collectAsState()
    VolvoScaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        content = {
            Box {
                // Only values and method references go down, so MainContent has no reference to
                // the orchestrator or the view data.
                MainContent(
                    onBackPressed = orchestrator::onBackPressed,
                    onRemoveKeyClicked = orchestrator::onRemoveKeyClicked,
                    onGetToKnowClicked = orchestrator::onGetToKnowClicked,
                    onShareAndManageKeysClicked = orchestrator::onShareAndManageKeysClicked,
                    isOwner = isOwner,
                    keys = keys,
                    sharedFlags = sharedFlags,
                    hasWallet = hasWallet
                )
                // The sheet and feedback boxes are both pinned to the bottom edge of the same Box;
                // because the feedback box is declared later, a toast draws on top of an open
                // sheet where they overlap.
                Box(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                ) {
                    BottomSheetArea(sheetState)
                }
                Box(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                ) {
                    // The toast's close action reaches orchestrator.onDismissFeedback, which is
                    // expected to set the feedback state back to None so the toast disappears.
                    FeedbackArea(feedbackState, onDismiss = orchestrator::onDismissFeedback)
                }
            }
        }
    )
}

@Composable
private fun MainContent(
    onBackPressed: () -> Unit,
    onRemoveKeyClicked: (Key) -> Unit,
    onGetToKnowClicked: () -> Unit,
    onShareAndManageKeysClicked: () -> Unit,
    isOwner: Boolean,
    keys: List<Key>,
    sharedFlags: Map<String, Boolean>,
    hasWallet: Boolean
) {
    Column {
        // The back icon only calls onBackPressed; any navigation is left to the orchestrator.
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon { onBackPressed() }
        )
        // The sticky footer keeps the info card and the wallet-dependent action visible below the
        // header, image and key rows.
        VolvoStickyFooter(content = {
            Column {
                Text(
                    modifier = Modifier.padding(
                        start = Theme.spacing.margin,
                        top = Theme.spacing.sectionSpacing,
                        end = Theme.spacing.margin
                    ),
                    header = stringResource(StringResources.digitalKey_header),
                    body = stringResource(StringResources.digitalKey_subheader)
                )
                VolvoImageContainer(
                    imageSource = ImageSource.Local(image = painterResource(DrawableResources.digital_key_management_card)),
                    imageContainerRatioType = ImageContainerRatioType.Narrow,
                    contentScale = ContentScale.Crop
                )
                // While isOwner is true, a centred loading indicator is shown in place of the key
                // rows.
                if (isOwner) {
                    LoadingIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(Theme.spacing.sectionSpacing),
                    )
                } else {
                    // A key whose id is missing from sharedFlags counts as false. For three keys,
                    // indices 0 and 1 get isNotLast true and index 2 gets false, so no divider
                    // follows the last row. An empty list renders no rows.
                    keys.forEachIndexed { index, key ->
                        val hasSharedFlag = sharedFlags[key.id] ?: false
                        val isNotLast = index < keys.size - 1
                        DigitalKeyItem(
                            key = key,
                            onRemoveClicked = { onRemoveKeyClicked(key) },
                            isNotLast = isNotLast,
                            hasSharedFlag = hasSharedFlag
                        )
                    }
                }
            }
        }, footerContent = {
            Column {
                // The image slot is an empty lambda, so the card shows only its title; tapping it
                // calls onGetToKnowClicked.
                VolvoImageCard(
                    modifier = Modifier.padding(start = Theme.spacing.margin, end = Theme.spacing.margin),
                    type = VolvoImageCardType.Side,
                    title = stringResource(StringResources.digitalkey_info),
                    image = {},
                    onImageCardClicked = onGetToKnowClicked
                )
                // With no wallet, a connect prompt replaces the manage button, so
                // onShareAndManageKeysClicked cannot be triggered from this screen.
                if (hasWallet) {
                    Button(
                        modifier = Modifier.padding(
                            start = Theme.spacing.margin,
                            top = Theme.spacing.itemSpacing,
                            end = Theme.spacing.margin
                        ),
                        text = stringResource(StringResources.digitalKey_manageKey_cta),
                        onButtonClicked = onShareAndManageKeysClicked
                    )
                } else {
                    ConnectYourAppNavigation(
                        modifier = Modifier.padding(top = Theme.spacing.itemSpacing),
                        labelText = stringResource(StringResources.digitalKey_cannot_detect_wallet),
                        horizontalPadding = Theme.spacing.margin
                    )
                }
            }
        })
    }
}

/**
 * Shows a status toast for the current feedback state and announces the same text to accessibility
 * services.
 */
@Composable
private fun FeedbackArea(
    feedbackState: FeedbackState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on feedbackState, so the announcement runs once each time the state changes to an
    // unequal value; an equal value emitted again neither relaunches the effect nor announces
    // again.
    LaunchedEffect(key1 = feedbackState) {
        when (feedbackState) {
            is FeedbackState.Removed -> {
                context.announceForAccessibility(context.getString(StringResources.digitalKey_removed_confirmation))
            }

            is FeedbackState.Error -> {
                context.announceForAccessibility(context.getString(StringResources.digitalKey_error1))
            }

            FeedbackState.None -> {}
        }
    }
    // The toast text uses the same string resources as the announcement above, so the spoken and
    // visible messages match; None renders nothing.
    when (feedbackState) {
        is FeedbackState.Removed -> {
            VolvoStatusToast(
                modifier = Modifier
                    .padding(bottom = Theme.spacing.margin)
                    .fillMaxWidth(),
                text = stringResource(StringResources.digitalKey_removed_confirmation),
                state = StatusToastState.Success,
                action = StatusToastAction.Close(onClick = onDismiss)
            )
        }

        is FeedbackState.Error -> {
            VolvoStatusToast(
                modifier = Modifier
                    .padding(bottom = Theme.spacing.margin)
                    .fillMaxWidth(),
                text = stringResource(StringResources.digitalKey_error1),
                state = StatusToastState.Error,
                action = StatusToastAction.Close(onClick = onDismiss)
            )
        }

        is FeedbackState.None -> {}
    }
}

/**
 * Builds one list row for a key, using its name as the headline and a label derived from its type.
 */
@Composable
fun DigitalKeyItem(
    key: Key,
    onRemoveClicked: () -> Unit,
    isNotLast: Boolean,
    hasSharedFlag: Boolean
) {
    val headlineText = key.name
    // The when is used as a value, so it must cover every KeyType; adding a type will not compile
    // until it gets a branch here. UNKNOWN shares the shared-key label.
    val supportingText = when (key.type) {
        KeyType.OWNER -> stringResource(StringResources.digitalKey_ownerKey)
        KeyType.UNKNOWN,
        KeyType.SHARED,
        -> stringResource(StringResources.digitalKey_sharedKey)
    }
    val listItem = ListItemV2(
        headline = headlineText,
        supportingText = supportingText
    )
    // When the key's shared flag is set, a progress indicator replaces the remove action, so the
    // row offers no remove tap until the flag clears.
    val trailingContent = if (hasSharedFlag) {
        ListItemV2TrailingContent.Progress
    } else {
        ListItemV2TrailingContent.ActionableText(
            text = stringResource(StringResources.digitalKey_removekey),
            onClick = onRemoveClicked
        )
    }
    // showDivider follows isNotLast, so only the last row omits its divider.
    val digitalKeyListItem = ListItemData(
        content = listItem,
        trailingContent = trailingContent,
        showDivider = isNotLast
    )
    VolvoListItem(
        modifier = Modifier.padding(horizontal = Theme.spacing.margin),
        item = digitalKeyListItem
    )
}

/**
 * Draws the confirmation sheet chosen by sheetState; the two remove variants differ only in their
 * header and body strings.
 */
@Composable
private fun BottomSheetArea(
    sheetState: SelectableCar
) {
    // Dismissing the sheet and pressing Cancel both call onCancel with the same car, so they end
    // the same way. Only the destructive button calls onRemove. Each body string is formatted with
    // the car's name, and Hidden renders nothing.
    when (sheetState) {
        is SelectableCar.RemoveOwner -> SheetLayout(
            headerText = stringResource(StringResources.digitalKey_remove_owner_header),
            body = stringResource(StringResources.digitalKey_remove_owner_subheader, sheetState.car.name),
            onDismiss = {
                sheetState.onCancel(sheetState.car)
            },
            buttons = {
                VolvoHorizontalButtons(
                    primaryButton = ButtonConfig(
                        text = stringResource(StringResources.digitalKey_removekey),
                        type = ButtonType.Destructive,
                        onClick = {
                            sheetState.onRemove(sheetState.car)
                        }
                    ),
                    secondaryButton = ButtonConfig(
                        text = stringResource(StringResources.hmiCore_cancel),
                        type = ButtonType.Secondary,
                        onClick = {
                            sheetState.onCancel(sheetState.car)
                        }
                    )
                )
            }
        )

        is SelectableCar.RemoveShared -> SheetLayout(
            headerText = stringResource(StringResources.digitalKey_remove_shared_header),
            body = stringResource(StringResources.digitalKey_remove_shared_subheader, sheetState.car.name),
            onDismiss = {
                sheetState.onCancel(sheetState.car)
            },
            buttons = {
                VolvoHorizontalButtons(
                    primaryButton = ButtonConfig(
                        text = stringResource(StringResources.digitalKey_removekey),
                        type = ButtonType.Destructive,
                        onClick = {
                            sheetState.onRemove(sheetState.car)
                        }
                    ),
                    secondaryButton = ButtonConfig(
                        text = stringResource(StringResources.hmiCore_cancel),
                        type = ButtonType.Secondary,
                        onClick = {
                            sheetState.onCancel(sheetState.car)
                        }
                    )
                )
            }
        )

        is SelectableCar.Hidden -> {}
    }
}
