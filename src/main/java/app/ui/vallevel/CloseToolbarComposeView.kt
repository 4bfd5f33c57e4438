package app.ui.vallevel

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.ui.res.stringResource
import app.icons.getX24
import app.icons.close
import app.resources2.StringResourceIds
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

/**
 * Navigation bar holding one close icon button. testTag defaults to empty, so callers that need
 * the button located in tests must pass one.
 */
@Composable
public fun CloseToolbarComposeView(
    onCloseClick: () -> Unit,
    testTag: String = "",
) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.IconButton(
                icon = X24Icons.close,
                testTag = testTag,
                alertText = stringResource(
                    StringResourceIds.journal_closeAlert,
                ),
                onClick = { onCloseClick() },
            ),
        ),
    )
}
