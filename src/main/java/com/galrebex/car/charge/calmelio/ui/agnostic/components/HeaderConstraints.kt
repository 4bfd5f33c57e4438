package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Stretches the header between the top of the parent and the top of the action button.
public class HeaderConstraints(
  buttonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  private val buttonRef: ConstrainedLayoutReference = buttonRef

  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    // fillToConstraints sizes the header to exactly the area between its links, which gives the
    // scroll container a fixed height.
    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.fillToConstraints
    constrainAs.top.linkTo(constrainAs.parent.top)
    // Linking to the button's top keeps the header from overlapping the button.
    constrainAs.bottom.linkTo(buttonRef.top)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.end.linkTo(constrainAs.parent.end)
  }
}
