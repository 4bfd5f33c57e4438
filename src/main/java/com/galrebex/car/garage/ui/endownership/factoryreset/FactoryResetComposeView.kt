/*
 * Builds the factory reset screen in Compose, stacking a toolbar, a header, a warning illustration
 * and a pair of buttons at the bottom. FactoryResetComposeView only binds the orchestrator's four
 * handlers as method references and passes them into MainView. MainView lays out the screen and
 * hands the back and close handlers on to ToolBar. The UI keeps no state of its own, so every tap
 * goes straight to the orchestrator, which decides what happens next.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.resources.DrawableResources
import app.icons.ErrorIcons
import app.icons2.getIllustrations192AllUncategorisedSoftwareWarningSerious
import headers.VolvoPageHeader
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import visuals.Illustration

@Composable
internal fun FactoryResetComposeView(
    orchestrator: FactoryResetOrchestrator,
) {
    // Because the handlers are passed as method references, MainView and ToolBar depend only on
    // plain lambdas and never see the orchestrator type.
    MainView(
        onBackClick =  orchestrator::onBackClick,
        onCloseClick =  orchestrator::onCloseClick,
        onFactoryResetClick =  orchestrator::onFactoryResetClick,
        onContinueClick =  orchestrator::onContinueClick
    )
}

@Composable
private fun MainView(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolBar(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
        VolvoPageHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.removeCar_classic_reset_header),
            subtitle = stringResource(
                StringResourceIds.removeCar_classic_reset_subheader
            ),
            type = PageHeaderType.Type24,
        )
        Illustration(
            modifier =
            Modifier.padding(vertical = VolvoTheme.spacing.large),
            illustration = ErrorIcons.getIllustrations192AllUncategorisedSoftwareWarningSerious(),
        )
        // Inside a Column, weight(1f) gives the spacer the height the other children leave over,
        // which pushes the button pair to the bottom of the Column.
        Spacer(modifier = Modifier.weight(1f))
        // The first button calls onFactoryResetClick to open a reset guide. The second is styled
        // as a text button and calls onContinueClick.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.removeCar_factoryReset_guide_cta),
                onClick = onFactoryResetClick
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.removeCar_classic_continue),
                type = ButtonType.Text,
                onClick = onContinueClick
            )
            )
    }
}

@Composable
private fun ToolBar(onBackClick: () -> Unit, onCloseClick: () -> Unit) {
    // The close button has an empty description but a test tag, so UI tests can find it by tag
    // instead of by text.
    VolvoNavigationBar(
        navigationButton = NavigationButton.backIcon(onBackClick),
        actionButtons = listOf(
            NavigationButton.LegacyIconButton(
                icon = DrawableResources.ic_close_dls,
                description = "",
                testTag = "Close Button",
                enabled = true,
                onClick = onCloseClick,
            )
        ),
    )
}
