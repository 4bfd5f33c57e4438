/*
 * Builds a vertically scrollable screen, stacked top to bottom: a header image with a close icon
 * in its top-end corner, a centered title, a numbered list of text steps, and a primary button.
 * The steps arrive as string resource ids from viewData.guideSteps and are collected as Compose
 * state, so a new emitted list recomposes the list with the matching texts. All user actions are
 * sent to the orchestrator, and the composables here keep no state of their own beyond scroll
 * position.
 */
package com.galrebex.braderel.ui.remotechargingguide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.braderel.ui.AppDrawables
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
private fun HeaderView(onClose: () -> Unit) {
    // Center alignment applies to the image, while the close button overrides it with TopEnd, so
    // the button overlaps the image's corner instead of its middle.
    Box(contentAlignment = Alignment.Center) {
        VolvoImage(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTagAsResourceId("header_view"),
            source = Source.Local(painterResource(AppDrawables.charge_guide_header)),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Fit
        )
        // Clicks are passed straight to the caller's onClose lambda and nothing else happens here.
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(all = VolvoTheme.spacing.iconPadding()),
            onClick = onClose
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
private fun TitleView() {
    TitleText(
        text = stringResource(StringResourceIds.fenriTix_chargeguide_title),
        alignment = HeaderAlignment.Center,
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.vertical())
            .withTestTagAsResourceId("title_view")
    )
}

@Composable
private fun DescriptionView(guideSteps: List<Int>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The index is zero-based, so the label is index + 1. For example, the first step reads
        // "1. " and the fourth reads "4. ". An empty list renders no rows, which leaves only the
        // header, title and button.
        guideSteps.forEachIndexed { index, step ->
            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.horizontal(),
                        top = VolvoTheme.spacing.vertical(),
                        end = VolvoTheme.spacing.horizontal()
                    ).withTestTagAsResourceId("description_view"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                volvoText(
                    text = "${index + 1}. ",
                    color = VolvoTheme.colors.text.primary
                )

                // Each step is a string resource id and is resolved at composition time, so it
                // follows the current locale. The number and the text are separate texts placed
                // side by side in the row.
                volvoText(
                    text = stringResource(step),
                    textAlign = TextAlign.Center,
                    color = VolvoTheme.colors.text.primary
                )
            }
        }
    }
}

@Composable
private fun GotItButton(orchestrator: BradeRelGuideOrchestrator) {
    // The click is wrapped in a lambda that calls the same orchestrator method as the header's
    // close icon.
    volvoPrimaryButton(
        text = stringResource(StringResourceIds.fenriTix_chargeguide_cta),
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.vertical())
            .withTestTagAsResourceId("got_it_button"),

        onClick = { orchestrator.onCloseClicked() }
    )
}

@Composable
internal fun BradeRelGuideComposeView(
    orchestrator: BradeRelGuideOrchestrator,
    viewData: BradeRelGuideContract.ViewDataSource
) {
    // The initial value is an empty list, so the first composition shows no steps until the flow
    // supplies its value.
    val guideSteps = viewData.guideSteps.collectAsState(initial = emptyList())
    // verticalScroll lets the content grow taller than the screen. rememberScrollState keeps the
    // scroll offset across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon and the "got it" button both call onCloseClicked, so both dismiss the
        // guide the same way.
        HeaderView(onClose = orchestrator::onCloseClicked)
        TitleView()
        // Reading .value here subscribes this composable to the state, so each newly collected
        // list triggers recomposition.
        DescriptionView(guideSteps.value)
        GotItButton(orchestrator)
    }
}
