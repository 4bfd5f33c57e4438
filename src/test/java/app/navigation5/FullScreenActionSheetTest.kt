/*
 * Checks shouldShowSheet on three pairs of keep-visible flag and sheet value.
 */
package app.navigation5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a swipe may hide the full-screen action sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class FullScreenActionSheetTest {
    @Test
    fun aSheetKeptVisibleCannotBeHiddenAndAPlainOneCan() {
        // A sheet kept visible refuses Hidden but still accepts Expanded, as the next line shows.
        assertFalse(shouldShowSheet(keepVisible = true, value = SheetValue.Hidden))
        assertTrue(shouldShowSheet(keepVisible = true, value = SheetValue.Expanded))
        assertTrue(shouldShowSheet(keepVisible = false, value = SheetValue.Hidden))
    }
}
