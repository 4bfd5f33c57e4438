/*
 * Renders a titled divider: the title resource is resolved to text, then a column stacks that
 * title above a tab-row divider line. Emphasis picks the text style and selection picks the text
 * colour, independently of each other. Test tags for the column, title and divider all derive from
 * one testTag, so each part can be found separately.
 */
package com.galrebex.service.booking.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as volvoText
import app.theme.TextStyles
import app.ui.theme.VolvoTheme

@Composable
fun DividerWithTitle(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    isEmphasized: Boolean = false,
    isSelected: Boolean = false,
    testTag: String? = null,
) {
    val title = stringResource(titleRes)
    // Resolving the resource here lets Content also be called with plain strings.
    Content(
        modifier = modifier,
        title = title,
        isEmphasized = isEmphasized,
        isSelected = isSelected,
        testTag = testTag,
    )
}

@Composable
fun Content(
    modifier: Modifier = Modifier,
    title: String,
    isEmphasized: Boolean = false,
    isSelected: Boolean = false,
    testTag: String? = null,
) {
    // A null testTag is interpolated as the text "null", so the column gets tag "null" and its
    // children "null_title" and "null_divider".
    Column(
        modifier = modifier.withTestTagAsResourceId("$testTag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The theme spacing below the title separates its text from the divider line.
        Title(
            modifier = Modifier
                .padding(bottom = VolvoTheme.dimensions.spacing)
                .withTestTagAsResourceId("${testTag}_title"),
            title = title,
            isEmphasized = isEmphasized,
            isSelected = isSelected,
        )
        TabRowDefaults.Divider(modifier = Modifier.withTestTagAsResourceId("${testTag}_divider"))
    }
}

@Composable
fun Title(
    modifier: Modifier,
    title: String,
    isEmphasized: Boolean = false,
    isSelected: Boolean = false,
) = volvoText(
    modifier = modifier,
    text = title,
    textStyle = if (isEmphasized) {
        // The emphasis value goes through TextStyles.toTextStyle first, while the default style is
        // used as is.
        TextStyles.toTextStyle(VolvoTheme.typography.emphasis)
    } else {
        VolvoTheme.typography.default
    },
    color = if (isSelected) {
        VolvoTheme.colors.text.selected
    } else {
        VolvoTheme.colors.text.normal
    },
)
