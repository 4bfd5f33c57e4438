/*
 * Creates a new DefaultUserFlags on each call, so callers must share the returned instance to
 * share state.
 */
package app.user.flags

fun UserFlags.Companion.instance(): UserFlags.UserFlagsState = DefaultUserFlags()
