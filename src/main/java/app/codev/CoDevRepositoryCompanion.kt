/*
 * Declares an empty singleton object in the app.codev package, with no members.
 */
package app.codev

object CoDevRepositoryCompanion
