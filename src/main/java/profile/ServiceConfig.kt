/*
 * Supplies a profile flow, optionally forcing a fresh fetch.
 */
package profile

import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.flow.Flow

interface ServiceConfig {
  fun fetchProfile(forceReFetch: Boolean): Flow<Profile>
}
