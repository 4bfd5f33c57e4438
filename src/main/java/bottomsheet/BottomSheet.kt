/*
 * Shows a modal bottom sheet with a heading, a line of secondary-coloured text and a button from
 * the caller, all stacked in one padded column.
 */
package bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DlsSpacing
import app.theme.DlsTheme
import app.ui.text2.VolvoText

/**
 * A modal sheet with a header, a line of text under it and one primary button; dismissing the
 * sheet calls [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    headerText: String,
    headerSubText: String,
    primaryButton: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // rememberModalBottomSheetState keeps the same sheet state across recompositions.
    VolvoModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(),
    ) {
        // Space24 on both axes keeps the text and button away from the sheet's edges.
        Column(Modifier.padding(horizontal = DlsSpacing.space24, vertical = DlsSpacing.space24)) {
            VolvoText(text = headerText, style = DlsTheme.typography.heading)
            VolvoText(text = headerSubText, color = DlsTheme.colors.content.secondary)
            // This puts a gap of space24 between the text and the button.
            Spacer(Modifier.height(DlsSpacing.space24))
            // The caller's button sits inside the padded column, so it lines up with the text.
            primaryButton()
        }
    }
}
