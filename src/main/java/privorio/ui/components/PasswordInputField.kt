/*
 * Renders a password field that hands layout, label, hint and error display to VolvoInputField,
 * and adds a trailing eye button that switches masking on and off. Visibility is local remembered
 * state, so it starts masked and resets when the composable leaves composition. The caller owns
 * the text and must pass each onPasswordChanged value back in as password. The Done key only
 * clears focus.
 */
package privorio.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.TaggedString
import se.evtanor.vcc.R

@Suppress("MagicNumber")
@Composable
fun PasswordInputField(
    modifier: Modifier = Modifier,
    password: String,
    isError: Boolean,
    isEnabled: Boolean,
    hintMessage: TaggedString,
    testTag: String,
    label: String,
    onPasswordChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // false means masked. Only the TrailingIcon click flips it, and that recomposes the field with
    // the other transformation.
    val passwordVisibility = remember { mutableStateOf(false) }

    VolvoInputField(
        modifier = modifier.padding(top = VolvoTheme.spacing.s),
        text = password,
        label = label,
        hintMessage = hintMessage,
        content = {
            TrailingIcon(
                isVisible = passwordVisibility.value,
                onClick = { passwordVisibility.value = !passwordVisibility.value },
            )
        },
        isError = isError,
        isEnabled = isEnabled,
        visualTransformation = if (passwordVisibility.value) {
            VisualTransformation.None
        } else {
            // A new instance is created on each recomposition while masked. It shows a mask
            // character per character without changing the password value passed on.
            PasswordVisualTransformation()
        },
        testTag = testTag,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = onPasswordChanged,
    )
}

@Composable
@Suppress("MagicNumber")
private fun TrailingIcon(isVisible: Boolean, onClick: () -> Unit) {
    // The icon follows the current state: ic_eye while the text is shown, ic_eye_slash while it is
    // masked.
    val icon = painterResource(if (isVisible) R.drawable.ic_eye else R.drawable.ic_eye_slash)
    IconButton(onClick = onClick) {
        // The content description stays the same whichever icon is displayed.
        Icon(
            painter = icon,
            contentDescription = "Visibility icon",
        )
    }
}
