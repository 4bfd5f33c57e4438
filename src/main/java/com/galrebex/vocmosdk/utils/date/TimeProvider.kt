/*
 * Supplies the current date-time in the default time zone, without zone information.
 */
package com.galrebex.vocmosdk.utils.date

import java.time.LocalDateTime

class TimeProvider {

    fun currentLocalDateTime(): LocalDateTime = LocalDateTime.now()

}
