/*
 * Lists the four choice values that each OptionItem carries.
 */
package com.galrebex.icup.pairing.ui.syletix.compose

enum class Options {
    ADDITIONAL_PHONE,
    DELETED_APP,
    REPLACE_PHONE,
    NONE_OF_THE_ABOVE,
}
