/*
 * Draws a bulleted list for a Question. ListOfAnswers goes through the question's answer ids in
 * order and emits one Answer row per id, each row pairing a small circular dot with the resolved
 * text. Each row has a small top padding, and an empty answers list yields an empty column.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
private fun Answer(stringId: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            top = VolvoTheme.spacing.small
        )
    ) {
        // Padding comes before size, so the dot keeps an extraSmall diameter and the padding sits
        // around it; the tiny top inset moves the dot down toward the first text line.
        DotIndicator(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.tiny,
                    start = VolvoTheme.spacing.tiny,
                    end = VolvoTheme.spacing.small
                )
                .size(VolvoTheme.spacing.extraSmall),
            color = VolvoTheme.colors.text.primary
        )
        val answer = stringResource(stringId)
        volvoText(
            text = answer,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
    }
}

/**
 * drawCircle given only a color centers the circle and uses half the shorter canvas side as its
 * radius, so the circle fills the sized square.
 */
@Composable
private fun DotIndicator(modifier: Modifier, color: Color) {
    Canvas(modifier, onDraw = {
        drawCircle(
            color = color
        )
    })
}

@Composable
internal fun ListOfAnswers(question: Question) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow list order, and duplicate ids produce repeated rows.
        question.answers.forEach { stringId ->
            Answer(stringId)
        }
    }
}
