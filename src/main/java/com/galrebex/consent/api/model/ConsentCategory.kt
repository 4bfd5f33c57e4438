/*
 * Lists the kinds of consent that can be recorded.
 */
package com.galrebex.consent.api.model

enum class ConsentCategory {
    MARKETING,
    FEEDBACK
}
