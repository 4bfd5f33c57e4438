/*
 * Provides the inbox page header with its localized title, plus a preview that renders it inside
 * the app theme.
 */
package com.galrebex.communication.inbox.ui.legacy.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import resources.StringResources

@Composable
fun InboxHeaderView(
    modifier: Modifier = Modifier,
) {
    // The title comes from a string resource, so it follows the device locale.
    VolvoPageHeader(
        text = stringResource(StringResources.notificationCenter_header),
        modifier = modifier,
    )
}

@Composable
fun InboxHeaderViewPreview() = VolvoAppTheme {
    InboxHeaderView()
}
