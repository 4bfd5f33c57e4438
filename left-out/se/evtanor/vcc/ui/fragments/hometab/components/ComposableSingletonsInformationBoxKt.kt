/*
 * Holds three ready-made composable lambdas that each render InformationBox with "Primary
 * Text"-style content: two pair the text with a leading icon loaded through IconLoader and wrapped
 * in a vector painter, and one shows text alone.
 */
package se.evtanor.vcc.ui.fragments.hometab.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.ContentDescribedIcon
import iconloading.IconLoader
import com.galrebex.torravan.icons.VolvoIcons

internal object ComposableSingletonsInformationBoxKt {
  val lambda1: @Composable () -> Unit = {
    InformationBox("Primary Text",
        ContentDescribedIcon(rememberVectorPainter(IconLoader.load(VolvoIcons.default)),
            "leadingIconContentDescriptor"))
  }

  /**
   * Text-only case: no icon argument is passed, so InformationBox falls back to its own default
   * for the leading icon.
   */
  val lambda2: @Composable () -> Unit = {
    InformationBox("Primary Text")
  }

  /**
   * Same icon as lambda1, but the text is long enough to test how the box handles several lines.
   */
  val lambda3: @Composable () -> Unit = {
    InformationBox("Primary Text which is very long and is even longer than two rows",
        ContentDescribedIcon(rememberVectorPainter(IconLoader.load(VolvoIcons.default)),
            "leadingIconContentDescriptor"))
  }
}
