/*
 * Lists two regions; unlike the other enums here, it has no @Keep annotation.
 */
package com.galrebex.presentation.support.domain

enum class ChatRegionType {
    Europe,
    NorthAmerica
}
