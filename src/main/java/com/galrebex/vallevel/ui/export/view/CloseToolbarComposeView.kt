/*
 * Shows a navigation bar whose only action is a close icon, passing taps to the caller's callback,
 * plus a preview that renders it with a no-op handler.
 */
package com.galrebex.vallevel.ui.export.view

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
internal fun CloseToolbarComposeView(onCloseClick: () -> Unit) {
    VolvoNavigationBar(
        actionButtons = mutableListOf(
            NavigationButton.closeIcon { onCloseClick() },
        ),
    )
}

@Preview
@Composable
fun CloseToolbarComposeViewPreview() {
    CloseToolbarComposeView(onCloseClick = {})
}
