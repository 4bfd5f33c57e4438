/*
 * Holds one prebuilt composable lambda that draws a local image in a narrow-ratio ImageContainer
 * inside a column. The lambda is created once with the object, and the getter hands out that same
 * instance.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainer
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import images.ImageIds

public object OnboardingEntryCardComposableSingletons {
  /**
   * Exposed as a plain static field, so Java callers read the stored lambda directly instead of
   * going through the getter.
   */
  @JvmField
  public val lambda_collapsedCard: @Composable ColumnScope.() -> Unit = {
    val ratio: ImageContainerRatioType =
        ImageContainerRatioType.Narrow
    val scaleType: ContentScale =
        ContentScale.a()
    ImageContainer(
        imageSource = ImageSource.Local(painterResource(ImageIds.ovo)),
        ratioType = ratio,
        contentScale = scaleType,
    )
  }

  /**
   * Returns the stored lambda itself, so every caller gets the identical instance.
   */
  public fun getLambda_collapsedCard(): @Composable ColumnScope.() -> Unit = lambda_collapsedCard
}
