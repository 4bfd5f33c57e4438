/*
 * Renders a product-detail section as an accordion when it has a title, or as a plain column
 * otherwise, and picks the body by content kind: complex content becomes a clickable item list
 * after a spacer, simple content becomes bullets. An optional description comes first either way.
 * Expand and collapse events reach the caller together with the section's analytics label.
 */
package productdetail.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productdetail.ExpandableSectionUiItem as ExpandableSectionItem
import app.productdetail.SectionContent
import app.productdetail.SectionContent.Complex as ComplexSectionContent
import app.productdetail.SectionContent.Simple as SimpleSectionContent
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import subscriptions.ui.common.BulletsViewLegacy

@Composable
internal fun expandableSectionView(
    expandableSectionUi: SectionContent,
    onAccordionClick: (Boolean, String) -> Unit,
    onListItemClick: ((ExpandableSectionItem) -> Unit),
) {
    // An empty section emits nothing at all, not even its title or description.
    if (expandableSectionUi.items.isEmpty()) return

    headerView(
        title = expandableSectionUi.title?.format(),
        onExpandClicked = { notifyExpandClick(onAccordionClick, expandableSectionUi, it) },
        content = {
            expandableSectionUi.description?.let { volvoText(text = it) }
            when (expandableSectionUi) {
                is ComplexSectionContent -> {
                    // Separates the optional description from the list; simple content gets no
                    // such gap.
                    Spacer(modifier = Modifier.height(VolvoTheme.spacing.listGap))
                    SectionView(
                        sectionItems = expandableSectionUi.items,
                        onClick = onListItemClick,
                    )
                }

                is SimpleSectionContent -> BulletsViewLegacy(expandableSectionUi.items)
            }
        },
    )
}

private fun notifyExpandClick(
    onAccordionClick: (Boolean, String) -> Unit,
    section: SectionContent,
    expanded: Boolean,
) {
    onAccordionClick(expanded, section.analyticsLabel)
}

// Without a title the content is shown directly instead of inside an expandable view
@Composable
internal fun headerView(
    title: String?,
    onExpandClicked: (expanded: Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (title != null) {
        expandableView(
            header = title,
            onExpandClicked = onExpandClicked,
            expandedContent = { content() },
        )
    } else {
        // The Column supplies the ColumnScope receiver that content needs; on this path
        // onExpandClicked is never called.
        Column {
            content()
        }
    }
}
