/*
 * Draws an overall score card: a centered score indicator above two list rows for scored trip
 * count and scored distance, separated by an inset divider. TeltaVanOverallScoreView hands the
 * score to ScoreView, which picks a view by the ScoreUi subtype. A ScoreData value is animated by
 * an animator that is kept across recompositions and started once. ScoreDoesNotExist instead shows
 * a fixed progress with text taken from its own state.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import teltavan.ui.state.ScoreUi
import teltavan.ui.state.ScoreUi.ScoreData
import teltavan.ui.state.ScoreUi.ScoreDoesNotExist
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import teltavan.ui.common.AnimatedProgressValue
import teltavan.ui.common.CoachProgressIndicator
import teltavan.ui.state.TeltaVanOverallScoreUi

@Composable
internal fun TeltaVanOverallScoreView(data: TeltaVanOverallScoreUi) {
    Column(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentPadding),
    ) {
        // The score comes first, centered across the full width by ScoreView.
        ScoreView(score = data.scoreUi)
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(id = StringResourceIds.list_scoredTrips),
                ),
                trailingContent = ListContent.Text(text = data.tripCount.toString()),
            ),
        )
        Divider(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.dividerInset),
            color = VolvoTheme.colors.border.primary,
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(id = StringResourceIds.list_scoredDistance),
                ),
                trailingContent = ListContent.Text(text = String.format(data.formattedDistance)),
            ),
        )
    }
}

@Composable
private fun ScoreView(score: ScoreUi) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Only ScoreData and ScoreDoesNotExist are drawn; any other ScoreUi leaves the box empty.
        when (score) {
            is ScoreData -> ScoreDataView(scoreData = score)
            is ScoreDoesNotExist -> ScoreDoesNotExistView(scoreDoesNotExist = score)
        }
    }
}

@Composable
private fun ScoreDataView(scoreData: ScoreData) {
    // Because remember has no keys, the first animator is kept, so a later score for the same
    // composition does not change its target.
    val progressAnimator = remember {
        // The score becomes the animation target as a Float; for example, a value of 85 gives 85f.
        AnimatedProgressValue(targetProgress = scoreData.value.toFloat())
    }

    // The Unit key runs this once when the view enters composition, and recomposition does not
    // restart the animation.
    LaunchedEffect(Unit) {
        progressAnimator.animateToTarget()
    }

    CoachProgressIndicator(
        modifier = Modifier.size(VolvoTheme.spacing.indicatorSize),
        progressAnimator = progressAnimator,
    )
}

@Composable
private fun ScoreDoesNotExistView(scoreDoesNotExist: ScoreDoesNotExist) {
    // This path has no animator: the indicator gets a fixed progress and the text that the state
    // supplies, instead of an animated value.
    CoachProgressIndicator(
        modifier = Modifier.size(VolvoTheme.spacing.indicatorSize),
        progress = scoreDoesNotExist.value.toFloat(),
        text = scoreDoesNotExist.formattedValue.asString(),
    )
}
