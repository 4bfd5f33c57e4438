/*
 * Renders a scrollable, full-screen page shown while an activation is underway: an illustration, a
 * title and a description stacked in a column, with a full-width button pinned to the bottom.
 * ConstraintLayout places the column between the parent's top and the button's top, so the text
 * never sits under the button. The button's click is handed to the orchestrator's onDoneClicked,
 * and the view holds no state of its own apart from the scroll position.
 */
package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsPreparePairing
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.VolvoSpacing
import resources.StringResources

@Composable
fun ActivationInProgressComposeView(
    orchestrator: ActivationInProgressOrchestrator
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
            .verticalScroll(rememberScrollState())
            .padding(bottom = VolvoTheme.dimensions.contentBottomPadding)
            .padding(horizontal = VolvoTheme.dimensions.contentPadding)
    ) {
        // Both references must exist before either constrainAs call can link to them.
        val (column, button) = createRefs()

        // The constraint lambda is remembered with the button reference as its key, so the same
        // lambda is reused across recompositions until that reference changes.
        Column(
            modifier = Modifier.constrainAs(
                column,
                remember<ConstrainScope.() -> Unit>(button) {
                    {
                        top.linkTo(parent.top)
                        // Linking the column's bottom to the button's top keeps the stacked
                        // content above the button.
                        bottom.linkTo(button.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The size is fixed at 128dp, and the content description is a literal string rather
            // than a localized resource.
            Icon(
                imageVector = VolvoIcons.getPreparePairing(),
                contentDescription = "Illustrations192IllustrationsPreparePairing",
                modifier = Modifier.size(128.dp)
            )
            TitleView()
            DescriptionView()
        }

        // A click makes one call to orchestrator.onDoneClicked with no arguments.
        VolvoButton(
            text = stringResource(StringResources.fenriTix_lanvezo_activationinprogress_btn_done),
            onClick = {
                orchestrator.onDoneClicked()
            },
            modifier = Modifier
                .padding(bottom = VolvoTheme.dimensions.buttonBottomPadding)
                .constrainAs(button) {
                    // Only the bottom edge is constrained, and fillMaxWidth gives the button its
                    // width. The padding applied before constrainAs lifts it off the parent's
                    // bottom.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
        )
    }
}

/**
 * The test tag gives UI tests a fixed name to find the title by.
 */
@Composable
private fun TitleView() {
    VolvoSubHeader(
        modifier = Modifier
            .padding(top = VolvoTheme.dimensions.contentPadding)
            .testTag("title_view"),
        text = stringResource(StringResources.fenriTix_lanvezo_activationinprogress_title)
    )
}

/**
 * Padding comes from VolvoSpacing rather than the theme dimensions, and the text is centred to
 * line up with the icon above it.
 */
@Composable
private fun DescriptionView() {
    val spacing = VolvoSpacing
    VolvoText(
        modifier = Modifier
            .padding(top = spacing.textTopPadding)
            .padding(horizontal = spacing.textHorizontalPadding)
            .testTag("description_view"),
        text = stringResource(StringResources.fenriTix_lanvezo_activationinprogress_desc),
        textAlign = TextAlign.Center
    )
}
