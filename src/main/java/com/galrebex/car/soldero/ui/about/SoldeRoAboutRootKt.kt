/*
 * Renders the about screen in Compose. A scaffold holds a header with a close button and a title,
 * then a scrollable body of mostly fixed texts. The only dynamic inputs are the close callback,
 * which goes to the navigation bar, and an optional extra string resource shown after the intro
 * paragraph. Spacing and typography come from VolvoTheme, so every body text shares the same
 * medium side padding.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Passing null for bodyRes leaves out the extra paragraph. onCloseClick is handed to the close
 * icon in the navigation bar.
 */
@Composable
fun SoldeRoAboutRoot(
    onCloseClick: () -> Unit,
    bodyRes: StringResourceId?
) {
    // The padding reported by the scaffold is applied to the whole column, so the header and the
    // body both respect it.
    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
        ) {
            // Medium bottom padding separates the title block from the first body text.
            Header(
                modifier = Modifier
                    .padding(
                        bottom = VolvoTheme.spacing.medium
                    ),
                onCloseClick
            )
            Body(bodyRes)
        }
    }
}

/**
 * Stacks the navigation bar above the title, and the caller's modifier wraps both.
 */
@Composable
private fun Header(
    modifier: Modifier,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        VolvoNavigationBar(
            actionButtons = listOf(NavigationButton.closeIcon(onCloseClick))
        )

        // Tagged ers_title for lookup in tests. Its descendants' semantics are merged and marked
        // as a heading, so assistive tools see a single heading node.
        VolvoRemoteFunctionHeader(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.extraLarge)
                .wrapContentWidth()
                .withTestTagAsResourceId("ers_title")
                .applySemantics(
                    mergeDescendants = true,
                    additionalSemantics = SemanticsPropertyReceiver::heading
                ),
            text = stringResource(StringResourceIds.remoteStart_title),
        )
    }
}

/**
 * Lays out the texts top to bottom in one column. The column fills the height and scrolls
 * vertically, so content longer than the screen stays reachable.
 */
@Composable
private fun Body(
    bodyRes: StringResourceId?,
    modifier: Modifier = Modifier
) {
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
    ) {
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium
            ),
            text = stringResource(StringResourceIds.remoteStart_info_start),
            textStyle = VolvoTheme.typography.body
        )
        // Only a non-null id adds a paragraph. It reuses the intro's padding, so both read as one
        // block.
        bodyRes?.let {
            volvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.medium
                ),
                text = stringResource(it.value),
                textStyle = VolvoTheme.typography.body
            )
        }
        // showDivider is false here but true for the seat-heat message below.
        AboutMessage(
            StringResourceIds.remoteStart_info_before_starting_car_heading,
            StringResourceIds.remoteStart_info_before_starting_car_description,
            showDivider = false
        )
        // Large top padding and medium bottom padding set the seat-heat group apart. The second
        // seat-heat text has no bottom padding because this column supplies it.
        Column(
            modifier = Modifier.padding(top = VolvoTheme.spacing.large, bottom = VolvoTheme.spacing.medium)
        ) {
            AboutMessage(
                StringResourceIds.remoteStart_info_seat_heat_heading,
                StringResourceIds.remoteStart_info_seat_heat_description,
                showDivider = true
            )
            volvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium
                ),
                text = stringResource(StringResourceIds.remoteStart_info_seat_heat_description_2),
                textStyle = VolvoTheme.typography.body
            )
        }
        // The FAQ holds exactly two questions, in this order.
        FaqContainer(
            questions = listOf(
                Question.remoteStartFail(),
                Question.avoidRemoteStart(),
            ),
        )
    }
}
