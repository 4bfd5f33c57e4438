/*
 * Answer choices that the orchestrator tracks and then routes to navigation.
 */
package com.galrebex.icup.pairing.ui.syletix

enum class Options {
    ADDITIONAL_PHONE,
    DELETED_APP,
    REPLACE_PHONE,
    NONE_OF_THE_ABOVE,
}
