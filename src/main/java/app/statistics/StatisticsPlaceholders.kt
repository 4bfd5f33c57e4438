/*
 * A shared top-level TextData of two dashes, created once when the file loads.
 */
package app.statistics

import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.stringText

val placeholder = "--".stringText()
