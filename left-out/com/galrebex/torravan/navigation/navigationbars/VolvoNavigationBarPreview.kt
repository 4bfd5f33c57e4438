/*
 * Shows ten numbered versions of VolvoNavigationBar stacked in one Column under DlsTheme, each
 * below a "#n" label drawn by SectionCompose. The versions step from a lone back button, to a
 * title, to a secondary background, to one to four icon actions on the right, to a text action, to
 * no back button, and to text buttons on both sides. The button values are built once at the top
 * and shared by several sections.
 */
package com.galrebex.torravan.navigation.navigationbars

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsInfoActionIconFalse
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Builds every section in one composition, so one render covers all the layouts.
 */
@Composable
fun VolvoNavigationBarPreview() {
    // Sections 3 to 10 share this title, while section 2 passes the same text as a literal.
    val title = "Text"
    // This icon button is reused in sections 4 to 7, up to four times in one bar, and section 6
    // makes a disabled copy of it with copy(enabled = false).
    val defaultButton = VolvoNavigationBarButton.Icon2(
        icon = VolvoIcons.Icon24ActionIconsInfoActionIconFalse,
        text = "defaultButton",
        contentDescription = "default",
        enabled = true,
        onClick = {}
    )
    // The text buttons set a testTag, which this icon button does not.
    val editTextButton = VolvoNavigationBarButton.Text(
        text = "Edit",
        testTag = "editTextButton",
        contentDescription = "editTextButton",
        enabled = true,
        onClick = {}
    )
    val startTextButton = VolvoNavigationBarButton.Text(
        text = "Start",
        testTag = "startTextButton",
        contentDescription = "startTextButton",
        enabled = true,
        onClick = {}
    )
    val endTextButton = VolvoNavigationBarButton.Text(
        text = "End",
        testTag = "endTextButton",
        contentDescription = "endTextButton",
        enabled = true,
        onClick = {}
    )

    // The isSystemInDarkTheme() result picks the theme, so the preview follows the device's dark
    // setting.
    DlsTheme(theme = isSystemInDarkTheme()) {
        Column {
            SectionCompose(1) {
                VolvoNavigationBar(backButton = VolvoNavigationBarButton.back {})
            }
            SectionCompose(2) {
                VolvoNavigationBar(
                    backButton = VolvoNavigationBarButton.back {},
                    title = "Text"
                )
            }
            SectionCompose(3) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = VolvoNavigationBarButton.back {},
                    title = title
                )
            }
            SectionCompose(4) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = VolvoNavigationBarButton.back {},
                    title = title,
                    rightContent = listOf(defaultButton)
                )
            }
            SectionCompose(5) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = VolvoNavigationBarButton.back {},
                    title = title,
                    rightContent = listOf(defaultButton, defaultButton)
                )
            }
            SectionCompose(6) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = VolvoNavigationBarButton.back {},
                    title = title,
                    rightContent = listOf(defaultButton, defaultButton, defaultButton.copy(enabled = false))
                )
            }
            // Four icon actions fill the right side to show how the bar handles a crowded row.
            SectionCompose(7) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = VolvoNavigationBarButton.back {},
                    title = title,
                    rightContent = listOf(defaultButton, defaultButton, defaultButton, defaultButton)
                )
            }
            SectionCompose(8) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = VolvoNavigationBarButton.back {},
                    title = title,
                    rightContent = listOf(editTextButton)
                )
            }
            // Section 9 leaves out backButton, so the bar's default for that parameter is what
            // gets shown.
            SectionCompose(9) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    title = title
                )
            }
            // A Text button goes into the backButton slot, which shows that the slot accepts any
            // VolvoNavigationBarButton and not only the result of back.
            SectionCompose(10) {
                VolvoNavigationBar(
                    modifier = Modifier.background(VolvoTheme.colors.background.secondary),
                    backButton = startTextButton,
                    title = title,
                    rightContent = listOf(endTextButton)
                )
            }
        }
    }
}

// Shows a left-to-right "#number" label above the given content.
@Composable
private fun SectionCompose(number: Int, content: @Composable () -> Unit) {
    // Only the label is forced left-to-right, so "#n" reads the same in every locale. The content
    // is called outside this provider, so a right-to-left layout direction still mirrors the bars.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        VolvoText(
            modifier = Modifier
                .background(VolvoTheme.colors.background.primary)
                .padding(horizontal = VolvoTheme.spacing.s)
                .fillMaxWidth(),
            text = "#$number",
            color = VolvoTheme.colors.text.primary
        )
    }
    // The label and the content are emitted as two separate children, and the caller's Column
    // stacks the content directly under its label.
    content()
}
