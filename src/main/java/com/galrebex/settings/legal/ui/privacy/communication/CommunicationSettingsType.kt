/*
 * Communication setting kinds, each paired with a lowercase category string.
 */
package com.galrebex.settings.legal.ui.privacy.communication

enum class CommunicationSettingsType(
    val category: String,
) {
    MARKETING("marketing"),
    FEEDBACK("feedback"),
}
