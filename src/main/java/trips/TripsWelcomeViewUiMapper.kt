/*
 * Turns a day count into subtitle TextData from one string resource, with the count as its
 * argument.
 */
package trips

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData

public class TripsWelcomeViewUiMapper {
    public fun subtitleForDateRange(tripsDateRange: Int): TextData {
        // The count is converted with toString, so 7 becomes "7" and negative values pass through
        // as they are.
        return TextData.fromResource(StringResourceIds.journal_welcome_export_subtitle, tripsDateRange.toString())
    }

    public companion object {
        public val defaultSubtitle: TextData =
            TextData.fromResource(StringResourceIds.journal_welcome_export_subtitle, "")
    }
}
