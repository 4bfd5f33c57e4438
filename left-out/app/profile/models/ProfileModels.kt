/*
 * Collects the profile module into a list exposed as profiles.
 */
package app.profile.models

import com.galrebex.profile.data.profileModule

object ProfileModels {
    val profiles = listOf(
        profileModule,
    )
}
