/*
 * An IllegalArgumentException subtype with a fixed message for a missing saved user.
 */
package se.evtanor.vcc.domain.user

class UserNotFoundException : IllegalArgumentException("No saved user found.")
