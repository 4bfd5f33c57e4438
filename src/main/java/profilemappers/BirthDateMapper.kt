package profilemappers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle

/**
 * Reads the profile's birth date (ISO yyyy-MM-dd, as the account service sends it) and shows it in
 * the device locale's medium date style.
 */
class BirthDateMapper {
    private val displayFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    fun parse(birthDate: String): LocalDate? = try {
        LocalDate.parse(birthDate, DateTimeFormatter.ISO_LOCAL_DATE)
    } catch (e: DateTimeParseException) {
        null
    }

    fun format(birthDate: LocalDate): String = birthDate.format(displayFormat)

    /**
     * A date that doesn't parse is shown as it came.
     */
    fun format(birthDate: String): String = parse(birthDate)?.let(::format) ?: birthDate
}
