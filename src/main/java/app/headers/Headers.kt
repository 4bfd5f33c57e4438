/*
 * Wraps a name-to-value header map with lookups by exact key; EMPTY is one shared instance without
 * headers.
 */
package app.headers

public class Headers(@JvmField public val headers: Map<String, String>) {

    public fun containsHeader(headerName: String): Boolean {
        return headers.containsKey(headerName)
    }

    /**
     * Returns null when the name is absent.
     */
    public fun getHeader(header: String): String? = headers[header]

    public companion object {
        @JvmField
        public val EMPTY: Headers = Headers(emptyMap())
    }
}
