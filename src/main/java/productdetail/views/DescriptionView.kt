/*
 * Renders a product description as an accordion, collapsed at first, whose body shows the title in
 * heading style above the description text, and forwards each expand or collapse to the caller
 * with the section's analytics label.
 */
package productdetail.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productdetail.ExpandableSection
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun descriptionView(
    descriptionUi: ExpandableSection,
    onAccordionClick: (Boolean, String) -> Unit,
) {
    expandableView(
        header = descriptionUi.header.format(),
        onExpandClicked = { notifyAccordionClick(onAccordionClick, descriptionUi, it) },
        expandedContent = {
            volvoText(
                text = descriptionUi.title,
                modifier = Modifier
                    .padding(bottom = VolvoTheme.spacing.textGap),
                style = toTextStyle(VolvoTheme.typography.heading),
            )
            volvoText(text = descriptionUi.description)
        },
    )
}

private fun notifyAccordionClick(
    onAccordionClick: (Boolean, String) -> Unit,
    descriptionUi: ExpandableSection,
    expanded: Boolean,
) {
    // The new expanded state goes first and the label second, matching the (Boolean, String) order
    // of the callback.
    onAccordionClick(expanded, descriptionUi.analyticsLabel)
}
