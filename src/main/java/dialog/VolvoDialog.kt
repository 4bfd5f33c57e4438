/*
 * Shows a modal dialog whose back-press and outside-click dismissal both follow the `dismissible`
 * flag. Inside a rounded surface, it stacks optional header content, then a padded block with the
 * title, message and a row of one or two action buttons. Every visible action is also exposed as a
 * custom accessibility action on the outer focusable column, so assistive services can trigger it
 * without finding the button. The close icon is drawn at most once: over the header content when
 * content is given, otherwise beside the title. `showCloseIcon` controls both that icon and its
 * matching accessibility action.
 */
package dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galrebex.torravan.datadisplay.dialog.DialogButtonType
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTag
import app.ui.assets.IconAssets as AppIcons
import app.illustrations.closeOverlay as actionCloseOverlay
import image.AssetImage
import app.ui.text2.VolvoText as StyledText
import app.theme.DlsTheme
import app.theme.toTitleStyle
import com.galrebex.torravan.inputs.buttons.VolvoButton as ActionButton
import androidx.compose.ui.semantics.dialog

/**
 * Modal dialog with a title, a message, a primary action, an optional secondary action,
 * an optional close icon and optional header content.
 */
@Composable
fun VolvoDialog(
  title: String,
  message: String,
  actionButtonText: String,
  actionContentDescription: String = "",
  onAction: () -> Unit,
  secondaryActionText: String? = null,
  secondaryContentDescription: String = "",
  onSecondaryAction: () -> Unit = { },
  onDismiss: () -> Unit = { },
  dismissible: Boolean = true,
  buttonType: DialogButtonType = DialogButtonType.Primary,
  showCloseIcon: Boolean = true,
  content: (@Composable () -> Unit)? = null,
) {
  // Remembered so the same requester survives recomposition; it is attached to the outer Column,
  // which is also made focusable.
  val focusRequester = remember { FocusRequester() }

  // Keyed on `dismissible`, so the properties are rebuilt only when that flag changes. With
  // `dismissible = false`, neither the back press nor a tap outside dismisses the dialog, so
  // `onDismiss` can then come only from the close icon or its accessibility action.
  val dialogProperties = remember(dismissible) {
    DialogProperties(
      dismissOnBackPress = dismissible,
      dismissOnClickOutside = dismissible
    )
  }

  Dialog(
    onDismissRequest = onDismiss,
    properties = dialogProperties
  ) {
    Surface(
      shape = RoundedCornerShape(12.dp),
      color = DlsTheme.colors.surface.primary
    ) {
      // Rebuilt on each recomposition, in the order primary, secondary, dismiss. Each action runs
      // the same callback as its visible counterpart and returns true to report the action as
      // handled.
      val actions = buildList {
        add(
          CustomAccessibilityAction(
            label = actionButtonText,
            action = {
              onAction()
              true
            }
          )
        )

        if (secondaryActionText != null) {
          add(
            CustomAccessibilityAction(
              label = secondaryActionText,
              action = {
                onSecondaryAction()
                true
              }
            )
          )
        }

        // Gated on `showCloseIcon`, not `dismissible`, so this action exists exactly when a close
        // icon is drawn. A non-dismissible dialog can still offer it.
        if (showCloseIcon) {
          add(
            CustomAccessibilityAction(
              label = "dismiss",
              action = {
                onDismiss()
                true
              }
            )
          )
        }
      }

      Column(
        modifier = Modifier
          .focusRequester(focusRequester)
          .focusable()
          .applySemantics(
            customActions = actions,
            additionalSemantics = { dialog() }
          ),
        verticalArrangement = Arrangement.Top
      ) {
        // When header content exists, the close icon is overlaid at its top end inside this Box.
        // When it does not, the icon goes into the title row instead (see the `content == null`
        // branch), so it is never placed twice.
        if (content != null) {
          Box(
            modifier = Modifier
              .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
          ) {
            content()

            CloseIcon(
              modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                  top = DlsTheme.spacing.contentPadding,
                  end = DlsTheme.spacing.contentPadding
                ),
              dismissible = showCloseIcon,
              onClick = onDismiss
            )
          }
        }

        Column(
          modifier = Modifier.padding(DlsTheme.spacing.contentPadding)
        ) {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DlsTheme.spacing.sectionSpacing),
            verticalAlignment = Alignment.Top
          ) {
            // `weight(1f)` lets the title take all the width left after the close icon, keeping
            // the icon pinned to the end of the row.
            StyledText(
              text = title,
              textStyle = DlsTheme.typography.heading.toTitleStyle(),
              textColor = DlsTheme.colors.text.primary,
              modifier = Modifier
                .weight(1f)
                .withTestTag("dialog_title"),
            )

            if (content == null) {
              CloseIcon(
                dismissible = showCloseIcon,
                onClick = onDismiss
              )
            }
          }
          StyledText(
            text = message,
            textStyle = DlsTheme.typography.body,
            textColor = DlsTheme.colors.text.secondary,
            modifier = Modifier
              .padding(top = DlsTheme.spacing.itemSpacing)
              .withTestTag("dialog_message")
          )

          // Both buttons use `weight(1f)`. With a secondary action they split the row evenly, less
          // the spacer; without one, the primary button fills the whole width.
          Row(modifier = Modifier.padding(top = DlsTheme.spacing.sectionSpacing)) {
            if (secondaryActionText != null) {
              ActionButton(
                text = secondaryActionText,
                onClick = onSecondaryAction,
                modifier = Modifier.weight(1f).withTestTag(secondaryActionText),
                type = ButtonType.Secondary,
                size = ButtonSize.Small,
                contentDescription = secondaryContentDescription,
              )

              // Added only with a secondary button, so a lone primary button has no leading gap.
              Spacer(modifier = Modifier.width(DlsTheme.spacing.itemSpacing))
            }

            // Any `DialogButtonType` other than `Primary` maps to `Destructive`.
            ActionButton(
              type = if (buttonType == DialogButtonType.Primary) {
                ButtonType.Primary
              } else {
                ButtonType.Destructive
              },
              text = actionButtonText,
              onClick = onAction,
              modifier = Modifier.weight(1f).withTestTag(actionButtonText),
              size = ButtonSize.Small,
              contentDescription = actionContentDescription,
            )
          }
        }
      }
    }
  }
}

/**
 * Draws nothing when `dismissible` is false, so callers can pass `showCloseIcon` directly instead
 * of branching. The clickable image uses the Button role and carries the test tag "dismiss", the
 * same string as the accessibility action label.
 */
@Composable
private fun CloseIcon(
  modifier: Modifier = Modifier,
  dismissible: Boolean,
  onClick: () -> Unit
) {
  if (dismissible) {
    AssetImage(
      modifier = modifier
        .withTestTag("dismiss")
        .clickable(
          role = Role.Button,
          onClick = onClick
        ),
      image = AppIcons.actionCloseOverlay,
    )
  }
}
