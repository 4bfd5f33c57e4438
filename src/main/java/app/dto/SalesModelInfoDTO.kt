/*
 * Wraps a nullable sales model type string.
 */
package app.dto

data class SalesModelInfoDTO(
        val type: String? = null
) {
    /**
     * Lets extension functions attach to the companion.
     */
    companion object
}
