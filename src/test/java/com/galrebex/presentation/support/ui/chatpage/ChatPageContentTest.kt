package com.galrebex.presentation.support.ui.chatpage

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.support.binding.ChatPageBinding
import app.support.binding.ChatPageBindingImpl
import app.support.binding.ContactRowBinding
import app.support.resources.StringRes
import binding.BR as ParchBR
import com.galrebex.presentation.support.ui.utils.ViewState
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Chat page: the page inflates its layout as ChatPageView does (with the screen and section header
 * includes and the two support rows), the screen base hands it presenter and view data, and once the
 * chat configuration has loaded (viewState IDLE) the content shows and the terms row opens the terms.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPageContentTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `the loaded chat page shows its content and the terms row reaches the presenter`() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ChatPageBinding.inflate(LayoutInflater.from(context), null, false) as ChatPageBindingImpl
        val presenter = mockk<ChatPagePresenter>(relaxed = true)
        val viewData = ChatPageViewData()
        // The same variable ids and order as BindingParchFragment.inflateContent.
        binding.setVariable(ParchBR.orchestrator, presenter)
        binding.setVariable(ParchBR.handler, presenter)
        binding.setVariable(ParchBR.viewData, viewData)
        binding.setLifecycleOwner(Owner().apply { registry.currentState = Lifecycle.State.RESUMED })
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.mboundView1.visibility)

        viewData.viewState.value = ViewState.IDLE
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.mboundView1.visibility)
        val terms = binding.mboundView12 as ContactRowBinding
        binding.mboundView12.executePendingBindings()
        assertEquals(context.getString(StringRes.contactScreen_chatTermsAndConditions), terms.titleText.text.toString())
        terms.contentLayout.performClick()
        verify(exactly = 1) { presenter.openChatUrl() }
    }
}
