/*
 * Lists the two contact information categories, CLAIM and GENERAL.
 */
package com.galrebex.insurance.domain.model

enum class ContactInfoType {
    CLAIM,
    GENERAL,
}
