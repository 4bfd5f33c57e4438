package se.evtanor.vcc.servicebooking.utils

import android.content.Context
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.ToolbarController

/**
 * Loading indicator and e-mail client of the older service booking screens.
 */
interface AppUtilsHelper {
    /**
     * The screens pass false when a request starts and true when its result has come, so true
     * means done: the toolbar's loading indicator shows while the value is false.
     */
    fun setLoading(done: Boolean)

    fun openEmailClient(context: Context, address: String)

    fun openEmail(context: Context, email: String)
}

/**
 * [AppUtilsHelper] on the activity's toolbar and e-mail navigation.
 */
class AppUtilsHelperImpl(
    private val toolbar: ToolbarController,
    private val emailNavigation: EmailNavigation
) : AppUtilsHelper {
    override fun setLoading(done: Boolean) = toolbar.setLoading(!done)

    override fun openEmailClient(context: Context, address: String) = emailNavigation.composeEmail(address)

    override fun openEmail(context: Context, email: String) = emailNavigation.composeEmail(email)
}
