/*
 * Names the two push notification suppliers: Google and Baidu.
 */
package se.evtanor.vcc.utils.push;

public enum PushNotificationSupplier {
    Google,
    Baidu,
}
