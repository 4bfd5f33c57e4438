/*
 * Converts objects to strings and back, by Class or Type.
 */
package json

import java.lang.reflect.Type

interface JsonCodec {
    fun serialize(obj: Any): String?
    fun <T> deSerialize(obj: String, clazz: Class<T>?): T
    fun <T> deSerialize(obj: String, type: Type?): T
}
