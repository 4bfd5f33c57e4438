/*
 * Hosts the feedback prompt inside a ScopedFragment, so Koin resolves the prompt's dependencies
 * from the host's scope, then clicks yes and checks what takes the prompt's place. The test module
 * supplies a relaxed ScreenEventTracker and the three scoped values, one of them a
 * FragmentReplacer over the host's child fragment manager and its feedback container. Koin must be
 * started before the host is added, because the fragments resolve from it as they are created.
 */
package com.galrebex.presentation.support.ui.articledetails

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di7.screenNameQualifier
import app.fragment.navigation.FragmentReplacer
import app.support.binding.FeedbackPromptBinding
import app.support.resources.IdRes
import app.tracking.ScreenEventTracker
import com.galrebex.koin.ScopedFragment
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Read article, feedback: the article screen adds the "was this helpful" prompt into its feedback container,
 * and the prompt's Koin module (SupportFeatures) resolves its navigation and analytics from the article's scope.
 * Here a host fragment declares the same three article-scope values that articleDetailsModule declares; a
 * "yes" then replaces the prompt with the thanks screen (screenModule).
 */
@RunWith(RobolectricTestRunner::class)
class ArticleFeedbackPromptTest {

    class ArticleHost : ScopedFragment() {
        /**
         * The root FrameLayout carries feedback_container as its id, which is the id the child
         * transaction in onCreate targets.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = IdRes.feedback_container }

        /**
         * commit() only schedules the child transaction, so it can run after onCreateView has made
         * the container.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // As ArticleDetailsFragment.onCreate adds its FeedbackFragment.
            childFragmentManager.beginTransaction()
                .add(IdRes.feedback_container, app.articledetails.ArticleDetailsFragment(), null).commit()
        }
    }

    /**
     * Koin is global, so it is stopped after each test to let the next startKoin succeed.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a yes on the article's feedback prompt shows the thanks`() {
        startKoin {
            modules(
                app.articledetails.articleDetailsModule,
                screen.screenModule,
                module {
                    // A single relaxed tracker serves the whole Koin app.
                    single<ScreenEventTracker> { mockk(relaxed = true) }
                    // These definitions resolve only from an ArticleHost scope.
                    scope<ArticleHost> {
                        scoped(FEED_BACK_FRAGMENT_CONTAINER_QUALIFIER) {
                            // get<Fragment>() is resolved inside the host's scope; the replacer
                            // then works on that fragment's child manager and the feedback
                            // container.
                            FragmentReplacer(get<Fragment>().childFragmentManager, IdRes.feedback_container)
                        }
                        // The article id and the screen name are fixed strings under their
                        // qualifiers.
                        scoped(ARTICLE_ID_QUALIFIER) { "a1" }
                        scoped(screenNameQualifier) { "article" }
                    }
                },
            )
        }
        // setup() takes the activity through create, start and resume, so the fragments added to
        // it get their views.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = ArticleHost()
        // commitNow adds the host at once; its own child transaction is still pending until the
        // looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = host.childFragmentManager.findFragmentById(IdRes.feedback_container)!!
        assertTrue(prompt is app.articledetails.ArticleDetailsFragment)
        // The prompt's root view has a FeedbackPromptBinding attached, and its yes button is
        // clicked directly.
        DataBindingUtil.getBinding<FeedbackPromptBinding>(prompt.requireView())!!.yesButton.performClick()
        // Idles so that the replacement triggered by the click runs before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // The container now holds a ScreenFragment in place of the prompt.
        assertTrue(host.childFragmentManager.findFragmentById(IdRes.feedback_container) is screen.ScreenFragment)
    }
}
