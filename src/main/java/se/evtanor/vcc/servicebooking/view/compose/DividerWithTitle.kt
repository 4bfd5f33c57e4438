/*
 * Draws a heading above a horizontal divider, taking the heading either as a string resource id or
 * as plain text. Both public entry points turn the heading into a String and hand everything to
 * Content, which stacks Title and a Material divider in a Column and derives the child test tags
 * from one base tag. Two previews show the default style and the bold, primary-colour style.
 */
package se.evtanor.vcc.servicebooking.view.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import app.servicebooking2.StringIds as ServiceBookingStrings

@Composable
fun DividerWithTitle(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    inBold: Boolean = false,
    inBlack: Boolean = false,
    testTag: String? = null
) {
    // stringResource resolves the id against the current configuration, so the text follows the
    // active locale.
    Content(
        modifier,
        stringResource(title),
        inBold,
        inBlack,
        testTag,
    )
}

@Composable
fun DividerWithTitleAsString(
    modifier: Modifier = Modifier,
    title: String,
    inBold: Boolean = false,
    inBlack: Boolean = false,
    testTag: String? = null
) {
    Content(
        modifier,
        title,
        inBold,
        inBlack,
        testTag,
    )
}

@Composable
fun Content(
    modifier: Modifier = Modifier,
    title: String,
    inBold: Boolean = false,
    inBlack: Boolean = false,
    testTag: String? = null,
) {
    // The tag is built by string interpolation, so a null testTag yields the tags "null",
    // "null_title" and "null_divider".
    Column(
        modifier = modifier.testTag("$testTag"),
    ) {
        // The bottom padding sets the gap between the heading and the divider line.
        Title(
            modifier = Modifier
                .padding(bottom = VolvoTheme.dimensions.space400)
                .testTag("${testTag}_title"),
            title = title,
            inBold = inBold,
            inBlack = inBlack,
        )
        TabRowDefaults.Divider(
            modifier = Modifier.testTag("${testTag}_divider")
        )
    }
}

@Composable
fun Title(
    modifier: Modifier,
    title: String,
    inBold: Boolean = false,
    inBlack: Boolean = false,
) {
    // inBold only switches between the bold and regular first-level heading styles; the size level
    // stays the same.
    val textStyle =
        if (inBold) VolvoTheme.textStyles.headingBold01
        else VolvoTheme.textStyles.headingRegular01

    // inBlack picks the primary text colour; otherwise the secondary text colour is used.
    val textColor =
        if (inBlack) VolvoTheme.colors.text.primary
        else VolvoTheme.colors.text.secondary

    VolvoText(
        modifier = modifier,
        text = title,
        color = textColor,
        style = textStyle
    )
}

@Composable
@Preview
private fun DividerWithTitlePreview() {
    DividerWithTitle(
        modifier = Modifier,
        title = ServiceBookingStrings.servicebooking_volvo_brand_fr
    )
}

@Composable
@Preview
private fun DividerWithTitleInBoldPreview() {
    DividerWithTitle(
        modifier = Modifier,
        title = ServiceBookingStrings.servicebooking_volvo_brand_fr,
        inBold = true,
        inBlack = true
    )
}
