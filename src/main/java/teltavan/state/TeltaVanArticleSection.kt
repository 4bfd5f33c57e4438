/*
 * Holds one article section: a string-resource title and body text for Compose.
 */
package teltavan.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.galrebex.torravan.utils.TextData

@Stable
data class TeltaVanArticleSection(
    @StringRes val titleId: Int,
    val body: TextData,
)
