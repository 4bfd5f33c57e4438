package se.evtanor.vcc.application

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString

/**
 * Acting on composed screens in every window the app shows (the activity's and those of its dialogs and bottom
 * sheets), for the job tests that start through [AppStart]: as [AppStart.click], which sees the activity's window only.
 */
object Windows {
    /** The views of every window shown. */
    fun shown(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    }

    /** Runs [action] on the first composed node that [matches] (in the topmost window first, if [topmost]); null while none. */
    fun act(matches: (SemanticsConfiguration) -> Boolean, topmost: Boolean = false, action: (SemanticsNode) -> Unit): Boolean? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (matches(node.config)) node else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val node = shown().let { if (topmost) it.reversed() else it }.flatMap { roots(it) }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: return null
        action(node)
        return true
    }

    /**
     * Clicks the node showing [text] (or described so), or its nearest clickable parent (in the topmost window first, if
     * [topmost]: a dialog's button named as a row below it); null while none shows.
     */
    fun click(text: String, topmost: Boolean = false): Boolean? = act({
        it.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text ||
            it.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString() == text
    }, topmost) {
        var node = it
        while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: return@act
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** Types [value] into the first composed input field shown; null while none shows. */
    fun type(value: String): Boolean? =
        act({ it.contains(SemanticsActions.SetText) }) { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)) }

    /**
     * Lays out every composed window now, as a drawn frame would: under Robolectric nothing is drawn, and a window
     * lays out what changed after its first layout (a screen that a NavHost shows later, a list's rows) only when drawn.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layOut() {
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        shown().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    /** The texts of every window shown. */
    fun texts(): List<String> = shown().flatMap { AppStart.texts(it) }
}
