/*
 * Names each payout form field and pairs it with a fixed lowercase string id.
 */
package com.galrebex.ui.recharge.payout.form

enum class Field(val id: String) {
    ACCOUNT_HOLDER_NAME("account_holder_name"),
    PHONE("phone"),
    EMAIL("email"),
    REGION("region"),
    CITY("city"),
    ZIP_CODE("zip_code"),
    ADDRESS("address"),
    TAX_IDENTIFICATION_NUMBER("tax_identification_number"),
    ACCOUNT_NUMBER("account_number"),
    ROUTING_NUMBER("routing_number"),
    IBAN("iban"),
    BIC_SWIFT("bic_swift")
}
