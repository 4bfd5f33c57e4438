/*
 * Lists the channels through which consent can be given.
 */
package com.galrebex.consent.api.model

enum class ChannelType {
    APP,
    EMAIL,
    PHONE,
    SMS,
    DIRECT_MAIL
}
