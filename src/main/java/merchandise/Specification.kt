/*
 * Pairs a specification name with its value, both required non-null strings.
 */
package merchandise

data class Specification(
    val name: String,
    val value: String,
)
