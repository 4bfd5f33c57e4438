/*
 * Exposes a three-row primary list item as a classic Android View, so it can be inflated from XML
 * or added from View code. Each public property is backed by Compose mutable state, so assigning
 * it from the View side makes Content recompose with the new value. Content resolves the theme,
 * turns drawable IDs into painters and passes everything to VolvoPrimaryListItemThreeRow inside
 * DlsTheme. Properties can be assigned at any time, and the latest values are read on the next
 * composition.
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
 * Compatibility wrapper for [VolvoPrimaryListItemThreeRow].
 */
class VolvoPrimaryListItemThreeRowCompat : AbstractComposeView {
  var primaryText: String by mutableStateOf("")

  var headerText: String by mutableStateOf("")

  var supportText: String by mutableStateOf("")

  /**
   * A null ID does not hide the leading icon; Content falls back to the placeholder vector icon,
   * still described by leadingIconContentDescriptor.
   */
  var leadingIconDrawableId: Int? by mutableStateOf<Int?>(null)

  var leadingIconContentDescriptor: String by mutableStateOf("")

  /**
   * Unlike the leading icon, a null ID here passes null as trailingIcon, so no placeholder is
   * drawn.
   */
  var trailingIconDrawableId: Int? by mutableStateOf<Int?>(null)

  var trailingIconContentDescriptor: String by mutableStateOf("")

  var divider: Boolean by mutableStateOf(false)

  var onClick: () -> Unit by mutableStateOf<() -> Unit>({})

  /**
   * Null means follow the system setting; true or false forces that theme whatever the device
   * uses.
   */
  var darkTheme: Boolean? by mutableStateOf<Boolean?>(null)

  @Composable
  override fun Content() {
    val isDarkTheme = darkTheme ?: isSystemInDarkTheme()
    DlsTheme(isDarkTheme) {
      // primaryText and supportText are combined into one ListItemText, while headerText is passed
      // on its own.
      VolvoPrimaryListItemThreeRow(
        primaryText = ListItemText(primary = primaryText, support = supportText),
        headerText = headerText,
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
        divider = divider,
        onClick = onClick,
      )
    }
  }

  protected constructor() : super(null as Context, null)

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : super(context, attrs, defStyleAttr)
}
