/*
 * An exception with a fixed message that can wrap an optional cause.
 */
package se.evtanor.vcc.domain.vehicle

class TspNicknameUpdateError(throwable: Throwable? = null) :
    Exception("unable to update nickname", throwable)
