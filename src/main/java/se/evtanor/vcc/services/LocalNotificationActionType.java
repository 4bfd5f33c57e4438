/*
 * Declares two constants, SHOW then DISMISS, with ordinals 0 and 1.
 */
package se.evtanor.vcc.services;

public enum LocalNotificationActionType {SHOW, DISMISS}
