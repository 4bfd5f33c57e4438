package app.format

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Full month name, e.g. "August". */
fun LocalDate.monthName(): String =
    format(DateTimeFormatter.ofPattern("MMMM"))
