package com.galrebex.uicompose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.torravan.inputs.buttons.ExpandableAction
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton

/** Shared composable content for the expandable button. */
internal object VolvoExpandableButtonSingletons {
    /**
     * Held in an object val, so the lambda is built once and every caller shares it. Every callback
     * does nothing.
     */
    val expandableButtonContent: @Composable () -> Unit = {
        VolvoExpandableButton(
            primaryAction = ExpandableAction("Action", "button_expandable_action") {},
            secondaryActions = listOf(ExpandableAction("List item text", "button_secondary_action") {}),
        )
    }

    /** Wraps [expandableButtonContent] in a default [Surface]. */
    val expandableButtonSurface: @Composable () -> Unit = {
        Surface(content = expandableButtonContent)
    }
}

/** Shared composable content for the primary button: an enabled and a disabled button in a column. */
internal object VolvoPrimaryButtonSingletons {
    val primaryButtonContent: @Composable () -> Unit = {
        Column {
            VolvoPrimaryButton(text = "Text", onClick = {})
            // Same label as the enabled button, so the enabled flag is the only difference between
            // the two.
            VolvoPrimaryButton(text = "Text", enabled = false, onClick = {})
        }
    }
}

/** Shared composable content for the secondary button. */
internal object VolvoSecondaryButtonSingletons {
    val secondaryButtonContent: @Composable () -> Unit = {
        Column {
            VolvoSecondaryButton(text = "Text", onClick = {})
        }
    }
}

/** Shared composable content for the side-by-side button: a primary and a secondary action. */
internal object VolvoSideBySideButtonSingletons {
    /**
     * Only the second button sets a type; the first keeps the default type of
     * VolvoButtonParameters.
     */
    val sideBySideButtonContent: @Composable () -> Unit = {
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters("Action"),
            secondButtonParameters = VolvoButtonParameters("Action", type = ButtonType.Secondary),
        )
    }
}

/** Shared composable content for the stack button: a primary and a secondary action. */
internal object VolvoStackButtonSingletons {
    /**
     * Same parameters as the side-by-side content, so the two differ only in the composable that
     * lays them out.
     */
    val stackButtonContent: @Composable () -> Unit = {
        VolvoStackButton(
            firstButtonParameters = VolvoButtonParameters("Action"),
            secondButtonParameters = VolvoButtonParameters("Action", type = ButtonType.Secondary),
        )
    }
}

/** Shared composable content for the text button. */
internal object VolvoTextButtonSingletons {
    val textButtonContent: @Composable () -> Unit = {
        Column {
            VolvoTextButton(text = "Action text", onClick = {})
        }
    }
}
