/*
 * Checks the car header component that the factory builds for the CarHeader identifier. The test
 * fills a model's custom data under the component's own key names, binds it, and then reads the
 * nickname, model year and overlay visibility straight from the component's view. It then calls
 * onSwipe twice and checks the car image's alpha after each call, so the binding and the swipe
 * fade are checked on one instance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.model.DefaultComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * The car tab's header: the factory builds it, binding shows the nickname and model year and the
 * overlay for several cars, and a swipe fades the car image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarHeaderComponentTest {

    @Test
    fun bindShowsTheCarAndASwipeFadesTheImage() {
        val context = RuntimeEnvironment.getApplication()
        // The delegate does nothing, because binding and swiping here never hand an action back to
        // the screen.
        val delegate = object : ComponentDelegate {
            override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) = Unit
        }
        val customData = HashMap<String, Any>()
        // The keys are the enum constants' toString values, so they match the strings the
        // component looks up in customData.
        customData[CarHeaderComponent.CustomDataKey.NICKNAME.toString()] = "My car"
        customData[CarHeaderComponent.CustomDataKey.MODEL_YEAR.toString()] = "Aurora 2021"
        // Set to true so that binding makes the overlay image visible, which is asserted below.
        customData[CarHeaderComponent.CustomDataKey.HAS_MULTIPLE_CARS.toString()] = true
        // The model needs every named argument. Only customData and the CarHeader identifier bear
        // on what this test asserts.
        val model = DefaultComponentModel(
            key = "header", type = "", children = emptyList(), customData = customData, explanation = "",
            identifier = ComponentIdentifier.CarHeader, modelIdentifier = "header", iconResId = 0, position = 0,
            badge = "", busy = false, header = true, selected = false, longClickAction = null, priority = 0,
            subtitle = "", isEnabled = true, action = null, title = "", view = null,
            showDivider = false, analyticsActionId = "", visible = true, loading = false,
            contentDescription = "", secondaryContentDescription = ""
        )
        // The factory's result is cast to CarHeaderComponent, so the test fails with a
        // ClassCastException if CarHeader is mapped to another component class.
        val component = ComponentFactory().createViewComponent(
            context, delegate, ComponentIdentifier.CarHeader, FrameLayout(context)
        ) as CarHeaderComponent

        component.bind(model)
        val root = component.getView()
        assertEquals("My car", root.findViewById<TextView>(R.id.car_nickname).text.toString())
        assertEquals("Aurora 2021", root.findViewById<TextView>(R.id.model_year).text.toString())
        // The overlay is read from the component's field rather than by id, as the test does for
        // the two texts.
        assertEquals(View.VISIBLE, component.overlayImage.visibility)

        // Offsets beyond the range are clamped; a half swipe leaves the car at 1 - 0.6 * 0.5.
        component.onSwipe(-0.5f)
        // With a half swipe the alpha is 1 - 0.6 * 0.5 = 0.7. The tolerance allows for float
        // rounding.
        assertEquals(0.7f, component.carImage.alpha, 0.001f)
        component.onSwipe(-3f)
        // -3 is clamped to -1, so the fade reaches its floor: 1 - 0.6 * 1 = 0.4.
        assertEquals(0.4f, component.carImage.alpha, 0.001f)
    }
}
