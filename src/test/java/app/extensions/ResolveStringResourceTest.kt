package app.extensions

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Titles given as resource names (notification settings details, StringConvertible.ResourceName) are shown
 * as the string of that name; a name with no resource gives no title.
 */
@RunWith(RobolectricTestRunner::class)
class ResolveStringResourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aResourceNameResolvesToItsStringAndAnUnknownNameToNull() {
        assertEquals(
            "Localizable chat minimized connecting",
            "Localizable_chat_minimized_connecting".resolveStringResource(context),
        )
        assertNull("no_such_resource_name".resolveStringResource(context))
        assertNull(null.resolveStringResource(context))
    }
}
