/*
 * Flattens a nested string-keyed map into one flat map by joining keys into bracketed paths, each
 * path passed through IdentifierSpec.b. String and null values are stored as they are, nested maps
 * recurse with the longer path, and values of any other type are skipped.
 */
package app.form

import com.stripe.android.uicore.elements.IdentifierSpec

object FormFlattener {
    @JvmStatic
    fun flatten(map: Map<String, Any?>): Map<IdentifierSpec, String?> {
        val hashMap = mutableMapOf<IdentifierSpec, String?>()
        flattenInto(map, "", hashMap)
        return hashMap
    }

    @Suppress("UNCHECKED_CAST")
    private fun flattenInto(map: Map<String, Any?>, path: String, flattenedMap: MutableMap<IdentifierSpec, String?>) {
        for ((key, value) in map) {
            when (value) {
                null -> flattenedMap[IdentifierSpec.b(joinPath(path, key))] = null
                is String -> flattenedMap[IdentifierSpec.b(joinPath(path, key))] = value
                is Map<*, *> -> flattenInto(value as Map<String, Any>, joinPath(path, key), flattenedMap)
                else -> {
                }
            }
        }
    }

    private fun joinPath(original: String, add: String): String {
        if (original.isEmpty()) {
            return add
        }
        // For example, path "billing" and key "city" give "billing[city]", and a top-level key
        // stays as it is.
        return "$original[$add]"
    }
}
