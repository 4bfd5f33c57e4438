/*
 * A companion factory that returns a new DefaultSupportUrlResolver each time it is called.
 */
package app.support2

fun SupportUrlResolver.Companion.createResolver(): SupportUrlResolver = DefaultSupportUrlResolver()
