package androidx.databinding

import android.view.LayoutInflater
import componentbinding.ComponentSectionHeaderBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.R

/**
 * DataBindingUtil creates the app's root mapper by name; a data-bound layout of a module inflates through it into
 * the binding class that the module's mapper names for the layout's tag.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun inflatesAModuleLayoutThroughTheRootMapper() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.component_section_header, null, false
        )

        assertTrue(binding is ComponentSectionHeaderBinding)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
