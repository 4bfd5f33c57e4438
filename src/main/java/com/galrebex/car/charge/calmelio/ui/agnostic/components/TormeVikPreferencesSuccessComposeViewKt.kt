/*
 * Renders a full-screen success screen: a scrollable header with a done illustration and a title,
 * above a primary action button pinned to the bottom. The public entry point creates two layout
 * references. The header's constraints link to the button's reference, so the header takes
 * whatever height is left above the button. The isDefaultSuccess flag only chooses which title
 * string is shown, and the button's click goes straight to the caller's callback.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.car.charge.calmelio.ui.agnostic.components.ButtonConstraints
import com.galrebex.car.charge.calmelio.ui.agnostic.components.HeaderConstraints
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.testTagIfNotNull
import headers.TitleText
import app.icons.ErrorIcons
import app.icons2.Illustrations192AllUncategorisedDone
import app.resources2.StringResourceIds

@Composable
private fun MainView(
  modifier: Modifier,
  isDefaultSuccess: Boolean,
): Unit {
  // The scroll state is remembered, so the scroll position survives recomposition. The header
  // scrolls only when its content is taller than the space its constraints allow.
  val scrollState: ScrollState = rememberScrollState()
  val scrollModifier: Modifier = modifier.verticalScroll(scrollState)
  Box(modifier = scrollModifier, contentAlignment = Alignment.Center) {
    SuccessHeader(isDefaultSuccess)
  }
}

@Composable
public fun TormeVikPreferencesSuccessComposeView(isDefaultSuccess: Boolean, onActionButtonClicked: () -> Unit): Unit {
  val modifier: Modifier = Modifier.fillMaxSize()
  ConstraintLayout(modifier = modifier) {
    // Both references are created before any child is placed, because the header's constraints
    // need buttonRef.
    val (headerRef, buttonRef) = createRefs()
    // The scrollable header fills the space above the action button at the bottom.
    MainView(Modifier.constrainAs(headerRef, remember(buttonRef) { HeaderConstraints(buttonRef) }), isDefaultSuccess)
    // ButtonConstraints is a single object, so it needs no remember. HeaderConstraints is
    // remembered with buttonRef as the key, so a new instance is built only when that reference
    // changes.
    StickyView(Modifier.constrainAs(buttonRef, ButtonConstraints), onActionButtonClicked)
  }
}

@Composable
private fun StickyView(modifier: Modifier, onActionButtonClicked: () -> Unit): Unit {
  val buttonModifier: Modifier = Modifier.testTagIfNotNull("action_button")
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    PrimaryButton(
      buttonModifier,
      stringResource(StringResourceIds.charge_SC_setup_complete_btn),
      onClick = onActionButtonClicked,
    )
  }
}

@Composable
public fun SuccessHeader(isDefaultSuccess: Boolean): Unit {
  val modifier: Modifier = Modifier
  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment =
      Alignment.Start) {
    // The icon stretches to the full column width and is centered horizontally within the Column.
    val iconModifier: Modifier = modifier.fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .testTagIfNotNull("icon_view")
    // A null description marks the illustration as decorative, and Color.Unspecified keeps the
    // vector's own colors instead of tinting it.
    Icon(
      painter = rememberVectorPainter(image =
          ErrorIcons.Illustrations192AllUncategorisedDone),
      contentDescription = null,
      modifier = iconModifier,
      tint = Color.Unspecified,
    )
    // For example, true shows charge_SC_setup_complete_heading2 and false shows
    // charge_SC_setup_complete_heading.
    val titleText: String = stringResource(if (isDefaultSuccess) {
          StringResourceIds.charge_SC_setup_complete_heading2
        }
         else {
          StringResourceIds.charge_SC_setup_complete_heading
        })
    val titleModifier: Modifier = modifier.testTagIfNotNull("header_title")
    TitleText(titleText, titleModifier, HeaderAlignment.Center)
  }
}
