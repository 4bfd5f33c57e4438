package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins the action button to the bottom of the parent across its full width.
public data object ButtonConstraints : (ConstrainScope) -> Unit {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.width = Dimension.fillToConstraints
    // preferredWrapContent uses the button's own height, but lets the constraints shrink it.
    constrainAs.height = Dimension.preferredWrapContent
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.end.linkTo(constrainAs.parent.end)
  }
}
