package se.evtanor.vcc.servicebooking.api.mappers

// Matches the upper-cased string against the constant names; null when none matches.
inline fun <reified T : Enum<T>> String.parseToEnum(): T? {
    return enumValues<T>().firstOrNull { it.name == this@parseToEnum.uppercase() }
}

/**
 * Returns the value only when it is a non-blank String. Any other type, blank text or null gives
 * null.
 */
fun Any?.shouldParseTimeStamp(): String? {
    return if (this is String && this.isNotBlank()) this else null
}
