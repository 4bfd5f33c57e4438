/*
 * Unwraps Kotlin value classes by reflection. A class counts as a value class only when asking
 * isValue succeeds and says so. The wrapped property is found once per class and cached, and the
 * type and value getters read through it, returning their receiver unchanged for other classes.
 */
package valueclass

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

object ValueClassSupport {
    /**
     * Keyed by class, filled lazily by boxedProperty and never cleared.
     */
    private val boxedPropertyCache: MutableMap<KClass<out Any>, KProperty1<out Any, *>> = mutableMapOf()

    val KClass<*>.boxedClass: KClass<*>
        get() {
            if (!isValue_safe) return this
            return boxedProperty.returnType.classifier as KClass<*>
        }

    @Suppress("UNCHECKED_CAST")
    val <T : Any> KClass<T>.boxedProperty: KProperty1<T, *>
        get() {
            if (!isValue_safe) {
                throw UnsupportedOperationException("$this is not a value class")
            }
            // The first property backed by a field is the wrapped value; cached per class.
            return boxedPropertyCache.getOrPut(this) {
                // The match is made accessible so get can read a private property.
                declaredMemberProperties.first {
                    it.javaField != null
                }.also { it.isAccessible = true }
            } as KProperty1<T, *>
        }

    @Suppress("UNCHECKED_CAST")
    val <T : Any> T.boxedValue: Any?
        get() {
            if (!this::class.isValue_safe) return this
            return (this::class as KClass<T>).boxedProperty.get(this)
        }

    /**
     * Any of these three reflection errors makes the class count as not a value class.
     */
    val <T : Any> KClass<T>.isValue_safe: Boolean
        get() = try {
            isValue
        } catch (e: KotlinReflectionInternalError) {
            false
        } catch (e: UnsupportedOperationException) {
            false
        } catch (e: AbstractMethodError) {
            false
        }
}
