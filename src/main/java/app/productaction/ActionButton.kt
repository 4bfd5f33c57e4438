/*
 * Pairs a TaggedString with a no-argument callback, forming one action button.
 */
package app.productaction

import com.galrebex.torravan.utils.TaggedString

data class ActionButton(
    val taggedString: TaggedString,
    val action: () -> Unit,
)
