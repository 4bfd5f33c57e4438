/*
 * Draws a row of five tappable smiley faces for picking a rating from 1 to 5, while the caller
 * owns the current rating and gets taps back through a callback. The row keeps no state of its
 * own. Each item compares the shared rating with its own position, which picks its selected or
 * normal drawable and decides whether a label shows above it. The preview closes the loop by
 * writing each reported value back into saved state.
 */
package com.galrebex.uicompose.rating

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrebex.uicompose.R
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun VolvoRatingSmiley(modifier: Modifier = Modifier, rating: Int, onSelected: (Int) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium)
            .testTag("volvo_rating_row_test_tag"),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The last argument is both the item's position and the value sent to onSelected when that
        // face is tapped, so it must match the drawables and label of the same step.
        RatingItemContent(rating, { onSelected(it) }, R.drawable.ic_feedback_smiley_selected_one, R.drawable.ic_feedback_smiley_one, 1)
        RatingItemContent(rating, { onSelected(it) }, R.drawable.ic_feedback_smiley_selected_two, R.drawable.ic_feedback_smiley_two, 2)
        RatingItemContent(rating, { onSelected(it) }, R.drawable.ic_feedback_smiley_selected_three, R.drawable.ic_feedback_smiley_three, 3)
        RatingItemContent(rating, { onSelected(it) }, R.drawable.ic_feedback_smiley_selected_four, R.drawable.ic_feedback_smiley_four, 4)
        RatingItemContent(rating, { onSelected(it) }, R.drawable.ic_feedback_smiley_selected_five, R.drawable.ic_feedback_smiley_five, 5)
    }
}

@Composable
private fun RatingItemContent(
    rating: Int,
    onRatingChange: (Int) -> Unit,
    @DrawableRes selected: Int,
    @DrawableRes normal: Int,
    position: Int,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the item whose position equals the rating shows text. With rating 3, the third item
        // shows feeedback_rating3 and the other four show an empty string.
        Text(
            text = if (rating == position) {
                when (rating) {
                    1 -> { stringResource(R.string.feeedback_rating1) }
                    2 -> { stringResource(R.string.feeedback_rating2) }
                    3 -> { stringResource(R.string.feeedback_rating3) }
                    4 -> { stringResource(R.string.feeedback_rating4) }
                    5 -> { stringResource(R.string.feeedback_rating5) }
                    else -> ""
                }
            } else {
                ""
            },
            modifier = Modifier.testTag("volvo_rating_text_test_tag"),
            fontSize = 15.sp,
        )
        // A tap always reports this item's position. Tapping the face that is already selected
        // calls the callback again with the same value instead of clearing it.
        Image(
            painter = painterResource(
                id = if (rating == position) {
                    selected
                } else {
                    normal
                },
            ),
            contentDescription = position.toString(),
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, end = 12.dp)
                .clickable { onRatingChange(position) }
                .testTag("volvo_rating_image_test_tag"),
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun Preview() {
    // The preview starts at 0 so that no face is selected. rememberSaveable keeps the chosen value
    // when the preview is recreated.
    var ratingState by rememberSaveable {
        mutableStateOf(0)
    }
    VolvoRatingSmiley(
        modifier = Modifier.background(Color.White),
        rating = ratingState,
        onSelected = {
            ratingState = it
        },
    )
}
