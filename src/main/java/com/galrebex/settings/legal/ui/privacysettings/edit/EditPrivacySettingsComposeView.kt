/*
 * Composes a screen for editing one privacy setting: a row with the service name and a switch at
 * the top, a scrollable HTML description, and a sync notification at the bottom. Each part reads
 * its data from the state reader's flows with collectAsState, so the screen recomposes whenever
 * those flows emit. User actions go back only through the orchestrator: switch changes call
 * setSwitchEnabled and dismissing a notification calls dismiss. The description is a classic
 * TextView inside AndroidView so that HTML markup and web-link detection work.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import app.resources.ColorResourceIds
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import app.resources.FontResourceIds
import notification.NotificationView
import notification.NotificationLevel
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
internal fun EditPrivacySettingsCompose(
    orchestrator: EditPrivacySettingsOrchestrator,
    viewData: EditPrivacySettingsContract.EditPrivacySettingsStateReader,
) {
    // The status is collected here and passed down as a plain value, so SyncMessage recomposes
    // only when the status changes.
    val syncStatusState = viewData.syncStatus.collectAsState()
    VolvoScaffold(
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues),
            ) {
                PrivacySettingsToggleRow(orchestrator, viewData)
                // Scrollable description between the toggle row and the sync message
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The weight(1f, fill = false) on this column lets it take at most the space
                    // left after the toggle row and sync message, without stretching when the text
                    // is short. A long description therefore scrolls instead of pushing the
                    // message off screen.
                    PrivacySettingsDescription(viewData)
                }
                // Placed last so the notification sits below the description.
                SyncMessage(orchestrator,
                    syncStatusState.value)
            }
        }
    )
}

/**
 * Delegates directly to EditPrivacySettingsCompose with the same arguments.
 */
@Composable
internal fun EditPrivacySettingsComposeView(
    orchestrator: EditPrivacySettingsOrchestrator,
    viewData: EditPrivacySettingsContract.EditPrivacySettingsStateReader
)=EditPrivacySettingsCompose(orchestrator, viewData)

@Composable
private fun PrivacySettingsDescription (viewData: EditPrivacySettingsContract.EditPrivacySettingsStateReader) {
    val context = LocalContext.current
    val description by viewData.serviceDescription.collectAsState()
    // The font and color are resolved once and remembered, but they are read only in the factory,
    // so a later change would not reach a TextView that already exists.
    val typeface = remember { mutableStateOf(ResourcesCompat.getFont(context, FontResourceIds.volvo_novum_regular)) }
    val textColor = remember { mutableStateOf(context.getColor(ColorResourceIds.dls_foreground_secondary)) }
    // This takes the raw number of the theme's body size, which is applied as sp below; for
    // example, a 16.sp body gives 16f.
    val fontSize = VolvoTheme.typography.body.fontSize.value
    val horizontalSpacing = VolvoTheme.spacing.x
    val verticalSpacing = VolvoTheme.spacing.y

    // The factory builds the TextView once. The update lambda runs after that and again whenever
    // the collected description changes.
    AndroidView(
        modifier = Modifier.padding(horizontalSpacing, verticalSpacing),
        factory = { context -> createDescriptionTextView(
            fontSize,
            typeface,
            textColor,
            context) },
        update = { view -> bindDescriptionText(description, view) }
    )
}

private fun createDescriptionTextView(
    fontSize: Float,
    typeface: MutableState<Typeface?>,
    textColor: MutableState<Int>,
    context: Context,
): TextView {
    return TextView(context).apply {
        autoLinkMask = Linkify.WEB_URLS
        linksClickable = true
        setTypeface(typeface.value)
        setTextColor(textColor.value)
        // Using sp units makes the text follow the user's system font scale, as Compose text does.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }
}

private fun bindDescriptionText(
    description: String,
    view: TextView,
) {
    // Legacy mode separates block elements with blank lines. An empty description leaves the view
    // with no text.
    view.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
}

@Composable
private fun PrivacySettingsToggleRow(
    orchestrator: EditPrivacySettingsOrchestrator,
    viewData: EditPrivacySettingsContract.EditPrivacySettingsStateReader,
) {
    val serviceName = viewData.serviceName.collectAsState()
    val serviceEnabled = viewData.serviceEnabled.collectAsState()
    val switchLoading = viewData.switchLoading.collectAsState()
    val currentStatus = serviceEnabled.value
    // Nothing is rendered until serviceEnabled holds a non-null value, so an unknown state shows
    // no row and no switch.
    if (currentStatus != null) {
        VolvoListItemV2(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.m),
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = serviceName.value,
                ),
                trailingContent = if (switchLoading.value) {
                    // While a switch request is loading, the switch is removed so the user cannot
                    // toggle again before the result arrives.
                    ListContent.EmptyContent
                } else {
                    ListContent.Switch(
                        checked = currentStatus,
                        onCheckedChange = { checked ->
                            if (checked != serviceEnabled.value) {
                                // The call is forwarded only when the value differs from the
                                // latest collected state. The switch does not flip on its own; it
                                // shows currentStatus until serviceEnabled emits a new value.
                                orchestrator.setSwitchEnabled(checked)
                            }
                        }
                    )
                }
            )
        )
    }
}

@Composable
private fun SyncMessage(
    orchestrator: EditPrivacySettingsOrchestrator,
    status: EditPrivacySettingsSyncStatus
) {
    // animateContentSize animates the height change between the empty NONE state and a shown
    // notification.
    Box(
        modifier = Modifier
            .background(VolvoTheme.colors.basePalette.dls0)
            .fillMaxWidth()
            .animateContentSize()
    ) {
        // The when covers every enum constant, so adding a new status requires adding a branch
        // here.
        when (status) {
            EditPrivacySettingsSyncStatus.SYNC -> {
                val title = stringResource(StringResourceIds.profile_privacy_settings_sync)
                val icon = IconData(painterResource(DrawableResources.ic_remote_start))
                NotificationView(
                    level = NotificationLevel.Info,
                    text = title,
                    icon = icon,
                    onDismiss = orchestrator::dismiss
                )
            }
            EditPrivacySettingsSyncStatus.SYNC_ERROR -> {
                val title = stringResource(StringResourceIds.profile_privacy_settings_sync_error)
                val icon = IconData(painterResource(DrawableResources.ic_privacy))
                NotificationView(
                    level = NotificationLevel.Error,
                    text = title,
                    icon = icon,
                    onDismiss = orchestrator::dismiss
                )
            }
            // NONE draws nothing, so the box collapses to zero height.
            EditPrivacySettingsSyncStatus.NONE -> {

            }
        }
    }
}
