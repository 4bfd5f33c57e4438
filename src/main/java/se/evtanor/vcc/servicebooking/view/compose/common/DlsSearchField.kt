/*
 * Draws a rounded search box that shows either a static placeholder row or a live single-line text
 * field, depending on the focused flag. In the live state, SearchFieldView keeps the typed
 * TextFieldValue in remembered state and passes it down through SearchFieldBox to BasicTextField.
 * Each edit comes back up, replaces that state and reports its plain text to onInputText. The
 * placeholder sits underneath the field while the text is blank. One FocusRequester from
 * DsbSearchField is attached to the field and asked for focus once the flag becomes true.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun DsbSearchField(
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    iconResourceId: Int = DrawableIds.ic_input_search,
    placeholderText: String = "",
    onInputText: (String) -> Unit,
) {
    // Remembered so that the text field modifier and the focus effect share one requester across
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = modifier
            .background(
                color = VolvoTheme.colors.background.secondary,
                shape = RoundedCornerShape(VolvoTheme.spacing.small)
            )
            .padding(vertical = VolvoTheme.spacing.small)
    ) {
        // When the flag is false, no text field is composed and SearchFieldView's remembered text
        // leaves composition. Turning the flag back to true therefore starts again from an empty
        // value.
        if (focused) {
            SearchFieldView(focusRequester, iconResourceId, placeholderText, onInputText)
        } else {
            FakeSearchFieldView(iconResourceId, placeholderText)
        }
    }

    // Move the focus into the text field once the search field becomes focused
    LaunchedEffect(focused) {
        // The effect restarts on every change of focused, but only the true case acts. Focus is
        // not cleared when the flag turns false.
        if (focused) {
            // This runs after the composition that added SearchFieldView, so the requester is
            // already attached to the text field.
            focusRequester.requestFocus()
        }
    }
}



@Preview
@Composable
private fun DsbSearchFieldFakePreview() {
    DsbSearchField(focused = false) {}
}

@Preview
@Composable
private fun DsbSearchFieldPreview() {
    DsbSearchField(focused = true) {}
}

@Composable
private fun FakeSearchFieldView(
    iconResourceId: Int = DrawableIds.ic_input_search,
    placeholderText: String = ""
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchIcon(iconResourceId)
        // Passed true because this state has no input that could hide the placeholder.
        TextPlaceHolder(placeholderText, true)
    }
}

@Composable
private fun RowScope.SearchFieldBox(
    textFieldValue: TextFieldValue,
    focusRequester: FocusRequester,
    placeholderText: String,
    onInputText: (TextFieldValue) -> Unit
) {
    // weight(1f) gives this box the row width left over after the icon. The Box layers the
    // placeholder and the field in the same place.
    Box(
        modifier = Modifier.weight(1f),
    ) {
        // isBlank also treats whitespace as empty, so input such as "  " still shows the
        // placeholder.
        TextPlaceHolder(placeholderText, textFieldValue.text.isBlank())
        TextInputField(textFieldValue, focusRequester, onInputText)
    }
}

@Composable
private fun SearchFieldView(
    focusRequester: FocusRequester = FocusRequester.Default,
    iconResourceId: Int = DrawableIds.ic_input_search,
    placeholderText: String = "",
    onInputText: (String) -> Unit = {},

    ) {
    // A TextFieldValue is kept instead of a String so that cursor and selection survive each edit.
    var textValue by remember { mutableStateOf(TextFieldValue("")) }
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchIcon(iconResourceId)
        SearchFieldBox(textValue, focusRequester, placeholderText) { updatedTextValue ->
            textValue = updatedTextValue
            onInputText(textValue.text)
        }
    }
}

@Composable
private fun SearchIcon(iconResourceId: Int) {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = iconResourceId),
        contentDescription = null,
        modifier = Modifier
            .padding(all = VolvoTheme.spacing.extraSmall)
    )
}

@Composable
private fun TextInputField(
    textFieldValue: TextFieldValue,
    focusRequester: FocusRequester,
    onInputText: (TextFieldValue) -> Unit
) {
    // Each value from the field goes straight back to the caller, which decides what is displayed
    // next.
    BasicTextField(
        textFieldValue,
        { value -> onInputText(value) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.small
            ),
        textStyle = VolvoTheme.typography.body.copy(color = VolvoTheme.colors.content.primary),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Search
        ),
        singleLine = true
    )
}

@Composable
private fun TextPlaceHolder(placeholderText: String, visible: Boolean) {
    // When hidden, nothing is composed, so the placeholder takes no space in the layout.
    if (visible) {
        Text(
            text = placeholderText,
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            color = VolvoTheme.colors.content.secondary,
            style = VolvoTheme.typography.body,
        )
    }
}
