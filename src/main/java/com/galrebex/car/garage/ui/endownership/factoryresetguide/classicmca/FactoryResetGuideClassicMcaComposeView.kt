/*
 * Draws the classic MCA factory reset guide as a close bar, a header with a title and description,
 * a bullet list, and a primary close button. The entry composable binds the orchestrator's
 * onBackPressed to a single callback. MainView passes that callback to both the close icon and the
 * button, so either control dismisses the guide the same way.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.VolvoPageHeader
import app.listgroup.BulletListGroup
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun FactoryResetGuideClassicMcaComposeView(orchestrator: ClassicMcaOrchestrator) {
    // MainView takes only the callback, not the orchestrator itself.
    MainView(
        onCloseClick = orchestrator::onBackPressed
    )
}

@Composable
fun MainView(onCloseClick: () -> Unit) {
    // The outer column fills the screen and stacks the weighted content above the button.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VolvoNavigationBar(
                actionButtons = listOf(
                    NavigationButton.closeIcon(onCloseClick)
                )
            )
            // Title and subtitle are read with stringResource, so they follow the current locale.
            VolvoPageHeader(
                text = stringResource(StringResourceIds.removeCar_mca_reset_header),
                subtitle = stringResource(StringResourceIds.removeCar_mca_reset_description),
                type = PageHeaderType.Type24,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.pageHeaderBottom)
            )
            BulletListGroup()
        }
        // The button is placed outside the weighted column, so it stays below the content however
        // long that content is.
        volvoPrimaryButton(
            text = stringResource(StringResourceIds.removeCar_mca_close),
            onClick = onCloseClick
        )
    }
}
