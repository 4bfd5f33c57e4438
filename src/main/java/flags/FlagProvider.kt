/*
 * Supplies one boolean flag as a Flow; the empty companion lets callers add extensions.
 */
package flags

import kotlinx.coroutines.flow.Flow

interface FlagProvider {
    fun observeFlag(): Flow<Boolean>

    companion object
}
