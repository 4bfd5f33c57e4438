/*
 * Renders a section heading by handing its text to the shared list header component.
 */
package app.invoices.view

import androidx.compose.runtime.Composable
import app.ui.listheader.AppListHeader

@Composable
internal fun SectionTitleView(text: String) {
    AppListHeader(text = text)
}
