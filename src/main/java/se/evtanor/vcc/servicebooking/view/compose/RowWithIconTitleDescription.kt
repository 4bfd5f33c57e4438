/*
 * Draws a horizontal row with a leading drawable icon and a column that holds a title over a
 * subtitle, all centred vertically. The public composable builds the layout and passes derived
 * test tags and optional colors to three private helpers. For both texts, a null color falls back
 * to the theme's primary text color. The preview renders one sample row.
 */
package se.evtanor.vcc.servicebooking.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.plugins.voctheme.R

/**
 * The whole row is the click target. Click runs only when clickable is true, so with the default
 * false the row ignores taps.
 */
@Composable
internal fun RowWithIconTitleDescription(@DrawableRes icon: Int,
                                        title: String,
                                        titleTextColor: Color? = null,
                                        subTitle: String,
                                        subTitleTextColor: Color? = null,
                                        modifier: Modifier,
                                        testTag: String? = null,
                                        clickable: Boolean = false,
                                        click: () -> Unit = {}) =
    Row(
        modifier = modifier.clickable(
            enabled = clickable,
            onClick = click),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Child tags are built from testTag with string templates, so a null testTag still
        // produces tags such as null_icon.
        LeftIcon(Modifier.size(VolvoTheme.dimension.iconSize).testTag("${testTag}_icon"), icon)
        Column(
            modifier = Modifier.padding(horizontal = VolvoTheme.dimension.windowMargin),
            verticalArrangement = Arrangement.Center) {
            UpperText(Modifier.testTag("${testTag}_upperText"), title, titleTextColor)
            LowerText(Modifier.padding(top = VolvoTheme.dimension.titleSubTitleGap).testTag(
                "${testTag}_lowerText"), subTitle, subTitleTextColor)
        }
    }

@Composable
private fun LeftIcon(modifier: Modifier, @DrawableRes icon: Int) {
    // The caller's size modifier comes before this width and height, so its fixed constraints
    // bound the final icon size.
    Image(
        painter = painterResource(id = icon),
        contentDescription = "row_icon",
        modifier = modifier
            .width(dimensionResource(id = R.dimen.service_booking_action_icon_size))
            .height(dimensionResource(id = R.dimen.service_booking_action_icon_size))
    )
}

@Composable
private fun UpperText(modifier: Modifier, title: String, titleTextColor: Color?) {
    // The title uses VolvoText's own default style, with only the color resolved here.
    VolvoText(modifier, title, titleTextColor ?: VolvoTheme.colors.text.primary)
}

@Composable
private fun LowerText(modifier: Modifier, subTitle: String, subTitleTextColor: Color?) {
    val style = VolvoTheme.typography.body
    // The subtitle differs from the title only in using the theme's body typography.
    VolvoText(modifier, subTitle, subTitleTextColor ?: VolvoTheme.colors.text.primary, style)
}

@Preview(showBackground = true)
@Composable
fun RowWithIconTitleDescriptionPreview() {
    // The sample passes an explicit modifier and test tag, and it is not clickable.
    RowWithIconTitleDescription(icon = R.drawable.ic_car_maintenance_warning_green,
        title = "Book a service", subTitle = "Easily book your next service here in the app",
        modifier = Modifier, testTag = "book")
}
