/*
 * Renders an environment picker screen: a navigation bar with a back icon sits above a constraint
 * layout holding a centered subheader, a scrollable radio list of environments and a primary
 * button at the bottom. State flows one way. The view collects the environment list and the
 * current selection from the StateFlows that viewData exposes. Every user action (back, tapping a
 * row or radio, next) is passed to the orchestrator rather than changing anything locally. The
 * checked radio therefore moves only when the selected-environment flow emits a new value. Private
 * constraint helpers keep the layout rules apart from the content.
 */
package com.galrebex.environment.ui

import androidx.compose.foundation.clickable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.ui.EnvironmentSelectionContract.EnvironmentSelectionViewData
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.utils.withTestTag
import resources.StringResources

@Composable
fun EnvironmentSelectionComposeView(
    viewData: EnvironmentSelectionViewData,
    orchestrator: EnvironmentSelectionOrchestrator
) {
    Column {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon {
                orchestrator.onBackPressed()
            }
        )
        ViewContent(viewData, orchestrator)
    }
}

@Composable
private fun ViewContent(
    viewData: EnvironmentSelectionViewData,
    orchestrator: EnvironmentSelectionOrchestrator
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        // Constrain Refs
        val (
            environmentTitle,
            environmentList,
            nextButton
        ) = createRefs()

        // Collecting here means each new emission from either flow recomposes the title, list and
        // button together.
        val environmentListState by viewData.environmentList().collectAsState()
        val selectedEnvironmentState by viewData.selectedEnvironment().collectAsState()

        VolvoSubHeader(
            modifier = environmentTitleConstraintModifier(environmentTitle)
                .padding(top = VolvoTheme.spacings.spacing2XL()),
            text = stringResource(id = StringResources.login_select_environment),
            HeaderAlignment.Center
        )

        // The list receives plain values, not flows, so it stays stateless and only redraws when
        // these collected values change.
        EnvironmentSelectionRadioGroupView(
            modifier = environmentListConstraintModifier(
                environmentList,
                environmentTitle,
                nextButton
            ),
            environmentList = environmentListState,
            selectedEnvironment = selectedEnvironmentState,
            orchestrator = orchestrator
        )

        // The button is not disabled when no environment is selected. The test tag lets UI tests
        // find it.
        VolvoPrimaryButton(
            modifier = nextButtonConstraintModifier(nextButton).withTestTag("next_button"),
            text = stringResource(id = StringResources.hmiCore_next),
            style = ButtonStyle.Accent,
            onClick = {
                orchestrator.onNextClicked()
            }
        )
    }
}

@Composable
private fun EnvironmentSelectionRadioGroupView(
    modifier: Modifier,
    environmentList: List<Environment>,
    selectedEnvironment: Environment?,
    orchestrator: EnvironmentSelectionOrchestrator
) {
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // An item is checked only when it equals selectedEnvironment. For example, with list [A,
        // B] and selection B, only B's radio is on. A null selection leaves every radio off.
        items(environmentList) { environment ->
            Row(
                modifier = Modifier.clickable {
                    orchestrator.onEnvironmentSelected(environment)
                }
            ) {
                VolvoRadioButton(
                    enabled = true,
                    selected = selectedEnvironment == environment,
                    onClick = {
                        orchestrator.onEnvironmentSelected(environment)
                    }
                )
                // No click of its own: the row's click selects the environment.
                VolvoSecondaryListItemOneRow(
                    primaryText = environment.toString(),
                    onClick = null
                )
            }
            // A divider follows every item, including the last one. Its tag lets tests count the
            // dividers.
            Divider(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacings.spaceWidth())
                    .semantics { testTag = "Divider" },
                color = VolvoTheme.colorScheme.dividerColor
            )
        }
    }
}

private val VolvoColorScheme.dividerColor: Color
    @Composable get() = border.divider

private fun ConstraintLayoutScope.environmentTitleConstraintModifier(
    environmentTitleRef: ConstrainedLayoutReference
): Modifier {
    // Linking both start and end to the parent centers the title horizontally at the top.
    return Modifier.constrainAs(environmentTitleRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

private fun ConstraintLayoutScope.environmentListConstraintModifier(
    environmentListRef: ConstrainedLayoutReference,
    environmentTitleRef: ConstrainedLayoutReference,
    nextButtonRef: ConstrainedLayoutReference,
): Modifier {
    // The list hangs between the title's bottom (plus a medium margin) and the button's top. With
    // fillToConstraints, its height is exactly that gap, and the LazyColumn scrolls any overflow.
    // Without it, the list would size to its content and could run under the button.
    return Modifier.constrainAs(environmentListRef) {
        top.linkTo(environmentTitleRef.bottom, margin = VolvoTheme.spacings.spaceHeightMD())
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(nextButtonRef.top)
        height = Dimension.fillToConstraints
    }
}

private fun ConstraintLayoutScope.nextButtonConstraintModifier(
    nextButtonRef: ConstrainedLayoutReference
): Modifier {
    // There is no top constraint, so the button stays pinned bottom-center, and the list's bottom
    // edge follows it.
    return Modifier.constrainAs(nextButtonRef) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
