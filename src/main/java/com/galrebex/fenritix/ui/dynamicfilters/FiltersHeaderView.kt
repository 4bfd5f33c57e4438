/*
 * Provides the header pieces of the filters screen: a navigation bar with a title, an
 * always-present close icon and an optional clear button, and a secondary-coloured section heading
 * that is skipped when it has no text. The authentication-method header is just a section heading
 * built from the details' header.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.padding
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.theme.toTextStyle
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.ui.text2.VolvoText
import androidx.compose.ui.res.stringResource

@Composable
fun AuthenticationMethodHeaderView(headerFilter: FiltersViewDetails) {
    SectionHeaderView(headerFilter.header)
}
@Composable
fun FiltersHeaderView(
    isClearVisible: Boolean = false,
    onClearButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The clear button is built on every composition but reaches the bar only when isClearVisible
    // is true; it defaults to false, so callers must ask for it.
    val clearButton = NavigationButton.TextButton(
        text = stringResource(StringResourceIds.fenriTix_filters_btn_clear),
        testTag = "dynamic_filter_clear_button",
        description = "Clear",
        onClick = onClearButtonClick,
    )
    VolvoNavigationBar(
        modifier = Modifier.padding(top = VolvoTheme.spacing.xl),
        navigationButton = if (isClearVisible) clearButton else null,
        title = stringResource(StringResourceIds.fenriTix_filters_header),
        actionButtons = listOf(NavigationButton.closeIcon(onCloseButtonClick)),
    )
}

@Composable
fun SectionHeaderView(header: String?) {
    // Null, empty or whitespace-only headers such as "  " emit nothing, so no padding is left
    // behind either.
    header?.takeIf { it.isNotBlank() }?.let {
        VolvoText(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.xl,
                start = VolvoTheme.spacing.large,
            ),
            text = it,
            style = VolvoTheme.typography.headline.toTextStyle().merge(
                TextStyle(lineHeight = 24.sp)
            ),
            color = VolvoTheme.colors.text.secondary,
        )
    }
}
