/*
 * Renders the remove-car overview step as a toolbar, a header whose subtitle embeds the car title,
 * a list of steps, and a continue button. The entry composable collects three state flows from the
 * contract state and passes plain values to MainView, so each new emission recomposes the screen.
 * Back, close and continue clicks go straight to the orchestrator's handlers through method
 * references.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import headers.VolvoPageHeader
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData

@Composable
fun RemoveCarOverviewComposeView(
    orchestrator: RemoveCarOverviewView2,
    viewData: RemoveCarOverviewContract.RemoveCarOverviewState,
) {

    // The title comes from primaryText, the step list from secondaryText and the button's enabled
    // flag from leadingIcon. collectAsState without an initial value reads each flow's current
    // value.
    val title by viewData.primaryText.collectAsState()
    val listItems by viewData.secondaryText.collectAsState()
    val ctaEnabled by viewData.leadingIcon.collectAsState()



    // A null title falls back to the hmiCore_myvolvo string, so the subtitle always gets a value
    // to format.
    MainView(
        title = title ?: stringResource(id = StringResourceIds.hmiCore_myvolvo),
        listItems = listItems,
        ctaEnabled = ctaEnabled,
        onNavigationClick = orchestrator::onBackPressed,
        onCloseButtonClick = orchestrator::onCloseClick,
        onContinueClick = orchestrator::onContinueClick,

        )

}


@Composable
private fun MainView(
    title: String,
    listItems: List<RemoveCarOverviewContract.RemoveCarStep>,
    ctaEnabled: Boolean,
    onNavigationClick : () -> Unit,
    onCloseButtonClick : () -> Unit,
    onContinueClick : () -> Unit,

    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        ) {

        ToolBar(onNavigationClick, onCloseButtonClick)

        // weight(1f) lets the header and list take all space left over, which keeps the primary
        // button pinned below them.
        Column(
            modifier = Modifier.weight(1f),
        ) {

            VolvoPageHeader(
                text = stringResource(id = StringResourceIds.removeCar_step2_header),
                subtitle = stringResource(
                    id = StringResourceIds.removeCar_step2_subheader,
                    title
                ),
                type = PageHeaderType.Type24,
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.M,
                    bottom = 0.dp,
                    start = 0.dp,
                    end = 0.dp
                )
            )

            // Only the top padding is non-zero, so this Spacer just adds a vertical gap of
            // spacing.xxxxl between the header and the list.
            Spacer(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.xxxxl,
                    bottom = 0.dp,
                    start = 0.dp,
                    end = 0.dp
                )
            )

            // A divider is drawn under every item except the last. For example, with three items
            // only indexes 0 and 1 get one, and an empty list draws nothing. Each item's fields
            // are string resource IDs resolved here.
            listItems.forEachIndexed { index, item ->
                VolvoSecondaryListItemTwoRow(
                    primaryText = stringResource(id = item.primaryText),
                    secondaryText = stringResource(id = item.secondaryText),
                    leadingIcon = IconData(rememberVectorPainter(item.leadingIcon)),
                    divider = index < listItems.size - 1,
                )
            }

        }

        // Disabled while ctaEnabled is false. A click calls orchestrator.onContinueClick.
        volvoPrimaryButton(
            text = stringResource(id = StringResourceIds.removeCar_step2_cta),
            enabled = ctaEnabled,
            onClick = onContinueClick,
        )
    }
}

/**
 * The close icon is the only action button, and the back arrow calls the navigation handler.
 */
@Composable
private fun ToolBar(navigationClick : () -> Unit, closeClick : () -> Unit) {
    val iconRes = app.resources.DrawableResources.ic_close_dls
    val contentDescription = ""
    // The close icon goes in actionButtons and the back action in navigationButton.
    VolvoNavigationBar(
        actionButtons = listOf(NavigationButton.LegacyIconButton(
            iconRes,
            contentDescription,
            "Close Button",
            true,
            closeClick,
        )), navigationButton = NavigationButton.backIcon(navigationClick)
    )
}
