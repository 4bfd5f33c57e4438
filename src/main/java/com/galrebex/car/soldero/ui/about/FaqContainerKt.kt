/*
 * Renders an FAQ section: a headline, a divider, then one clickable row per question whose answer
 * body expands or collapses with a vertical animation. A single saveable Int? state holds the
 * index of the open question, so opening one question closes any other, and tapping the open one
 * sets the state back to null. Each row's divider is hidden when its answer is open or when it is
 * the last row. An answer body shows an optional list header before ListOfAnswers.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.theme.toTextStyle

/**
 * Composable function to render a Frequently Asked Questions (FAQ) container.
 * The function displays a list of questions in an expandable and collapsible manner.
 *
 * @param questions The list of questions to display.
 */
@Composable
internal fun FaqContainer(questions: List<Question>) {
    // Key is the index of the question that is expanded,
    // or null if the list is collapsed.
    val expandedQuestionIndex = rememberSaveable { createExpandedIndexState() }
    // Get the last index of the questions list
    val lastIndex = questions.size - 1

    Column(modifier = Modifier.fillMaxWidth()) {
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
            ),
            text = stringResource(id = StringResourceIds.remoteStart_info_faq),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.headline.toTextStyle(),
        )
        // The secondary divider colour and large top padding separate the headline from the
        // question rows.
        FaqDivider(modifier = Modifier)

        Column(modifier = Modifier.fillMaxWidth()) {
            // Rows are matched to the saved state by position, so if the list changes order or
            // size, a restored index can open a different question, or none when it is past the
            // end.
            questions.forEachIndexed { index, question ->
                // Whether this question is the expanded one,
                // Only one question can be expanded at a time
                val isClicked = expandedQuestionIndex.value == index
                // With three questions lastIndex is 2; with an empty list it is -1 and the loop
                // body never runs.
                val isLastQuestion = index == lastIndex
                // Alpha 0 hides the divider but keeps its space, so rows do not shift. Example
                // with three rows and index 1 open: row 0 gets 1, row 1 gets 0 because it is open,
                // and row 2 gets 0 because it is last.
                val dividerAlpha = if (isClicked || isLastQuestion) 0f else 1f

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // isClicked is captured from the composition that built this row, and
                            // the state change then recomposes every row against the new index.
                            toggleQuestion(isClicked, index, expandedQuestionIndex)
                        },
                ) {
                    volvoText(
                        modifier = Modifier.padding(
                            start = VolvoTheme.spacing.medium,
                            top = VolvoTheme.spacing.small,
                            end = VolvoTheme.spacing.medium,
                            bottom = VolvoTheme.spacing.small,
                        ),
                        text = stringResource(id = question.question),
                        color = VolvoTheme.colors.text.secondary,
                        style = VolvoTheme.typography.headline,
                    )
                    // The divider sits inside the clickable column, so tapping it also toggles the
                    // question.
                    Divider(
                        modifier = Modifier
                            .alpha(dividerAlpha)
                            .padding(
                                start = VolvoTheme.spacing.medium,
                                end = VolvoTheme.spacing.medium,
                            ),
                        color = VolvoTheme.colors.dividers.primary,
                    )
                }
                // Enter grows from the top edge and exit shrinks toward it, so the answer unrolls
                // downward beneath its question.
                AnimatedVisibility(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(VolvoTheme.colors.background.primary)
                        .padding(
                            start = VolvoTheme.spacing.medium,
                            top = VolvoTheme.spacing.extraSmall,
                            end = VolvoTheme.spacing.medium,
                            bottom = VolvoTheme.spacing.extraSmall,
                        ),
                    enter = expandVertically(animationSpec = tween(), expandFrom = Alignment.Top),
                    exit = shrinkVertically(animationSpec = tween(), shrinkTowards = Alignment.Top),
                    visible = isClicked,
                ) {
                    QuestionBody(question)
                }
            }
        }
    }
}

/**
 * Starts collapsed; because rememberSaveable holds this state, the open index survives
 * configuration changes.
 */
private fun createExpandedIndexState(): MutableState<Int?> = mutableStateOf(null)

private fun toggleQuestion(isClicked: Boolean, index: Int, expandedQuestionIndex: MutableState<Int?>) {
    // Example: with row 2 open, tapping row 2 sets null, and tapping row 0 sets 0, which closes
    // row 2.
    expandedQuestionIndex.value = if (isClicked) null else index
}

@Composable
private fun FaqDivider(modifier: Modifier) {
    Divider(
        modifier = modifier.padding(
            start = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.large,
            end = VolvoTheme.spacing.medium,
        ),
        color = VolvoTheme.colors.dividers.secondary,
    )
}

@Composable
private fun ListHeader(listHeader: Int) {
    // There is no padding here; the horizontal inset comes from the AnimatedVisibility container
    // that wraps the body.
    volvoText(
        text = stringResource(id = listHeader),
        color = VolvoTheme.colors.text.tertiary,
        style = VolvoTheme.typography.headline,
    )
}

@Composable
private fun QuestionBody(question: Question) {
    Column {
        // The header is optional; when it is null, only the answers render.
        question.listHeader?.let { header ->
            ListHeader(listHeader = header)
        }
        ListOfAnswers(question)
    }
}
