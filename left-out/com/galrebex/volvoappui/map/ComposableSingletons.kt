/*
 * Holds four fixed composable lambdas, each drawing one VolvoMapPin with preset arguments; they
 * share no state and can run in any order.
 */
package com.galrebex.volvoappui.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedCharge
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinCharging
import com.galrebex.torravan.utils.ContentDescribedIcon

public object ComposableSingletons {
  /**
   * Passes identical groups, the same charge icon with text "2", as both pinGroup and altPinGroup.
   */
  public val lambda_1: @Composable () -> Unit = {
    VolvoMapPin(
      pinGroup =
        MapPinGroup(
          ContentDescribedIcon(rememberVectorPainter(VolvoIcons.Icon16AllUncategorisedCharge)),
          "2",
        ),
      altPinGroup =
        MapPinGroup(
          ContentDescribedIcon(rememberVectorPainter(VolvoIcons.Icon16AllUncategorisedCharge)),
          "2",
        ),
    )
  }


  /**
   * Cluster type with label "12", and no pinGroup is passed.
   */
  public val lambda_2: @Composable () -> Unit = {
    VolvoMapPin(type = MapPinType.Cluster, label = "12")
  }


  /**
   * rememberVectorPainter must run during composition, so the painter is built inside the lambda;
   * this group gets no text.
   */
  public val lambda_3: @Composable () -> Unit = {
    VolvoMapPin(
      state = MapPinState.Disabled,
      pinGroup =
        MapPinGroup(
          ContentDescribedIcon(rememberVectorPainter(VolvoIcons.Icon16AllUncategorisedCharge)),
        ),
    )
  }


  /**
   * Same shape as lambda_3, but with Active state and Icon24PinIconsPinCharging.
   */
  public val lambda_4: @Composable () -> Unit = {
    VolvoMapPin(
      state = MapPinState.Active,
      pinGroup =
        MapPinGroup(
          ContentDescribedIcon(rememberVectorPainter(VolvoIcons.Icon24PinIconsPinCharging)),
        ),
    )
  }
}
