/*
 * Inflates the search layout with a relaxed mock presenter and a real view model, then sets the
 * binding variables in the screen base's order and gives the binding a resumed lifecycle owner.
 * The first test drives the two-way query binding, the visibility of the result state and the
 * clear click. The second runs highlightTerm on a worker thread and reads which parts of the
 * returned title are bold.
 */
package app.support.binding

import android.text.Spannable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import binding.BR as ParchBR
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchPresenter
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchState
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchViewModel
import com.galrebex.presentation.support.ui.supportsearch.adapter.SupportSearchItemType
import com.galrebex.presentation.support.ui.utils.ViewState
import io.mockk.mockk
import io.mockk.verify
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import supportsearch.SupportSearchItem

/**
 * Search support articles: the search screen inflates its layout as SupportSearchFragment does and gets
 * presenter and view data from the screen base; typing reaches the view model's query, a result state
 * shows the result list, and the clear button reaches the presenter.
 */
@RunWith(RobolectricTestRunner::class)
class SupportSearchBindingTest {

    /**
     * The test sets this owner's state by hand, since LiveData only delivers to an owner that is
     * at least started.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `typed query reaches the view model, results show and clear reaches the presenter`() {
        val context = RuntimeEnvironment.getApplication()
        val binding = SupportSearchLayoutBinding.inflate(LayoutInflater.from(context), null, false) as SupportSearchBindingImpl
        // relaxed lets the binding call any presenter method without stubbing, and verify then
        // counts the clear call.
        val presenter = mockk<SupportSearchPresenter>(relaxed = true)
        val viewData = SupportSearchViewModel()
        // The same variable ids and order as BindingParchFragment.inflateContent.
        binding.setVariable(ParchBR.orchestrator, presenter)
        binding.setVariable(ParchBR.handler, presenter)
        binding.setVariable(ParchBR.viewData, viewData)
        // Set before the first pass so the LiveData fields are observed from the start.
        binding.setLifecycleOwner(Owner().apply { registry.currentState = Lifecycle.State.RESUMED })
        binding.executePendingBindings()

        binding.searchInput.setText("wiper")
        // The two-way binding writes the text into searchQuery at once, with no pending-bindings
        // pass between.
        assertEquals("wiper", viewData.searchQuery.value)

        viewData.viewState.value = ViewState.IDLE
        viewData.searchState.value = SupportSearchState.RESULT
        // Applies both LiveData changes now instead of waiting for the main looper.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.searchContainer.visibility)
        assertEquals(View.VISIBLE, binding.resultsList.visibility)
        // In the RESULT state the empty placeholder is hidden while the list shows.
        assertEquals(View.GONE, binding.emptyContainer.visibility)

        binding.clearButton.performClick()
        verify(exactly = 1) { presenter.clearSearchTerm() }
    }

    @Test
    fun `a query with a double space bolds each word of a result title`() {
        // The item gets a fresh view model of its own; only the title text matters here.
        val item = SupportSearchItem(OwnerManualArticle("1", "Tyre pressure", null), SupportSearchItemType.SEARCH, SupportSearchViewModel())
        // The worker thread writes this var, and join makes that write visible before it is read.
        var title: Spannable? = null
        // Highlighted aside, so a highlight that never ends fails the test instead of hanging it.
        thread(isDaemon = true) { title = item.highlightTerm("Tyre pressure", "tyre  pressure") }.join(10_000)
        // Maps each StyleSpan to the text it covers; this stays null if the highlight did not
        // finish within 10 seconds.
        val bold = title?.let { t -> t.getSpans(0, t.length, StyleSpan::class.java).map { t.substring(t.getSpanStart(it), t.getSpanEnd(it)) } }
        // One separate span per word is expected, with no empty match and no single span across
        // the double space.
        assertEquals(listOf("Tyre", "pressure"), bold)
    }
}
