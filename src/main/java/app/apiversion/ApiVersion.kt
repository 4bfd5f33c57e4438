/*
 * Holds an API version string and beta codes, and renders them as one semicolon-joined string.
 */
package app.apiversion

internal data class ApiVersion(
    private val version: String,
    private val betaCodes: Set<String> = setOf()
) {

    constructor(betas: Set<String>) : this("2020-03-02", betas)

    fun getCodes(): String {
        // The version always comes first, for example version;b1;b2 for two betas.
        return listOf(version)
            .plus(betaCodes)
            .joinToString(separator = ";")
    }

    companion object {
        val DEFAULT = ApiVersion("2020-03-02")

        @JvmStatic
        fun getDefault() = DEFAULT
    }

}
