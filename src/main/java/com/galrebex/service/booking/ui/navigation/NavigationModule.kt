/*
 * Registers a scoped Navigator2 in Koin and implements it on top of the screen helper. The private
 * implementation is reachable only through the interface. It loads fragments with enter, exit and
 * pop animations, finishes the hosting activity with a result code, or pops the fragment back
 * stack by name.
 */
package com.galrebex.service.booking.ui.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import se.evtanor.vcc.R.anim as AnimationResources
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.ScopeDSL

fun ScopeDSL.registerNavigator() {
    // Scoped means one navigator per Koin scope instance, built from that scope's screen helper.
    scoped<Navigator2> {
        val androidScreenHelper = get<AndroidScreenHelper>()
        NavigatorImpl(androidScreenHelper)
    }
}

private class NavigatorImpl(
    private val screenHelper: AndroidScreenHelper
) : Navigator2 {

    override fun showFragment(fragment: Fragment, tag: String) {
        screenHelper.loadContentFragment(
            fragment,
            tag,
            enter = AnimationResources.pull_in_right,
            exit = AnimationResources.push_out_left,
            popEnter = AnimationResources.pull_in_left,
            popExit = AnimationResources.push_out_right
        )
    }

    override fun finishWithResult(withResult: Int) {
        withResult.let {
            screenHelper.activity
                .apply {
                    // The result is set before finish so that the calling activity receives it.
                    setResult(withResult)
                    finish()
                }
        }
    }

    override fun popBackStack(backStackName: String) {
        // The inclusive flag pops the named entry itself along with every entry above it.
        screenHelper.fragmentManager.popBackStack(
            backStackName,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
