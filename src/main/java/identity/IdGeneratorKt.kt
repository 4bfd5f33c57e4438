/*
 * Default yields a new random UUID, lowercased, on each generate call, and each access to it
 * creates a new wrapper.
 */
package identity

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

val IdGenerator.Companion.Default: IdGenerator
    get() = IdGenerator {
        generateId()
    }

@OptIn(ExperimentalUuidApi::class)
internal fun generateId(): String {
    return Uuid
        .random()
        .toString()
        .lowercase()
}
