/*
 * Defines the two consent categories, marketing and feedback, for this package.
 */
package com.galrebex.marketing.consent.entity

enum class ConsentCategory {
    MARKETING, FEEDBACK
}
