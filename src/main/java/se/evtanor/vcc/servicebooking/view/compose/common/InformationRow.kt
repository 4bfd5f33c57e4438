/*
 * Lays out a vertical block of up to three texts: a heading-styled title and two callout-styled
 * fields, each skipped when blank. The column adds medium vertical padding after the caller's
 * modifier, and each text that is shown adds its own top spacing, so hidden parts leave no gap.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
internal fun InformationRow(
    modifier: Modifier = Modifier,
    title: String,
    firstField: String,
    secondField: String = "",
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .then(Modifier.padding(vertical = VolvoTheme.dimens.spacingM))
    ) {
        Title(content = title)
        FirstField(content = firstField)
        // secondField defaults to an empty string, so callers that omit it get only the title and
        // first field.
        SecondField(content = secondField)
    }
}

@Composable
private fun Title(
    content: String,
) {
    // Title uses medium top spacing on top of the column padding, while FirstField and SecondField
    // use the smaller XS spacing.
    if (content.isNotBlank()) {
        VolvoText(
            text = content,
            color = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.heading,
            modifier = Modifier
                .padding(top = VolvoTheme.dimens.spacingM)
        )
    }
}

@Composable
private fun FirstField(
    content: String,
) {
    if (content.isNotBlank()) {
        VolvoText(
            text = content,
            textStyle = VolvoTheme.typography.callout,
            modifier = Modifier
                .padding(top = VolvoTheme.dimens.spacingXS)
        )
    }
}

@Composable
private fun SecondField(
    content: String,
) {
    if (content.isNotBlank()) {
        VolvoText(
            text = content,
            textStyle = VolvoTheme.typography.callout,
            modifier = Modifier
                .padding(top = VolvoTheme.dimens.spacingXS)
        )
    }
}
