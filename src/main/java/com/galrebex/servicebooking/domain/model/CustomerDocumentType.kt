package com.galrebex.servicebooking.domain.model

/**
 * The types for the uploaded document.
 * @param type represents the type of document
 */
enum class CustomerDocumentType(val type: String) {
    /**
     * Each type string is the constant name in lowercase.
     */
    LICENSE("license"),
    INSURANCE("insurance")
}
