package se.evtanor.vcc

import android.view.LayoutInflater
import databinding.CountryAndRegionChooserBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The resources that aapt packs (res/ with the AARs' res) reach the tests: a layout of the code inflates through its
 * binding class, and a string reads through the generated R.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun inflatesTheCountryChooserThroughItsBindingAndReadsTheAppName() {
        val context = RuntimeEnvironment.getApplication()
        val binding = CountryAndRegionChooserBinding.inflate(LayoutInflater.from(context), null, false)

        assertEquals(R.id.title, binding.title.id)
        assertSame(binding.countryList, binding.root.findViewById(R.id.country_list))
        assertTrue(context.getString(R.string.app_name).isNotBlank())
    }
}
