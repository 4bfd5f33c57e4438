package se.evtanor.vcc.config

import androidx.annotation.DrawableRes

/**
 * What the car-sharing code asks of the build it runs in.
 */
interface ConfigService {

    fun isCarSharingEnabled(): Boolean

    fun isDebug(): Boolean

    fun isTrademarkEnabled(): Boolean

    @DrawableRes
    fun getNotificationIcon(): Int
}
