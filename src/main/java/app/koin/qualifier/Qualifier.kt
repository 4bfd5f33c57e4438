package app.koin.qualifier

/**
 * Qualifier identified by its [value].
 */
interface Qualifier {
    /**
     * Qualifiers compare by this string; TypeQualifier bases equality and hash on it.
     */
    val value: String
}
