/*
 * Provides a full-screen layout for invoice screens, wrapped in a Surface: a navigation bar
 * holding the given action buttons sits above a box that hosts the caller's content. The content
 * runs in BoxScope, so callers can align children within the remaining area, as the preview does
 * to center a loading overlay over a column of text and a button. A back-press handler extension
 * supplies a single close button for that bar.
 */
package com.galrebex.invoices.ui.common

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.presentation.BackPressHandler as VolvoBackPressHandler
import com.galrebex.volvoappui.theme.VolvoAppTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
internal fun InvoicesBaseComposeView(
    actionButtons: List<NavigationButton>,
    content: @Composable BoxScope.() -> Unit,
) {
    Surface {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            VolvoNavigationBar(actionButtons = actionButtons)
            // Inside the Column, fillMaxSize fills only the space left below the bar.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
                content = content,
            )
        }
    }
}

@Preview
@Composable
fun InvoicesBaseComposeViewPreview() {
    VolvoAppTheme {
        InvoicesBaseComposeView(
            actionButtons = listOf(
                NavigationButton.closeIcon { }
            ),
        ) {
            Column {
                VolvoText(text = "ABC")
                volvoTertiaryButton(text = "Button", onClick = {})
            }

            // This is drawn after the Column, so it stacks on top of it in the Box.
            Loading(modifier = Modifier
                .align(Alignment.Center)
                .background(color = Color.White),
                isLoading = true
            )
        }
    }
}

/**
 * Pressing the close icon calls this handler's onBackPressed.
 */
fun VolvoBackPressHandler.closeAction(): List<NavigationButton> = listOf(
        NavigationButton.closeIcon(this::onBackPressed),
)
