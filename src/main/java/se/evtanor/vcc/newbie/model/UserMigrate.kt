/*
 * Migration notice holding title, content, an integer forced flag and Android URL.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep

@Keep
data class UserMigrate(
    val title: String,
    val content: String,
    val forced: Int,
    val androidUrl: String,
)
