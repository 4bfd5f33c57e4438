/*
 * Holds whether chat can start now and an optional estimated wait in whole units.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

data class ChatAvailability(
    val available: Boolean,
    val estimatedWaitTime: Int? = null
)
