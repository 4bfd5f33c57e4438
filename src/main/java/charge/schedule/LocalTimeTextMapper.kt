package charge.schedule

import mapper.Mapper
import java.time.LocalTime

/**
 * Formats [LocalTime] with the pattern from the time format provider and the locale.
 */
internal fun interface LocalTimeTextMapper : Mapper<LocalTime, String> {
    /**
     * The empty companion lets the create factory be declared as an extension.
     */
    companion object
}
