/*
 * Renders a manage-ownership screen in Compose. It reads every value from observable states on
 * ViewDataObservable and sends every user action to ManageOwnershipView as a plain method call, so
 * no screen state is held here. The top-level composable shows a feedback notification and then
 * switches between four view types with AnimatedContent. MainView collects the loading, saving and
 * deleting flags. These flags decide whether the unpair dialog, the remove-tag dialog and the
 * access-tags section are shown, and the owner and tag sections read their own lists and names.
 */
package com.galrebex.privorio.ui.settings.ownership

import androidx.compose.animation.AnimatedContent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoTextButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.settings.ownership.PrivorioManageOwnershipContract.ViewDataObservable
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import privorio.ui.components.PrivorioErrorComposeView
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import privorio.ui.components.PrivorioFeedbackNotification
import headers.VolvoPageHeader
import app.ui.listheader.VolvoListHeader
import com.galrebex.torravan.feedback.progress.VolvoProgress
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Needs both the orchestrator and viewData from the caller. The notification sits above
 * AnimatedContent, so it stays in place whichever view type is animating below it.
 */
@Composable
fun PrivorioManageOwnershipComposeView(
    orchestrator: ManageOwnershipView,
    viewData: ViewDataObservable
) {
    // These two states are collected at the top so the notification above the content can read
    // them, independently of the main content.
    val notificationType by viewData.feedbackNotification.collectAsState()
    val showNotification by viewData.hasFeedbackNotification.collectAsState()

    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // A null type falls back to DEFAULT so the banner always has a type. Visibility comes
            // from a separate flag, so a type can be set while the banner is hidden. Dismissing
            // calls navigateBack.
            PrivorioFeedbackNotification(
                isVisible = showNotification,
                type = notificationType ?: PrivorioFeedbackNotificationType.DEFAULT,
                onDismiss = { orchestrator.navigateBack() }
            )
            // Each change of viewType makes AnimatedContent animate from the old content to the
            // new one. The label only names the transition for tooling.
            val viewType by viewData.viewType.collectAsState()

            AnimatedContent(targetState = viewType, label = "privorioManageOwnershipViewType") { type ->
                when (type) {
                    PrivorioManageOwnershipViewType.MAIN -> MainView(orchestrator, viewData)
                    // PrivorioProgressComposeView is a ColumnScope extension because it needs
                    // weight(). Inside AnimatedContent the receiver is the animation scope, so the
                    // outer Column receiver has to be named explicitly.
                    PrivorioManageOwnershipViewType.PROGRESS -> this@Column.PrivorioProgressComposeView()
                    PrivorioManageOwnershipViewType.SUCCESSFUL ->
                        this@Column.PrivorioManageOwnershipSuccessComposeView(onClick = { orchestrator.showOwnershipSettings() })
                    // On the error view, close calls hideAccessTags and the schedule action calls
                    // hideLoading.
                    PrivorioManageOwnershipViewType.UNSUCCESSFUL_ERROR -> PrivorioErrorComposeView(
                        type = PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL,
                        onCloseClicked = { orchestrator.hideAccessTags() },
                        onScheduleClicked = { orchestrator.hideLoading() }
                    )
                }
            }
        }
    }
}

/**
 * Takes its own show flag, and nothing is composed when it is false. Closing the dialog therefore
 * depends on the flag in viewData changing. A tap outside and the cancel button both call
 * onDismiss.
 */
@Composable
private fun UnpairAlertDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(text = stringResource(id = StringResourceIds.privorio_manage_access_unpair))
                }
            },
            modifier = Modifier.withTestTagAsResourceId("unpair_dialog"),
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(id = StringResourceIds.privorio_manage_access_unpair_dialog_cancel))
                }
            },
            title = { Text(text = stringResource(id = StringResourceIds.privorio_manage_access_unpair_dialog_title)) },
            text = { Text(text = stringResource(id = StringResourceIds.privorio_manage_access_unpair_dialog_subtitle)) },
            backgroundColor = VolvoTheme.colorScheme.base.surface
        )
    }
}

/**
 * Has no show flag, so the caller must guard it. A tap outside and the Cancel button both call
 * onDismiss. The dialog and both buttons carry test tags.
 */
@Composable
private fun RemoveAccessTagDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(
            onClick = onConfirm,
            modifier = Modifier.withTestTagAsResourceId("remove_tag_dialog_confirm")
        ) {
            Text(text = stringResource(id = StringResourceIds.privorio_manage_access_tags_remove))
        }
    },
    modifier = Modifier.withTestTagAsResourceId("remove_tag_dialog"),
    dismissButton = {
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.withTestTagAsResourceId("remove_tag_dialog_cancel")
        ) {
            Text(text = stringResource(id = StringResourceIds.privorio_manage_access_tags_remove_dialog_cancel))
        }
    },
    title = { Text(text = stringResource(id = StringResourceIds.privorio_manage_access_tags_remove_dialog_title)) },
    text = { Text(text = stringResource(id = StringResourceIds.privorio_manage_access_tags_remove_dialog_desc)) },
    backgroundColor = VolvoTheme.colorScheme.base.surface
)

/**
 * Uses weight(1f) from the parent Column to fill the height left over, then centres the progress
 * indicator both vertically and horizontally.
 */
@Composable
private fun ColumnScope.PrivorioProgressComposeView() = Column(
    modifier = Modifier
        .weight(1f)
        .withTestTagAsResourceId("progress_view"),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    VolvoProgress(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
        label = stringResource(id = StringResourceIds.privorio_manage_access_unpair_dialog_loading)
    )
}

