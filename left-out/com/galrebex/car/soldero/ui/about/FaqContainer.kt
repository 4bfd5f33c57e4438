/*
 * Renders an expandable FAQ list: a section title and full-width divider, then one clickable title
 * row per question with its answer body animated open and shut beneath it. At most one question is
 * open at a time, because FaqContainer keeps a single nullable index in saveable state rather than
 * a flag per question. A tap on a row writes that index. The rows, their dividers and
 * AnimatedVisibility all read it on the next recomposition. QuestionBody then lays out an optional
 * header above the answers.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrebex.car.soldero.R
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
fun FaqContainer(questions: List<Question>) {
    // Used only to spot the last row. With an empty list the loop never runs, so the value -1 for
    // len - 1 is never compared.
    val len = questions.size
    // index of the currently expanded question, or null when all are collapsed
    var expandedIndex by rememberSaveable { mutableStateOf<Int?>(null) }

    // create a container for the question widgets
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // list header
        VolvoText(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.dimensions.sectionSpacing,
                    start = VolvoTheme.dimensions.horizontalPadding,
                    end = VolvoTheme.dimensions.horizontalPadding
                ),
            text = stringResource(R.string.remoteStart_info_faq),
            textColor = VolvoTheme.colors.text.tertiary,
            style = VolvoTheme.typography.body.emphasise()
        )
        // Adds section spacing above the line, so it also separates the title from the first
        // question.
        FaqDivider(modifier = Modifier)

        // create each question + title & divider
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The expanded state is keyed by position, not by question. If the list is reordered
            // or shortened, the saved index opens whatever question now sits at that position, or
            // none if it is out of range.
            questions.forEachIndexed { index, question ->
                val isExpanded = expandedIndex == index
                // The divider is hidden under an open question, where the body follows directly,
                // and under the last row. For example, with three questions and expandedIndex = 1,
                // rows 1 and 2 get 0 and row 0 gets 1.
                val dividerAlpha =
                    if ((isExpanded || index == (len - 1))) {
                        0f
                    } else {
                        1f
                    }

                // Opening another row replaces the stored index, which collapses the previously
                // open row in the same recomposition. Tapping the open row clears the index to
                // null.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { expandedIndex = if (isExpanded) null else index },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Horizontal padding is applied on all four sides here, so the vertical
                    // spacing of each row follows the horizontal padding dimension.
                    VolvoText(
                        modifier = Modifier
                            .padding(
                                top = VolvoTheme.dimensions.horizontalPadding,
                                start = VolvoTheme.dimensions.horizontalPadding,
                                end = VolvoTheme.dimensions.horizontalPadding,
                                bottom = VolvoTheme.dimensions.horizontalPadding
                            ),
                        text = stringResource(question.titleResId),
                        textColor = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.body.copy(lineHeight = 16.sp)
                    )

                    // Alpha only makes the line transparent, and the 1dp still takes space. Row
                    // height therefore stays the same whether or not the divider shows.
                    Divider(
                        Modifier
                            .alpha(alpha = dividerAlpha)
                            .padding(
                                start = VolvoTheme.dimensions.horizontalPadding,
                                end = VolvoTheme.dimensions.horizontalPadding
                            ),
                        color = VolvoTheme.colors.divider.secondary,
                        thickness = 1.dp
                    )
                }

                // Each question gets its own AnimatedVisibility, which grows from and shrinks
                // toward the top edge. The background and padding sit on this container, so the
                // shaded area appears only while a body is visible or animating.
                AnimatedVisibility(
                    visible = isExpanded,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(VolvoTheme.colors.background.secondary.base)
                        .padding(
                            start = VolvoTheme.dimensions.horizontalPadding,
                            end = VolvoTheme.dimensions.horizontalPadding
                        ),
                    enter = expandVertically(
                        animationSpec = tween(),
                        expandFrom = Alignment.Top
                    ),
                    exit = shrinkVertically(
                        animationSpec = tween(),
                        shrinkTowards = Alignment.Top
                    )
                ) {
                    QuestionBody(question = question)
                }
            }
        }
    }
}

@Composable
private fun FaqDivider(modifier: Modifier) {
    // Uses the primary divider color, unlike the secondary color of the per-question dividers, to
    // mark the list boundary.
    Divider(
        color = VolvoTheme.colors.divider.primary,
        thickness = 1.dp,
        modifier = modifier.padding(
            top = VolvoTheme.dimensions.sectionSpacing,
            start = VolvoTheme.dimensions.horizontalPadding,
            end = VolvoTheme.dimensions.horizontalPadding
        )
    )
}

@Composable
private fun QuestionBody(question: Question) {
    Column {
        // optional header shown above the answers
        question.headerResId?.let { headerResId ->
            ListHeader(modifier = Modifier, textResId = headerResId)
        }
        // Called on every render of the body, with or without a header.
        ListOfAnswers(question)
    }
}

@Composable
private fun ListHeader(modifier: Modifier, textResId: Int) {
    // Styled with an explicit TextStyle instead of the theme typography: tertiary color, medium
    // weight, 14sp. Padding spaces it from the content above and below.
    Text(
        text = stringResource(textResId),
        modifier = modifier.padding(
            top = VolvoTheme.dimensions.sectionSpacing,
            bottom = VolvoTheme.dimensions.itemSpacing
        ),
        textAlign = TextAlign.Start,
        style = TextStyle(
            color = VolvoTheme.colors.text.tertiary,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp
        )
    )
}
