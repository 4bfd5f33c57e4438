/*
 * Caches class names in a map supplied by the registrar, filling an entry from the registrar on
 * its first miss.
 */
package app.reflect

import kotlin.reflect.KClass
import platform.ScopeDefinitionRegistrar

val classNameCache: MutableMap<KClass<*>, String> = ScopeDefinitionRegistrar.classNameMap()

fun KClass<*>.nameOf(): String = classNameCache[this] ?: computeName()

fun KClass<*>.computeName(): String {
    return ScopeDefinitionRegistrar.nameForClass(this).also {
        classNameCache[this] = it
    }
}
