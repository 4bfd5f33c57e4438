/*
 * Declares one shared Throwable instance with no message or cause.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.entity

object VocSubscriptionError : Throwable()
