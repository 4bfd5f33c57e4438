/*
 * Renders a single header line above a row of five star images, and turns a tap on any star into a
 * rating callback. The caller owns the rating: VolvoRatingStars passes the current value and
 * onSelected down to each RatingItemContent. Each star picks a filled or unfilled drawable by
 * comparing its position with that rating, and reports its own position when clicked. No state is
 * kept here, so the stars change only when the caller feeds the new value back in, as the preview
 * does.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.tooling.preview.Preview
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme
import resources.Drawables

/**
 * Display for the user to provide a fixed amount of ratings.
 *
 * @param modifier [Modifier] to apply to the component.
 * @param headerText Text that is displayed on top of the stars.
 * @param rating The rating amount.
 * @param onSelected Called with the new rating.
 */
@Composable
fun VolvoRatingStars(
    modifier: Modifier = Modifier,
    headerText: String = "",
    rating: Int,
    onSelected: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.testTag("volvo_rating_stars_text_test_tag"),
            horizontalArrangement = Arrangement.Start
        ) {
            // The header is held to one unwrapped line with visible overflow, so long text runs
            // past its bounds instead of wrapping or ending in an ellipsis.
            VolvoText(
                text = headerText,
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.headerBottomSpacing))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.rowHorizontalPadding,
                    end = VolvoTheme.spacing.rowHorizontalPadding
                )
                .testTag("volvo_rating_stars_row_test_tag"),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Positions run 1 to 5, and each star takes an equal weight of the row. With rating 3,
            // stars 1 to 3 are filled and 4 to 5 are not. A rating of 0 or less leaves every star
            // unfilled, and anything above 5 fills all five.
            for (ratingItemCount in 1..5) {
                RatingItemContent(
                    modifier = Modifier.weight(1f),
                    rating = rating,
                    onRatingChange = { onSelected(it) },
                    selected = Drawables.ic_feedback_star_filled,
                    normal = Drawables.ic_feedback_star_unfilled,
                    position = ratingItemCount
                )
            }
        }
    }
}

/**
 * A single star, shown as [selected] when [position] is within [rating], reporting its
 * [position] when clicked.
 */
@Composable
private fun RatingItemContent(
    modifier: Modifier,
    rating: Int,
    onRatingChange: (Int) -> Unit,
    @DrawableRes selected: Int,
    @DrawableRes normal: Int,
    position: Int,
) {
    // A star is filled when its position is at or below the rating. For example, with rating 2,
    // positions 1 and 2 use the selected drawable.
    val iconSymbol =
        if (position <= rating) painterResource(id = selected) else painterResource(id = normal)

    // This uses the same comparison as the icon, so the content description matches what is drawn.
    // For example, rating 3 gives "3-on" for the third star and "4-off" for the fourth.
    val rateTextDescription = if (position <= rating) "$position-on" else "$position-off"
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The remembered source keeps this star's press and ripple state across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // A click always reports this star's position with an unbounded ripple. Tapping the
        // currently highest filled star therefore sends the same rating again rather than clearing
        // it.
        Image(
            painter = iconSymbol,
            contentDescription = rateTextDescription,
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.starHorizontalPadding,
                    top = VolvoTheme.spacing.starTopPadding,
                    end = VolvoTheme.spacing.starHorizontalPadding
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    enabled = true,
                    onClick = {
                        onRatingChange(position)
                    })
                .testTag("volvo_rating_stars_image_test_tag")
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Saveable state starting at 3 receives each tapped position and is passed back as the rating.
    // This closes the loop the component depends on.
    var ratingState by rememberSaveable { mutableStateOf(3) }

    val modifier = Modifier.background(
        Color.Transparent
    )
    VolvoRatingStars(
        modifier = modifier,
        rating = ratingState,
        onSelected = { ratingState = it },
        headerText = "Rating text",
    )
}
