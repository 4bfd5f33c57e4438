package app.guide

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import app.binding2.ProgressOverlayBinding
import app.charge.binding.ChargeListBinding
import app.charge.binding.ChargeListBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The guide feed screen's layout (GuideFeedFragment inflates it through ChargeListBinding) binds through the
 * app's data-binding mappers, its loading overlay included, and its title follows the feed-title flag the
 * fragment sets from its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class GuideFeedBindingTest {

    @Test
    fun theFeedTitleShowsAndHidesWithItsFlag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = ChargeListBinding.inflate(LayoutInflater.from(activity), null, false)
        assertTrue(binding is ChargeListBindingImpl)
        assertTrue((binding as ChargeListBindingImpl).loadingOverlay is ProgressOverlayBinding)

        val viewData = GuideFeedViewData()
        binding.setViewModel(viewData)
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.title.visibility)
        assertEquals(activity.getString(app.resources2.StringResourceIds.onboardingGuides_feed_title), binding.title.text.toString())

        viewData.feedTitleVisible.value = false
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.title.visibility)
    }
}
