package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import androidx.compose.runtime.Composable
import com.galrebex.composablecomponents.syrarex.dalralix.DalraLixIcon

internal object ComposableSingletonsDalraLixSnapshotToViewStateMapperKt {
  /**
   * Draws DalraLixIcon with its default arguments, passing no snapshot or enablers.
   */
  val `lambda-1`: @Composable () -> Unit =
      {
        DalraLixIcon()
      }
}
