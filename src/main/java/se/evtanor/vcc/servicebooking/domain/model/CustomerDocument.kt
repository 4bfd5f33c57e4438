/*
 * Describes a customer document, either a license or an insurance, with its photos, a state and
 * timestamp strings.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class CustomerDocument (
    val id: Long,
    var type: Type? = null,
    var state: State? = null,
    val photos: List<CustomerDocumentPhoto>? = null,
    val reviewedAt: String? = null,
    val rejectedAt: String? = null,
    val deprecatedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
) {
    /**
     * Each constant carries its lowercase text in type.
     */
    enum class Type (val type: String) {
        LICENSE("license"),
        INSURANCE("insurance")
    }

    /**
     * Each state carries its lowercase text in state.
     */
    enum class State (val state: String) {
        CREATED("created"),
        REVIEWED("reviewed"),
        REJECTED("rejected"),
        DEPRECATED("deprecated")
    }
}
