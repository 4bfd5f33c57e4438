/*
 * Defines the five channel values used in this consent package.
 */
package com.galrebex.marketing.consent.entity

enum class ChannelType {
    APP, EMAIL, PHONE, SMS, DIRECT_MAIL
}
