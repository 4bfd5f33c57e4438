package com.galrebex.presentation.support.domain

import androidx.annotation.Keep

/*
 * Data transfer object for notification.
 */
@Keep
data class NotificationDto(val timestamp: String, val sender: String, val type: String)
