/*
 * Markwon plugin that sets list bullet width from a dimension resource converted to pixels; a null
 * id leaves the theme's default width.
 */
package app.ui.text3

import android.content.Context
import androidx.annotation.DimenRes
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

internal class BulletPointStyle(private val context: Context, @DimenRes private val bulletPointWidthId: Int?) : AbstractMarkwonPlugin() {
  override fun configureTheme(builder: MarkwonTheme.Builder) {
    bulletPointWidthId?.let {
      builder.bulletWidth(context.resources.getDimensionPixelSize(it))
    }
  }
}
