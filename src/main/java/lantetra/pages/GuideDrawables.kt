package lantetra.pages

import se.evtanor.vcc.R

/**
 * The account-linking guide's step pictures, read from the app's drawables.
 */
object GuideDrawables {
    val guide_connect_app: Int = R.drawable.guide_connect_app
    val guide_scan_qr_code: Int = R.drawable.guide_scan_qr_code
    val guide_take_keys: Int = R.drawable.guide_take_keys
    val guide_take_key_cards: Int = R.drawable.guide_take_key_cards
}
