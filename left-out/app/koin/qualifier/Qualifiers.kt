/*
 * Builds named qualifiers; fromEnum and enumQualifier lowercase the enum's toString() with the
 * default locale, so an entry MAIN with the default toString yields "main".
 */
package app.koin.qualifier

import java.util.Locale

/**
 * Provides Qualifier
 */
object Qualifiers {
    @JvmStatic
    fun named(name: String) = NamedQualifier(name)

    @JvmStatic
    fun <E: Enum<E>> fromEnum(enumValue: Enum<E>): Qualifier = NamedQualifier(enumValue.toString().lowercase(Locale.getDefault()))

    @JvmStatic
    fun <E: Enum<E>> enumQualifier( enumValue: Enum<E>): Qualifier = fromEnum(enumValue)

    @JvmStatic
    fun stringQualifier(name: String) =
        NamedQualifier(name)
}
