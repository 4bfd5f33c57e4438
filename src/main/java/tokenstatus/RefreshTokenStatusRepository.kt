package tokenstatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds whether the refresh token has been found invalid, so that later token calls fail fast
 * and observers can sign the user out.
 */
interface RefreshTokenStatusRepository {
    fun observeInvalid(): StateFlow<Boolean>
    fun setInvalid(invalid: Boolean)

    companion object
}

fun RefreshTokenStatusRepository.Companion.createRefreshTokenStatusRepository(): RefreshTokenStatusRepository =
    object : RefreshTokenStatusRepository {
        private val invalid = MutableStateFlow(false)
        override fun observeInvalid(): StateFlow<Boolean> = invalid
        override fun setInvalid(invalid: Boolean) {
            this.invalid.value = invalid
        }
    }
