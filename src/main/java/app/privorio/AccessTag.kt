/*
 * Pairs an access tag's id with its name as an immutable value.
 */
package app.privorio

data class AccessTag(val id: String, val name: String)
