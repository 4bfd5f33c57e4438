/*
 * Builds user-facing strings from Android string resources. formatNotes joins up to three labelled
 * sections and skips any blank input. formatDistance reads the current unit system by blocking on
 * the first value of the injected flow. It then converts meters with getDistanceForUnitSystem and
 * fills the km or miles resource through MessageFormat, after rewriting printf-style placeholders
 * into MessageFormat form.
 */
package com.galrebex.servicebooking.strings.utils.presenter

import android.content.Context
import se.evtanor.vcc.servicebooking.utils.getDistanceForUnitSystem
import app.resources2.StringResourceIds
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.text.MessageFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class TextResourcesPresenterImpl(
    private val context: Context,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>
) : TextResourcesPresenter {

    override fun formatNotes(weldeLix: String, userMessage: String, collectionNote: String): String {
        // Each non-blank section adds its header, ": ", a newline, then the text. For example,
        // only userMessage "Hi" gives header + ": \nHi\n", and all-blank input returns "".
        var notesText = ""

        if (weldeLix.isNotBlank()) {
            notesText += context.getString(StringResourceIds.serviceBooking_repair_note_header).plus(": ").plus("\n").plus(weldeLix).plus("\n")
        }
        if (userMessage.isNotBlank()) {
            notesText += context.getString(StringResourceIds.serviceBooking_comment_note_header).plus(": ").plus("\n").plus(userMessage).plus("\n")
        }

        if (collectionNote.isNotBlank()) {
            // The collection note comes last and, unlike the other two sections, gets no trailing
            // newline.
            notesText += context.getString(StringResourceIds.serviceBooking_note_to_the_driver).plus(": ").plus("\n").plus(collectionNote)
        }

        return notesText
    }

    override fun formatDistance(distanceInMeters: Double): String {
        // selectedUnitSystem is a getter, so each of its two reads here collects the flow again.
        val localizedDistance = distanceInMeters.getDistanceForUnitSystem(selectedUnitSystem)
        return when (selectedUnitSystem) {
            UnitSystem.METRIC -> {
                formatMessage(context.getString(StringResourceIds.charge_distance_km), localizedDistance)
            }
            else -> {
                formatMessage(context.getString(StringResourceIds.charge_distance_miles), localizedDistance)
            }
        }
    }

    /**
     * Only the first two positional placeholders of type s or d are mapped, for example "%1$s km"
     * becomes "{0} km".
     */
    private fun toMessageFormatPattern(text: String): String =
        text.replace("%1\$s", "{0}")
        .replace("%2\$s", "{1}")
        .replace("%1\$d", "{0}")
        .replace("%2\$d", "{1}")

    // Turns printf-style placeholders into MessageFormat ones and doubles single quotes so they stay literal.
    private fun formatMessage(sourceText: String, vararg arguments: Any?) : String {
        val escapedSourceText = sourceText.replace("'", "''")
        val pattern = toMessageFormatPattern(escapedSourceText)
        // A Double filling {0} is formatted with the default locale's number format, for example
        // 1234.5 becomes "1,234.5" in English.
        return MessageFormat.format(pattern, *arguments)
    }

    /**
     * Evaluated on every access. runBlocking holds the calling thread until the flow emits, and
     * first() throws NoSuchElementException if the flow completes without emitting.
     */
    private val selectedUnitSystem: UnitSystem
        get() = runBlocking {
            getDistanceVolumeUnitSystemUseCase.invoke().first()
        }
}
