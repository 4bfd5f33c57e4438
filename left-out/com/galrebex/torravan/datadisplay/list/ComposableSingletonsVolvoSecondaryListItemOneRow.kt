/*
 * Holds fixed composable lambdas that show the one-row secondary list item with sample content.
 * There is a short label with trailing text, and a long label with a checked switch. Each Surface
 * lambda draws its matching item lambda as Surface content.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.material.icons.filled.Info

internal object ComposableSingletonsVolvoSecondaryListItemOneRow {
  val oneRowPrimaryLambda: @Composable () -> Unit = 
      @Composable {
        // The Info icon painter is remembered, so recomposition reuses it instead of rebuilding
        // it.
        VolvoSecondaryListItemOneRow(
          "Primary Text",
          rememberVectorPainter(Icons.Default.Info),
          trailing = TrailingListItemComponentType.Text(text = "Info text")
        ) {}
      }

  val oneRowSurfaceLambda: @Composable () -> Unit = 
      @Composable {
        // The item lambda is read through the object when this lambda runs.
        Surface(
          content = ComposableSingletonsVolvoSecondaryListItemOneRow.oneRowPrimaryLambda
        )
      }

  val oneRowLongTextLambda: @Composable () -> Unit = 
      @Composable {
        // This pairs an overlong label with a trailing switch set on.
        VolvoSecondaryListItemOneRow(
          "Primary Text which is very long and also exceeds one row",
          rememberVectorPainter(Icons.Default.Info),
          trailing = TrailingListItemComponentType.Switch(isChecked = true)
        ) {}
      }

  val oneRowLongSurfaceLambda: @Composable () -> Unit = 
      @Composable {
        Surface(
          content = ComposableSingletonsVolvoSecondaryListItemOneRow.oneRowLongTextLambda
        )
      }
}
