/*
 * Wraps the two-row primary list item in an Android View, so View-based layouts and Java code can
 * use it like any other widget. Every property is held in Compose mutable state, and changing one
 * recomposes Content with the new value. Content chooses light or dark theme, converts drawable
 * resource IDs into painters and forwards all values to VolvoPrimaryListItemTwoRow inside
 * DlsTheme. The property names differ from the composable's parameters in two places: headerText
 * is passed as secondaryText and divider as showDivider.
 */
package com.galrebex.torravan.datadisplay.list

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.utils.ContentDescribedIcon

/**
 * Compatibility wrapper for [VolvoPrimaryListItemTwoRow]. All state parameters are held in
 * mutable state objects.
 */
class VolvoPrimaryListItemTwoRowCompat : AbstractComposeView {
  var primaryText: String by mutableStateOf("")

  var headerText: String by mutableStateOf("")

  /**
   * Defaults to Top and is forwarded unchanged to the composable.
   */
  var primaryTextAlignment: PrimaryTextAlignment by mutableStateOf(PrimaryTextAlignment.Top)

  /**
   * When null, Content draws the placeholder vector icon instead, so a leading icon is always
   * shown.
   */
  var leadingIconDrawableId: Int? by mutableStateOf<Int?>(null)

  var leadingIconContentDescriptor: String by mutableStateOf("")

  /**
   * When null, no trailing icon is passed, and no fallback is drawn.
   */
  var trailingIconDrawableId: Int? by mutableStateOf<Int?>(null)

  var trailingIconContentDescriptor: String by mutableStateOf("")

  var divider: Boolean by mutableStateOf(false)

  var onClick: () -> Unit by mutableStateOf<() -> Unit>({})

  var darkTheme: Boolean? by mutableStateOf<Boolean?>(null)

  @Composable
  override fun Content() {
    // For example, darkTheme = null on a device in dark mode gives true, while darkTheme = false
    // gives false regardless of the device.
    val isDarkTheme = darkTheme ?: isSystemInDarkTheme()
    DlsTheme(isDarkTheme) {
      // Unlike the three-row wrapper, primaryText is passed as a plain String rather than wrapped
      // in ListItemText.
      VolvoPrimaryListItemTwoRow(
        primaryText = primaryText,
        primaryTextAlignment = primaryTextAlignment,
        secondaryText = headerText,
        leadingIcon =
          leadingIconDrawableId?.let {
            ContentDescribedIcon(
              painterResource(it),
              contentDescription = leadingIconContentDescriptor,
            )
          }
            ?: ContentDescribedIcon(
              painter = rememberVectorPainter(VolvoIcons.placeholder()),
              contentDescription = leadingIconContentDescriptor,
            ),
        trailingIcon =
          trailingIconDrawableId?.let {
            ContentDescribedIcon(
              painterResource(it),
              contentDescription = trailingIconContentDescriptor,
            )
          },
        showDivider = divider,
        onClick = onClick,
      )
    }
  }

  protected constructor() : super(null as Context, null)

  /**
   * The generated overloads let XML inflation call the (Context, AttributeSet) form, with
   * defStyleAttr defaulting to 0.
   */
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : super(context, attrs, defStyleAttr)
}
