/*
 * Renders a notification settings detail screen as a scaffold with a back-navigation top bar over
 * a lazy list of switch rows built from toggle entries. A single entry becomes one two-row item
 * with a switch. A multi entry becomes a header followed by one one-row switch item per contained
 * toggle. Every switch reports the affected NotificationToggle and its new checked state through
 * the one onSettingChanged callback. Checked states are read from the passed entries, so the
 * screen keeps no toggle state of its own.
 */
package com.galrebex.communication.notificationsettings.ui.composables

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import notifications.ToggleEntry
import notification.settings.NotificationToggle

/**
 * Stateless entry point: the title appears in the top bar, and onUpPressed is wired to that bar's
 * back icon.
 */
@Composable
fun NotificationSettingsDetailScreen(
    modifier: Modifier = Modifier,
    onSettingChanged: (NotificationToggle, Boolean) -> Unit,
    settings: List<ToggleEntry>,
    onUpPressed: () -> Unit,
    title: String,
) {
    VolvoScaffold(
        modifier = modifier,
        topBar = { DetailsTopAppBar(title, onUpPressed) },
        content = {
            SettingsListContent(
                settings = settings,
                onSettingChanged = onSettingChanged,
            )
        },
    )
}

@Composable
private fun DetailsTopAppBar(title: String, onUpPressed: () -> Unit) {
    VolvoNavigationBar(
        navigationButton = NavigationButton.backIcon(onUpPressed),
        title = title,
    )
}

@Composable
private fun SettingsListContent(
    modifier: Modifier = Modifier,
    settings: List<ToggleEntry>,
    onSettingChanged: (NotificationToggle, Boolean) -> Unit,
) {
    // Entries are spaced 30dp apart. A multi entry's header and rows share one Column, so this
    // spacing separates entries but not the rows inside a group.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(30.dp),
    ) {
        settingItems(settings, onSettingChanged)
    }
}

private fun LazyListScope.settingItems(
    settings: List<ToggleEntry>,
    onSettingChanged: (NotificationToggle, Boolean) -> Unit,
) {
    // A single toggle passes its own toggle object back with the new value; for example, switching
    // an off row on calls onSettingChanged(toggle.toggle, true).
    items(settings) { toggle ->
        when (toggle) {
            is ToggleEntry.Toggle -> SettingsToggle(
                title = toggle.details.title,
                subtitle = toggle.details.description,
                checked = toggle.toggle.isEnabled,
                onCheckedChange = {
                    onSettingChanged(
                        toggle.toggle,
                        it,
                    )
                },
            )

            is ToggleEntry.MultiToggle -> {
                MultiToggleSetting(toggle, onSettingChanged)
            }
        }
    }
}

@Composable
private fun HeaderItem(title: String, subtitle: String) {
    // onClick is null, so the header only displays the group's title and description.
    VolvoSecondaryListItemTwoRow(primaryText = title, secondaryText = subtitle, onClick = null)
}

@Composable
private fun SettingsToggle(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    VolvoSecondaryListItemTwoRow(
        primaryText = title,
        secondaryText = subtitle,
        trailingComponentType =
        ListAccessory.SwitchAccessory(
            isChecked = checked,
            onChecked = onCheckedChange,
        ),
        onClick = null,
    )
}

@Composable
private fun MultiToggleSetting(
    toggle: ToggleEntry.MultiToggle,
    onSettingChanged: (NotificationToggle, Boolean) -> Unit,
) {
    Column {
        HeaderItem(title = toggle.details.title, subtitle = toggle.details.description)
        // Each inner toggle sends itself, not the group entry, to the callback, so the caller
        // receives one call per switched row.
        toggle.toggles.fastForEach {
            SettingsToggle(title = it.toggleName, checked = it.isEnabled) { toggleVal ->
                onSettingChanged(it, toggleVal)
            }
        }
    }
}

/**
 * This overload takes no subtitle and is picked by the call in MultiToggleSetting; it renders a
 * one-row item with only the toggle name.
 */
@Composable
private fun SettingsToggle(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    VolvoSecondaryListItemOneRow(
        primaryText = AnnotatedString(title),
        trailingComponentType = ListAccessory.SwitchAccessory(isChecked = checked, onChecked = onCheckedChange),
    )
}
