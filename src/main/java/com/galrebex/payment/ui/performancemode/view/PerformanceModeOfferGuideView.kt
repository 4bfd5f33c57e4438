/*
 * Renders a scrollable full-screen guide with a close button at the top, a title, and four
 * numbered instruction steps. PerformanceModeOfferGuideView passes the optional link and its click
 * callback through PerformanceModeGuideSteps to the third step. That step chooses between a
 * clickable link row and a plain text row. Each step row gets a test tag built from a base tag
 * plus its index, and the step list has its own tag. No state is held here; the caller handles
 * closing and link clicks.
 */
package com.galrebex.payment.ui.performancemode.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextPart
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.VolvoSpacing

import resources.R

import resources.Drawables

/**
 * When findAuthorityLink is null, step 3 shows plain text and onFindAuthorityClick is never
 * called.
 */
@Composable
fun PerformanceModeOfferGuideView(
    findAuthorityLink: String?,
    onCloseClicked: () -> Unit,
    onFindAuthorityClick: (String) -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions, so content taller than
    // the screen can be scrolled without jumping back.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The Box itself aligns content to TopStart, but the IconButton overrides this with
        // TopEnd, so the close button sits in the top right corner.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            IconButton(
                onClick = onCloseClicked,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                DefaultBackIcon()
            }
        }

        // Title
        TitleView(
            stringResource(R.string.meldaVio_how_to_reregister),
            PaddingValues(VolvoTheme.spacing.screenMargin),
        )

        // Numbered bullet points
        PerformanceModeGuideSteps(
            findAuthorityLink = findAuthorityLink,
            onFindAuthorityClick = onFindAuthorityClick,
        )
    }
}

/**
 * Draws the ic_actionbar_close drawable with a fixed black tint and a fixed English content
 * description, not theme or resource values.
 */
@Composable
private fun DefaultBackIcon() {
    Icon(
        painter = painterResource(Drawables.ic_actionbar_close),
        contentDescription = "Close icon",
        tint = Color.Black,
    )
}

/**
 * The default pads start, top and end only. The call in PerformanceModeOfferGuideView replaces it
 * with the screen margin on all four sides.
 */
@Composable
private fun TitleView(
    title: String,
    paddingValues: PaddingValues = PaddingValues(
        start = VolvoTheme.spacing.screenMargin,
        top = VolvoTheme.spacing.screenMargin,
        end = VolvoTheme.spacing.screenMargin,
    ),
) {
    VolvoSubHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues),
        text = title,
    )
}

/**
 * Lays out the index label and the step text side by side. The tag is "${itemTestTag}_$index", so
 * the default tag with index 2 gives "numbered_item_2".
 */
@Composable
private fun InstructionStep(
    indexText: String,
    itemText: String,
    index: Int,
    itemTestTag: String = "numbered_item",
) {
    Row(
        modifier = Modifier
            .padding(bottom = VolvoTheme.spacing.m)
            .semantics { testTag = "${itemTestTag}_$index" },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        VolvoText(
            text = indexText,
            color = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.body,
            textAlign = TextAlign.End,
        )
        // The padding is applied before fillMaxWidth, so the text fills the rest of the row after
        // the label and wraps beside the number.
        VolvoText(
            text = itemText,
            color = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.body,
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.m, bottom = 0.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Keeps the same index text and test tag in both branches, so tests find "numbered_item_3" whether
 * or not a link is present.
 */
@Composable
private fun InstructionStepFindAuthority(
    indexText: String,
    index: Int,
    itemTestTag: String = "numbered_item",
    findAuthorityLink: String?,
    onFindAuthorityClick: (String) -> Unit,
) {
    // also returns its non-null receiver, so the elvis run branch executes only when
    // findAuthorityLink is null.
    findAuthorityLink?.also {
        Row(
            modifier = Modifier
                .padding(bottom = VolvoTheme.spacing.m)
                .semantics { testTag = "${itemTestTag}_$index" },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            VolvoText(
                text = indexText,
                color = VolvoTheme.colors.text.primary,
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.End,
            )

            // The first part is the step-3 sentence plus a trailing space. Only the second part
            // has an onClick, which passes the captured non-null link to the callback.
            LinkText(
                linkTextData = listOf(
                    LinkTextPart(
                        text = stringResource(R.string.meldaVio_how_to_reregister_step_3) + " ",
                    ),
                    LinkTextPart(
                        text = stringResource(R.string.meldaVio_how_to_reregister_step_3_link),
                        tag = "tag1",
                        annotation = "Volvo1",
                        onClick = { onFindAuthorityClick(findAuthorityLink) },
                    ),
                ),
                modifier = Modifier
                    .padding(start = VolvoTheme.spacing.m)
                    .fillMaxWidth(),
                style = VolvoTheme.typography.body,
            )
        }
    } ?: run {
        // Without a link, the same step-3 sentence is shown as plain text and the link text part
        // is left out.
        InstructionStep(
            indexText = indexText,
            itemText = stringResource(R.string.meldaVio_how_to_reregister_step_3),
            index = index,
            itemTestTag = itemTestTag,
        )
    }
}

/**
 * Each row's own bottom padding of spacing.m is added on top of the Column's spacedBy gap of
 * VolvoSpacing.s.
 */
@Composable
private fun PerformanceModeGuideSteps(
    modifier: Modifier = Modifier,
    topLevelTestTag: String = "numbered_items",
    findAuthorityLink: String?,
    onFindAuthorityClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoSpacing.screenMargin)
            .semantics { testTag = topLevelTestTag },
        verticalArrangement = Arrangement.spacedBy(VolvoSpacing.s),
    ) {
        // The label text and the index are written separately for each step. Keeping them in the
        // order 1 to 4 gives unique tags numbered_item_1 to numbered_item_4.
        InstructionStep(
            indexText = "1.",
            itemText = stringResource(R.string.meldaVio_how_to_reregister_step_1),
            index = 1,
        )

        InstructionStep(
            indexText = "2.",
            itemText = stringResource(R.string.meldaVio_how_to_reregister_step_2),
            index = 2,
        )

        // Step 3 is the only step that depends on findAuthorityLink and the click callback.
        InstructionStepFindAuthority(
            indexText = "3.",
            index = 3,
            findAuthorityLink = findAuthorityLink,
            onFindAuthorityClick = onFindAuthorityClick,
        )

        InstructionStep(
            indexText = "4.",
            itemText = stringResource(R.string.meldaVio_how_to_reregister_step_4),
            index = 4,
        )
    }
}
