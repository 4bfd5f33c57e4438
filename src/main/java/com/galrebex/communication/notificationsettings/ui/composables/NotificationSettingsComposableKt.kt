/*
 * Renders the notification settings screen: a scaffold with a back-button top bar wraps a centered
 * box that layers a loading spinner, an error message and a lazy list. The list starts with a
 * header, then a clickable banner while the POST_NOTIFICATIONS runtime permission is not granted,
 * then one row per entry of the state's items, either a category heading or a clickable setting
 * row. Remote setting icons are requested with the system light/dark scheme sent both as a query
 * parameter and as a Sec-CH-Prefers-Color-Scheme header. User actions leave only through the
 * passed callbacks, and the only state held here is the remembered permission state.
 */
package com.galrebex.communication.notificationsettings.ui.composables

import android.net.Uri
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import com.galrebex.torravan.theme.VolvoTheme as BannerTheme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.ui.listheader.VolvoListHeader as ListHeader
import notifications.NotificationItem as NotificationSettingListItem
import notifications.NotificationSettingsState as NotificationSettingsUiState
import notifications.UiNotificationSettings as UiNotificationSetting
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as StyledText
import app.ui.text2.VolvoTextAnnotated as StyledAnnotatedText
import app.theme.emphasized
import theme.AppTheme

@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun NotificationSettingsLazyColumn(
    settingItems: NotificationSettingsUiState,
    onNotificationCategoryClicked: (uiNotificationSetting: NotificationSettingListItem.ItemUi) -> Unit = {},
    onPermissionMissingClick: () -> Unit,
) {
    // The remembered state is observed, so the list recomposes and adds or drops the banner when
    // the permission status changes.
    val permissionState = rememberPermissionState("android.permission.POST_NOTIFICATIONS")

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { NotificationSettingsHeader() }

        // The banner item has no key and sits between the header and the settings rows, so it
        // shows only while the permission is not granted.
        if (!permissionState.status.isGranted) {
            item { MissingPermissionBox(onPermissionMissingClick) }
        }

        // This resolves to the LazyListScope extension below, fed with the state parameter of the
        // same name.
        settingItems(settingItems, onNotificationCategoryClicked)
    }
}

/**
 * Entry point for the screen; with the default arguments, back, category and permission clicks do
 * nothing.
 */
@Composable
public fun NotificationSettingsScreen(
    modifier: Modifier = Modifier,
    settingItems: NotificationSettingsUiState,
    onNotificationCategoryClicked: (uiNotificationSetting: NotificationSettingListItem.ItemUi) -> Unit = {},
    onBackClick: () -> Unit = {},
    onPermissionMissingClick: () -> Unit = {},
) {
    AppScaffold(
        modifier = modifier,
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(onBackClick),
                title = stringResource(StringResourceIds.notificationSettings_notifications),
            )
        },
    ) {
        // The whole UI state and both callbacks go unchanged to Content, which decides between
        // loading, error and list.
        Content(
            settingItems,
            onNotificationCategoryClicked,
            onPermissionMissingClick,
        )
    }
}

/**
 * Being a LazyListScope extension, it can add the settings rows to any LazyColumn builder after
 * other items.
 */
public fun LazyListScope.settingItems(
    settingItems: NotificationSettingsUiState,
    onNotificationCategoryClicked: (uiNotificationSetting: NotificationSettingListItem.ItemUi) -> Unit,
) {
    // Each id becomes a lazy-list key, so ids must be unique across categories and items;
    // duplicate keys make LazyColumn fail at runtime.
    items(settingItems.items, key = NotificationSettingListItem::id) { item ->
        when (item) {
            is NotificationSettingListItem.Category -> NotificationSettingsCategory(item.title)
            is NotificationSettingListItem.ItemUi ->
                NotificationSettingsItem(item.uiNotificationSettings) {
                    // The whole ItemUi goes to the callback, not just its settings, so the caller
                    // can tell which row was tapped.
                    onNotificationCategoryClicked(item)
                }
        }
    }
}

@Composable
private fun ClickablePermissionMissingText() {
    val title = stringResource(StringResourceIds.notificationSettings_system_disabled_title)
    val body = stringResource(StringResourceIds.notificationSettings_system_disabled_body_android)
    val systemSettingsText = stringResource(StringResourceIds.notificationSettings_system_android)
    val linkColor = AppTheme.colors.text.primary
    // Builds "title\nbody" followed by a space and the underlined link text in the primary text
    // color.
    val text = buildAnnotatedString {
        append(title)
        append('\n')
        append(body)
        // The tagged range starts before the space, so for link text "Open" it covers " Open"; pop
        // on the later line closes it, and no code here reads the tag, because the enclosing box
        // handles the click.
        pushStringAnnotation(tag = "settings", annotation = "settings://open")
        append(" ")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(systemSettingsText)
        }
        pop()
    }

    StyledAnnotatedText(
        text = text,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.label,
    )
}

