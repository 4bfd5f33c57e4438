/*
 * Hosts the Compose InformationBox inside a classic Android View, so layouts and view-based code
 * can place it like any other widget. Each setting lives in its own MutableState holder. The
 * properties read and write those holders, and Content reads them during composition. Assigning a
 * new value therefore makes Compose redraw the box without any manual invalidate call.
 */
package se.evtanor.vcc.ui.fragments.hometab.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.utils.IconData

class InformationBoxCompat @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
  @JvmField
  var primaryTextState: MutableState<String> = mutableStateOf("")

  /**
   * If this is null then [isSystemInDarkTheme] will be used when looking up the current theme.
   */
  @JvmField
  var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

  /**
   * Drawable resource id for the icon; null means InformationBox receives no leading icon at all.
   */
  @JvmField
  var leadingIconDrawableIdState: MutableState<Int?> = mutableStateOf(null)

  @JvmField
  var leadingIconContentDescriptorState: MutableState<String?> = mutableStateOf(null)

  var primaryText: String
    get() = primaryTextState.value
    set(value) {
      primaryTextState.value = value
    }

  private var darkTheme: Boolean?
    get() = darkThemeState.value
    set(value) {
      darkThemeState.value = value
    }

  /**
   * Content description of the leading icon.
   */
  private var leadingIconContentDescriptor: String?
    get() = leadingIconContentDescriptorState.value
    set(value) {
      leadingIconContentDescriptorState.value = value
    }

  private var leadingIconDrawableId: Int?
    get() = leadingIconDrawableIdState.value
    set(value) {
      leadingIconDrawableIdState.value = value
    }

  @Composable
  override fun Content() {
    // An explicit darkTheme wins; only null defers to the system, e.g. null on a device in dark
    // mode gives true.
    VolvoAppTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
      InformationBox(text = primaryText,
          leadingIcon = leadingIconDrawableId?.let {
            IconData(painter = painterResource(id = it),
                contentDescriptor = leadingIconContentDescriptor)
          })
    }
  }
}
