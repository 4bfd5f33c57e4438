/*
 * Renders a navigation bar with a single close action. It is an X icon button whose accessibility
 * description is the localized close-alert string and whose click calls onCloseClick. The testTag
 * argument is passed straight to that button so UI tests can find it.
 */
package app.ui.vallevel

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.ui.res.stringResource
import app.icons.getX24
import iconset.IconSet
import app.resources2.StringResourceIds
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
public fun CloseToolbarComposeView(
    onCloseClick: () -> Unit,
    testTag: String = "",
) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.IconButton(
                icon = IconSet.getX24(),
                testTag = testTag,
                description = stringResource(
                    StringResourceIds.journal_closeAlert,
                ),
                onClick = { onCloseClick() },
            ),
        ),
    )
}
