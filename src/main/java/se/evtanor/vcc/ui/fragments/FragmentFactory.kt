package se.evtanor.vcc.ui.fragments

import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.aac.view.componentFramework.ComponentFragmentAAC
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.postlogin.generic.ComponentFactory
import se.evtanor.vcc.ui.fragments.postlogin.generic.ComponentHelper
import se.evtanor.vcc.ui.fragments.postlogin.generic.ContentOperationFactory
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackConfirmationFragment
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackFragment

val fragmentFactoryModule: Module = module {
    // Bound to the FragmentFactory type, so lookups must request FragmentFactory, not
    // FragmentFactory2.
    single<FragmentFactory> { FragmentFactory2 }
}

/**
 * Builds the screen that a ViewURI names. Callers use it directly (FragmentFactory.create) or
 * through Koin; both reach FragmentFactory2.
 */
interface FragmentFactory {

    fun createFragment(viewURI: ViewURI, customDataHolder: ComponentCustomDataHolder? = null): Fragment

    fun create(viewURI: ViewURI, customDataHolder: ComponentCustomDataHolder? = null): Fragment =
        createFragment(viewURI, customDataHolder)

    companion object : FragmentFactory by FragmentFactory2
}

/**
 * The feedback form and its confirmation are fragments of their own (FeedbackActivity opens the
 * form, the form opens the confirmation once the mail is sent). Any other ViewURI screen is the
 * component fragment: ContentOperationFactory gives the content operations for the URI,
 * ComponentFactory draws their components, and the custom data travels in the fragment's arguments.
 */
object FragmentFactory2 : FragmentFactory {
    override fun createFragment(viewURI: ViewURI, customDataHolder: ComponentCustomDataHolder?): Fragment =
        when (viewURI) {
            ViewURI.FRAGMENT_FEEDBACK -> FeedbackFragment()
            ViewURI.FRAGMENT_FEEDBACK_CONFIRMATION -> FeedbackConfirmationFragment()
            else -> ComponentFragmentAAC.newInstance(
                viewURI,
                ComponentFactory(),
                ComponentHelper(),
                ContentOperationFactory(),
                customDataHolder,
            )
        }
}

fun createFragment(viewURI: ViewURI, customDataHolder: ComponentCustomDataHolder? = null): Fragment =
    FragmentFactory2.createFragment(viewURI, customDataHolder)
