/*
 * Shows one of two support screens chosen from the launching intent. onCreate inflates the layout
 * and sets the toolbar as action bar, then reads a configuration and route from the intent extras
 * and shows the matching fragment through the injected screen helper. Back presses, including the
 * toolbar's up arrow, first go to the fragment in the content container and fall back to default
 * handling. navigateBackRoute reads the same route to either pop to the support page or finish the
 * activity.
 */
package com.galrebex.presentation.support.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.support.R
import com.galrebex.presentation.support.session.configurationFrom
import com.galrebex.presentation.support.ui.supportpage.SupportPageView
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchFragment
import com.galrebex.presentation.support.ui.utils.SupportRoute

internal class SupportActivity : KoinActivity() {

    internal companion object {
        /**
         * A null bundle or missing "route" key gives SUPPORT_PAGE; a string that is not an enum
         * constant name makes valueOf throw.
         */
        fun fromBundle(bundle: Bundle?): SupportRoute {
            val stringRoute = bundle?.getString("route")

            return if (stringRoute != null) SupportRoute.valueOf(stringRoute) else SupportRoute.SUPPORT_PAGE
        }
    }

    private val screenHelper: AndroidScreenHelper by scope.inject()

    //region Implementation of Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.support_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        showRoute()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through onBackPressed so the toolbar arrow gets the same fragment-first
        // handling.
        onBackPressed()

        return true
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)

        // Super runs only when the fragment is not a BackPressHandler or its onBackPressed returns
        // false.
        if ((currentFragment is BackPressHandler && currentFragment.onBackPressed()).not()) {
            super.onBackPressed()
        }
    }

    //endregion

    private fun showRoute() {
        // The intent must carry extras, or the !! throws.
        val configuration = intent.extras!!.configurationFrom()
        val route = fromBundle(intent.extras)

        when (route) {
            // This tag is the same name navigateBackRoute pops back to.
            SupportRoute.SUPPORT_PAGE -> screenHelper.showFragment(
                SupportPageView.newInstance(configuration),
                "support_page",
                true
            )
            SupportRoute.SUPPORT_SEARCH -> screenHelper.showFragment(
                SupportSearchFragment.newInstance(configuration),
                "support_search",
                true
            )
        }
    }

    fun navigateBackRoute() {
        val route = fromBundle(intent.extras)

        when (route) {
            // Flags 0 pops entries above the named one and keeps that entry.
            SupportRoute.SUPPORT_PAGE -> screenHelper.fragmentManager.popBackStack("support_page", 0)
            SupportRoute.SUPPORT_SEARCH -> finish()
        }
    }
}
