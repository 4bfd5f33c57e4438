package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Start of the legacy chain, opened by RouteActivity when compose navigation is off, by
 * IntentActivity and by the widgets. It passes its extras (widget action, deep link restart) on to
 * StartActivity and closes, so back does not return here.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startIntent = Intent(this, StartActivity::class.java)
        intent.extras?.let { startIntent.putExtras(it) }
        startActivity(startIntent)
        finish()
    }
}
