/*
 * Produces a random version 4 UUID as a lowercase string.
 */
package ids

import java.util.UUID

fun randomUuid(): String = UUID.randomUUID().toString().lowercase()
