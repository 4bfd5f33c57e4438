package se.evtanor.vcc.common.model

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parserfactory.JsonParserFactory
import se.evtanor.vcc.domain.SettingsImpl

/**
 * The signed-in user is kept in the settings under USER_AUTH, and reads back with credentials that count
 * as valid only by the sign-in screen's rules: an email address or phone number, and a password.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInUserTest {

    private val settings = SettingsImpl(
        JsonParserFactory.createInstance("yyyy-MM-dd'T'HH:mm:ssZ"),
        RuntimeEnvironment.getApplication().getSharedPreferences("user_test", Context.MODE_PRIVATE),
    )

    @Test
    fun theSavedUserReadsBackWithValidCredentials() {
        User("driver@example.com", "secret").save(settings)

        val restored = settings.getObject(SettingsImpl.USER_AUTH, User::class.java)!!
        assertEquals("driver@example.com", restored.username)
        assertEquals("secret", restored.password)
        assertTrue(restored.isCredentialsValid)
    }

    @Test
    fun aNameThatIsNeitherEmailNorPhoneOrAnEmptyPasswordIsNotValid() {
        assertTrue(User("+46701234567", "secret").isCredentialsValid)
        assertFalse(User("not a user", "secret").isCredentialsValid)
        assertFalse(User("driver@example.com", "").isCredentialsValid)
    }
}
