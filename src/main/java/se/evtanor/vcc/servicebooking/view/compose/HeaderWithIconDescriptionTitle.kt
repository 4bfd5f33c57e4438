/*
 * Draws a full-width header with a square drawable icon at the top start, a title to its right and
 * a subtitle directly under the title. One ConstraintLayout places three private composables
 * through constraint references. Each child gets a test tag built from the caller's testTag plus a
 * fixed suffix.
 */
package se.evtanor.vcc.servicebooking.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import app.resources.Dimens as ComponentDimens
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import app.servicebooking2.StringIds as ServiceBookingStrings

import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun HeaderWithIconDescriptionTitle(
    @DrawableRes icon: Int,
    title: String,
    subTitle: String,
    modifier: Modifier,
    testTag: String? = null,
) {
    // Width fills the parent while height wraps, so the header grows to the taller of the icon and
    // the stacked title and subtitle; the primary background covers that whole area.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(VolvoTheme.colors.background.primary)
    ) {
        // The refs tie children to each other: the title and subtitle both anchor to iconRef's
        // end, and the subtitle's top anchors to titleRef's bottom.
        val (iconRef, titleRef, subTitleRef) = createRefs()

        // Icon at the top start; the title sits beside it and the subtitle below the title.
        LeftIcon(
            modifier = Modifier
                .constrainAs(iconRef) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .testTag(testTag + "_icon"),
            icon = icon
        )
        UpperText(
            modifier = Modifier
                .constrainAs(titleRef) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                    start.linkTo(iconRef.end)
                }
                .testTag(testTag + "_upperText"),
            title = title
        )
        LowerText(
            modifier = Modifier
                .constrainAs(subTitleRef) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    // The subtitle is linked below the title rather than the icon, so a tall title
                    // pushes it down even when the icon is shorter.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(iconRef.end)
                }
                .testTag(testTag + "_lowerText"), subTitle = subTitle
        )
    }
}

@Composable
private fun LeftIcon(
    modifier: Modifier,
    @DrawableRes icon: Int,
) {
    // Width and height both use the time-button height dimension, so the icon is square; the
    // content description is the same string resource whatever drawable is passed.
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(ServiceBookingStrings.servicebooking_consent_logo_content_description),
        modifier = modifier
            .width(dimensionResource(id = ComponentDimens.service_booking_time_button_height))
            .height(dimensionResource(id = ComponentDimens.service_booking_time_button_height))
    )
}

@Composable
private fun LowerText(
    modifier: Modifier,
    subTitle: String,
) {
    // The start padding matches the title's, so both texts leave the same gap after the icon. The
    // colour is set here, while the title takes its colour from the style.
    VolvoText(
        modifier = modifier
            .padding(start = VolvoTheme.spacing.m),
        text = subTitle,
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body
    )
}

@Composable
private fun UpperText(
    modifier: Modifier,
    title: String,
) {
    VolvoText(
        modifier = modifier
            .padding(start = VolvoTheme.spacing.m),
        text = title,
        style = VolvoTheme.typography.title
    )
}
