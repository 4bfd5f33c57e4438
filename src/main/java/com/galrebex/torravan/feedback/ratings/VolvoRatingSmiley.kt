/*
 * Draws five tappable smiley images for the rating values 1 to 5 and shows a caption above the one
 * that matches the current rating. VolvoRatingSmiley gives each RatingItemContent cell the shared
 * rating and caption, plus its own position and its two drawables. Each cell compares rating with
 * its position to pick its image and caption, and a tap reports that position through onSelected.
 * No selection is stored here, so the caller must pass the reported value back as rating to move
 * the highlight, as Preview does.
 */
package com.galrebex.torravan.feedback.ratings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme
import resources.Drawables

/**
 * A Rating component which uses smileys
 *
 * @param modifier: Modifier: The applied modifier
 * @param rating: Int
 * @param ratingText: String
 * @param onSelected: (Int) -> Unit
 *
 */
@Composable
fun VolvoRatingSmiley(
    modifier: Modifier = Modifier,
    rating: Int,
    ratingText: String,
    onSelected: (Int) -> Unit,
) {
    // The side padding comes from the theme and the top and bottom padding is zero. The test tag
    // lets UI tests find the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = 0.dp,
                end = VolvoTheme.spacing.medium,
                bottom = 0.dp,
            )
            .testTag("volvo_rating_row_test_tag"),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The five calls differ only in their drawables and position. Position is both the value
        // sent to onSelected and the rating that highlights this cell. Weight 1f gives each cell a
        // fifth of the width.
        RatingItemContent(
            modifier = Modifier.weight(1f),
            rating = rating,
            ratingText,
            onRatingChange = { onSelected(it) },
            selected = Drawables.ic_feedback_smiley_selected_one,
            normal = Drawables.ic_feedback_smiley_one,
            position = 1,
        )
        RatingItemContent(
            modifier = Modifier.weight(1f),
            rating = rating,
            ratingText,
            onRatingChange = { onSelected(it) },
            selected = Drawables.ic_feedback_smiley_selected_two,
            normal = Drawables.ic_feedback_smiley_two,
            position = 2,
        )
        RatingItemContent(
            modifier = Modifier.weight(1f),
            rating = rating,
            ratingText,
            onRatingChange = { onSelected(it) },
            selected = Drawables.ic_feedback_smiley_selected_three,
            normal = Drawables.ic_feedback_smiley_three,
            position = 3,
        )
        RatingItemContent(
            modifier = Modifier.weight(1f),
            rating = rating,
            ratingText,
            onRatingChange = { onSelected(it) },
            selected = Drawables.ic_feedback_smiley_selected_four,
            normal = Drawables.ic_feedback_smiley_four,
            position = 4,
        )
        RatingItemContent(
            modifier = Modifier.weight(1f),
            rating = rating,
            ratingText,
            onRatingChange = { onSelected(it) },
            selected = Drawables.ic_feedback_smiley_selected_five,
            normal = Drawables.ic_feedback_smiley_five,
            position = 5,
        )
    }
}

/**
 * With rating 3, the cell at position 3 shows displayText and the selected drawable, while the
 * cell at position 2 shows an empty caption and the normal drawable. A rating outside 1..5, such
 * as 0, leaves every cell unselected.
 */
@Composable
private fun RatingItemContent(
    modifier: Modifier,
    rating: Int,
    displayText: String,
    onRatingChange: (Int) -> Unit,
    @DrawableRes selected: Int,
    @DrawableRes normal: Int,
    position: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unselected cells still draw an empty caption, which keeps the images level whichever
        // cell is selected. Long captions are cut to one line with an ellipsis.
        VolvoText(
            modifier = Modifier.testTag("volvo_rating_text_test_tag"),
            text = if (rating == position) displayText else "",
            color = VolvoTheme.colors.textPrimary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )

        // Remembered so that recompositions reuse the same interaction source.
        val interactionSource = remember { MutableInteractionSource() }

        // The content description is the position, such as "4". Tapping the smiley that is already
        // selected reports the same position again, so there is no way to deselect.
        Image(
            painter = if (rating == position) painterResource(selected) else painterResource(normal),
            contentDescription = position.toString(),
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 0.dp,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                    ),
                    enabled = true,
                    onClick = { onRatingChange(position) },
                )
                .testTag("volvo_rating_image_test_tag"),
        )
    }
}

/**
 * The saveable state starts at 0, so no smiley is selected until one is tapped.
 */
@Composable
private fun Preview() {
    var ratingState by rememberSaveable { mutableStateOf(0) }
    VolvoRatingSmiley(
        modifier = Modifier.background(Color.White),
        rating = ratingState,
        ratingText = "Good",
        onSelected = { ratingState = it },
    )
}
