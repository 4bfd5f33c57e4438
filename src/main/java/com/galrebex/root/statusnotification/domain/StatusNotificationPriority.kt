/*
 * Ranks notification priorities by numeric level, from Low (1) to High (3).
 */
package com.galrebex.root.statusnotification.domain

public enum class StatusNotificationPriority(public val level: Int) {
    Low(1),
    Medium(2),
    High(3)
}
