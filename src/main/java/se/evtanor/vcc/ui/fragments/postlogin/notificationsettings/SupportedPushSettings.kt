/*
 * Wraps the list of supported push setting configurations; @Keep preserves it through code
 * shrinking.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import androidx.annotation.Keep

@Keep
data class SupportedPushSettings(val supportedPushNotifications: List<PushSettingConfiguration>)