@Composable
private fun Content(
    settingItems: NotificationSettingsUiState,
    onNotificationCategoryClicked: (uiNotificationSetting: NotificationSettingListItem.ItemUi) -> Unit,
    onPermissionMissingClick: () -> Unit,
) {
    // The spinner, error text and list are stacked in declaration order in one centered box, so
    // the list is still drawn while loading or after an error.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The spinner fades in and out as isLoading flips instead of appearing abruptly.
        AnimatedVisibility(visible = settingItems.isLoading, enter = fadeIn(), exit = fadeOut()) {
            CircularProgressIndicator()
        }
        // Any non-null error shows the same fixed message; the error value itself is never
        // displayed.
        if (settingItems.error != null) {
            StyledText(
                text = stringResource(id = StringResourceIds.notificationSettings_loading_fail)
            )
        }
        // The third argument is positional after named ones, which Kotlin allows because it sits
        // in its declared position.
        NotificationSettingsLazyColumn(
            settingItems = settingItems,
            onNotificationCategoryClicked = onNotificationCategoryClicked,
            onPermissionMissingClick,
        )
    }
}

/**
 * onClick is the screen's onPermissionMissingClick, reached through the lazy column.
 */
@Composable
private fun MissingPermissionBox(onClick: () -> Unit) {
    // The whole banner is clickable, not just the underlined link text.
    // Drawn as InfoBanner draws its own String text (neutral background, full width), so the
    // annotated text with its underlined link fits inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(BannerTheme.colors.background.secondary)
            .padding(BannerTheme.spacing.medium),
    ) {
        ClickablePermissionMissingText()
    }
}

@Composable
private fun NotificationSettingsCategory(title: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed 40dp gap sits above every category heading, including the first one right
        // after the screen header.
        Spacer(modifier = Modifier.height(40.dp))
        ListHeader(modifier = Modifier, headerText = title)
    }
}

@Composable
private fun NotificationSettingsItem(
    uiNotificationSettings: UiNotificationSetting,
    onClick: () -> Unit = {},
) {
    val title = uiNotificationSettings.title
    val description = uiNotificationSettings.description
    // iconUrl is nullable, and a null value leaves the icon lambda null.
    val iconUri = uiNotificationSettings.iconUrl

    // The icon slot is only shown when the setting has an icon
    val icon: (@Composable (Modifier) -> Unit)? =
        iconUri?.let { uri ->
            { modifier ->
                AppImage(
                    modifier.size(AppTheme.dimensions.iconSize),
                    Source.Remote(darkModeUri(uri), darkModeHeaders()),
                )
            }
        }

    // The clickable modifier wraps the whole two-row item, so a tap anywhere on it calls onClick.
    VolvoSecondaryListItemTwoRow(
        modifier = Modifier.clickable { onClick() },
        primaryText = title,
        secondaryText = description,
        leadingContent = icon,
    )
}

@Composable
private fun NotificationSettingsHeader(modifier: Modifier = Modifier) {
    // The 16dp padding applies around both texts, and the small spacing token separates title from
    // body.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StyledText(
            text = stringResource(id = StringResourceIds.notificationSettings_stay_updated_title),
            color = AppTheme.colors.text.primary,
            style = emphasized(AppTheme.typography.title),
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingSmall))
        StyledText(
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body,
            text = stringResource(id = StringResourceIds.notificationSettings_stay_updated_body),
        )
    }
}

// Tells the image server which color scheme the app is currently shown in
@Composable
private fun darkModeHeaders(): List<Pair<String, String>> {
    // The value comes from isSystemInDarkTheme, so it follows the device setting and is either
    // "dark" or "light".
    val prefersColorSchemeValue = if (isSystemInDarkTheme()) "dark" else "light"
    return listOf("Sec-CH-Prefers-Color-Scheme" to prefersColorSchemeValue)
}

/**
 * This reads the same system flag as darkModeHeaders, so in one composition the query parameter
 * and the header always agree.
 */
@Composable
private fun darkModeUri(uri: Uri): Uri {
    val prefersColorSchemeValue = if (isSystemInDarkTheme()) "dark" else "light"
    return uri.buildUpon().appendQueryParameter("prefersColorScheme", prefersColorSchemeValue).build()
}
