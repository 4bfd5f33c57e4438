/*
 * Builds a navigation bar without a divider whose buttons depend on which callbacks are non-null.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
fun NavigationBar(
        onBackClick: (() -> Unit)? = null,
        onCloseClick: (() -> Unit)? = null,
) {
    // With null onBackClick there is no back button, and with null onCloseClick the action list is
    // empty.
    VolvoNavigationBar(
            showDivider = false,
            backButton =
                    onBackClick?.let { clickCallback -> NavigationButton.backIcon(clickCallback) },
            actionButtons =
                    onCloseClick
                            ?.let {
                                // A given close callback yields exactly one close icon.
                                listOf(NavigationButton.closeIcon(onCloseClick))
                            }
                            .orEmpty(),
    )
}
