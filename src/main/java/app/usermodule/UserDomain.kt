/*
 * Empty object that serves as receiver for the user Koin module builder.
 */
package app.usermodule

object UserDomain
