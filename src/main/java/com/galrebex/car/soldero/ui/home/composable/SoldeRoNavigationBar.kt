/*
 * Renders the remote start top bar, titled with the remote start title string, with a back button
 * that calls onBackPressed and one info icon action that calls onInfoPressed.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.ui.Modifier
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.icons.InfoCircled24
import iconset.IconSet
import resources.StringResources
import app.resources2.StringResourceIds

@Composable
internal fun SoldeRoNavigationBar(
    modifier: Modifier = Modifier,
    onInfoPressed: () -> Unit,
    onBackPressed: () -> Unit
) {
    VolvoNavigationBar(
        modifier = modifier,
        title = StringResources.stringResource(StringResourceIds.remoteStart_title),
        navigationButton = NavigationButton.backIcon(onBackPressed),
        actionButtons = listOf(
            NavigationButton.IconButton(
                icon = IconSet.InfoCircled24Icon,
                testTag = "ers_info_button",
                description = "Remote start information",
                enabled = true,
                onClick = onInfoPressed
            )
        )
    )
}
