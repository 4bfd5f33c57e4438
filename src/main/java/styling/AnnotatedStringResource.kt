package styling

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * The string resource formatted with [args], each argument drawn in [argStyle] where it stands in
 * the result.
 */
fun annotatedStringResource(
    context: Context,
    @StringRes id: Int,
    argStyle: SpanStyle,
    vararg args: String,
): AnnotatedString {
    val text = context.getString(id, *args)
    return buildAnnotatedString {
        append(text)
        args.forEach { arg ->
            val start = text.indexOf(arg)
            if (arg.isNotEmpty() && start >= 0) addStyle(argStyle, start, start + arg.length)
        }
    }
}
