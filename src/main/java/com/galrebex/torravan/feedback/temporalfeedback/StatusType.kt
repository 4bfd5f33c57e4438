/*
 * Lists the three plain states a status can take, with no extra data.
 */
package com.galrebex.torravan.feedback.temporalfeedback

enum class StatusType {
    InUse,
    Offline,
    Standby
}
