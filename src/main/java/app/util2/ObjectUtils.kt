/*
 * Static helpers for equality using == and for a combined Objects.hash of any values.
 */
package app.util2

import java.util.Objects
import kotlin.jvm.JvmStatic

object ObjectUtils {
    @JvmStatic fun equal(obj1: Any?, obj2: Any?) = obj1 == obj2
    @JvmStatic fun hash(vararg values: Any?) = Objects.hash(*values)
}
