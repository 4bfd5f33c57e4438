/*
 * Shows a specification section as an expandable block whose content lays out name-value pairs two
 * per row. Spec draws one pair inside a row. SpecificationsView groups the items into pairs and
 * reports each expand toggle along with the section's analytics label.
 */
package productdetail.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.productdetail.SpecificationItem
import app.productdetail.SpecificationSection
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Weight 1 gives every Spec an equal share of its row, so two specs split it in half.
 */
@Composable
private fun RowScope.Spec(specification: SpecificationItem) {
    Column(Modifier
        .padding(8.dp)
        .fillMaxWidth()
        .weight(1f)) {
        volvoText(
            text = specification.name,
            color = VolvoTheme.colors.text.secondary,
            textStyle = TextStyles.body(VolvoTheme.typography.body)
        )
        volvoText(text = specification.value)
    }
}

@Composable
fun SpecificationsView(specifications: SpecificationSection, onAccordionClick: (Boolean, String) -> Unit) {
    // An empty section draws nothing, not even its header.
    if (specifications.items.isEmpty()) return
    expandableView(
        header = specifications.title.resolve(),
        onExpandClicked = { isOpened -> onAccordionClick(isOpened, specifications.analyticsLabel) },
        expandedContent = {
            Column(Modifier.fillMaxWidth()) {
                // chunked(2) pairs items in order, so five items give rows of 2, 2 and 1.
                specifications.items.chunked(2).forEach { chunk ->
                    if (chunk.size == 2) {
                        Row {
                            Spec(chunk[0])
                            Spec(chunk[1])
                        }
                    } else {
                        // A lone item keeps half the row width
                        Row {
                            Spec(chunk[0])
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    )
}