/**
 * Both dialogs are composed before the Column. A material AlertDialog opens in its own window, so
 * this order does not change the page layout.
 */
@Composable
private fun MainView(
    orchestrator: ManageOwnershipView,
    viewData: ViewDataObservable
) {
    val scrollState = rememberScrollState()
    // Kept as a State rather than a delegated value and read through .value further down. When it
    // is true, the access-tags section is shown.
    val boolValue = viewData.isLoading.collectAsState()
    // isSaving controls the unpair dialog and isDeleting controls the remove-tag dialog. Each
    // dialog stays up for as long as its flag is true.
    val showUnpairDialog by viewData.isSaving.collectAsState()
    val showRemoveTagDialog by viewData.isDeleting.collectAsState()

    // Dismissing calls showProgress and confirming calls showLoading. Neither changes isSaving
    // directly, so the orchestrator decides when the dialog closes.
    UnpairAlertDialog(
        show = showUnpairDialog,
        onDismiss = { orchestrator.showProgress() },
        onConfirm = { orchestrator.showLoading() }
    )
    if (showRemoveTagDialog) {
        // Confirming calls showAddAccessTag and dismissing calls showRemoveTagError.
        RemoveAccessTagDialog(
            onConfirm = { orchestrator.showAddAccessTag() },
            onDismiss = { orchestrator.showRemoveTagError() }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back icon calls hideAccessTags, the same action as the error view's close button.
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId("navigation_view"),
            navigationButton = NavigationButton.backIcon { orchestrator.hideAccessTags() }
        )
        VolvoPageHeader(
            modifier = Modifier.withTestTagAsResourceId("title_view"),
            text = stringResource(id = StringResourceIds.privorio_manage_access_title),
            type = PageHeaderType.Type24
        )
        // weight(1f) gives the scrolling part the height left under the navigation bar and header.
        // Those two stay fixed while the owner and tag lists scroll.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            OwnerSection(
                orchestrator = orchestrator,
                viewData = viewData
            )
            // When isLoading is false, only the owner section is shown and neither the tag list
            // nor the add button appears.
            if (boolValue.value) {
                AccessTagsSection(
                    orchestrator = orchestrator,
                    viewData = viewData
                )
            }
        }
    }
}

@Composable
private fun OwnerSection(orchestrator: ManageOwnershipView, viewData: ViewDataObservable) {
    // The name and email become the primary and secondary text of the single owner row.
    val ownerName = viewData.userName.collectAsState()
    val ownerDetail = viewData.userEmail.collectAsState()

    // The top padding separates this header from the page header above it.
    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.spaces.large),
        headerText = stringResource(id = StringResourceIds.privorio_manage_access_subhead)
    )
    // The row and its icon both call the unpair action, so tapping anywhere on the owner item starts
    // the unpair flow.
    VolvoSecondaryListItemTwoRow(
        primaryText = ownerName.value,
        secondaryText = ownerDetail.value,
        contentDescription = "unpair_item",
        trailingComponentType = ListAccessory.IconAccessory(
            contentDescription = stringResource(id = StringResourceIds.privorio_manage_access_unpair),
            splitText = stringResource(id = StringResourceIds.privorio_manage_access_unpair),
            splitTextColor = VolvoTheme.colorScheme.variant.error.defaultColor,
            splitTextOnClick = { orchestrator.showAccessTagsEmpty() }
        ),
        onClick = { orchestrator.showAccessTagsEmpty() }
    )
}

@Composable
private fun AccessTagsSection(orchestrator: ManageOwnershipView, viewData: ViewDataObservable) {
    // The tag list and the tag being removed are collected separately, so a change to either one
    // re-renders the rows.
    val accessTags = viewData.tags.collectAsState()
    val selectedAccessTag = viewData.selectedTag.collectAsState()

    VolvoListHeader(
        modifier = Modifier
                .padding(top = VolvoTheme.spaces.large)
                .withTestTagAsResourceId("access_tag_header"),
        headerText = stringResource(id = StringResourceIds.privorio_manage_access_tags_subhead)
    )
    // With an empty list no rows are drawn, but the header and the add button below are still
    // shown.
    if (accessTags.value.isNotEmpty()) {
        accessTags.value.forEach { tag ->
            VolvoSecondaryListItemOneRow(
                primaryText = tag.name,
                trailingComponentType =
                // The tag currently being removed shows a progress indicator instead of the remove action
                if (tag == selectedAccessTag.value) {
                    // Matching uses ==, so a row counts as selected when its tag equals
                    // selectedTag. When selectedTag matches no tag, every row shows the remove
                    // action.
                    ListAccessory.ProgressAccessory(
                        contentDescription = "Removing ${tag.name}"
                    )
                } else {
                    // Tapping remove calls removeAccessTag with this row's tag. The content
                    // descriptions here are fixed English strings, while the visible text comes
                    // from string resources.
                    ListAccessory.IconAccessory(
                        contentDescription = "Remove ${tag.name}",
                        splitText = stringResource(id = StringResourceIds.privorio_manage_access_tags_remove),
                        splitTextColor = VolvoTheme.colorScheme.variant.error.defaultColor,
                        splitTextOnClick = {orchestrator.removeAccessTag(tag)}
                    )
                }
            )
        }
    }
    // Shown after the list whether it is empty or not. Tapping it calls showUnpairConfirmation.
    VolvoTextButton(
        modifier = Modifier.withTestTagAsResourceId("add_button"),
        text = stringResource(id = StringResourceIds.privorio_manage_access_tags_cta),
        onClick = { orchestrator.showUnpairConfirmation() }
    )
}
