/*
 * Returns a new random UUID in its 36-character hyphenated text form.
 */
package util

import java.util.UUID

class IdGenerator() {

    fun generate(): String {
        return UUID.randomUUID().toString()
    }


}
