/*
 * Holds fixed composable lambdas that show the three-row secondary list item. One version has
 * short primary, secondary and tertiary texts, and the other has texts longer than one row. Both
 * versions turn on both icons. Each Surface lambda reuses its matching item lambda as Surface
 * content, so the same sample also appears on a Material surface.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.material.icons.filled.Info

internal object ComposableSingletonsVolvoSecondaryListItemThreeRow {
  val threeRowPrimaryLambda: @Composable () -> Unit = 
      @Composable {
        // All three text lines are filled and both icon flags are true, so this is the item with
        // every optional part shown.
        VolvoSecondaryListItemThreeRow(
          primaryText = "Primary text",
          secondaryText = "Secondary info 1",
          tertiaryText = "Secondary info 2",
          painter = rememberVectorPainter(Icons.Default.Info),
          showIcon1 = true,
          showIcon2 = true
        ) {}
      }

  val threeRowSurfaceLambda: @Composable () -> Unit = 
      @Composable {
        Surface(
          content = ComposableSingletonsVolvoSecondaryListItemThreeRow.threeRowPrimaryLambda
        )
      }

  val threeRowLongTextLambda: @Composable () -> Unit = 
      @Composable {
        // Every line is longer than one row, which checks how the item lays out overflowing text
        // on all three rows at once.
        VolvoSecondaryListItemThreeRow(
          primaryText = "Primary text which is very long and also exceeds one row",
          secondaryText = "Secondary text which is very long and also exceeds one row",
          tertiaryText = "Tertiary text which is very long and also exceeds one row",
          painter = rememberVectorPainter(Icons.Default.Info),
          showIcon1 = true,
          showIcon2 = true
        ) {}
      }

  val threeRowLongSurfaceLambda: @Composable () -> Unit = 
      @Composable {
        Surface(
          content = ComposableSingletonsVolvoSecondaryListItemThreeRow.threeRowLongTextLambda
        )
      }
}
