package com.galrebex.servicebooking.domain.model

/**
 * The state of the customer document.
 * @param state represents the state of the customer document.
 */
enum class CustomerDocumentState(val state: String) {
    /**
     * Each state string is the constant name in lowercase.
     */
    CREATED("created"),
    REVIEWED("reviewed"),
    REJECTED("rejected"),
    DEPRECATED("deprecated")
}
