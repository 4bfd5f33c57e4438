/*
 * Maps each form kind to the raw string identifier it carries.
 */
package com.galrebex.cytevik.domain.entity

enum class CyteVikFormType(val rawType: String) {
    /**
     * Give feedback form
     */
    GIVE_FEEDBACK_FORM("give_feedback_form_id")
}
