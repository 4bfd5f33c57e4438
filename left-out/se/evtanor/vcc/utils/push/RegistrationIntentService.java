/*
 * Fetches a GCM registration token for the sender id and saves it, with Google as supplier, in a
 * PushTokenStore. A failed fetch is retried with exponential backoff. The work runs on the
 * IntentService worker thread inside a lock, so concurrent registrations run one after another. An
 * interrupt during a wait stops all remaining attempts.
 */
package se.evtanor.vcc.utils.push;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.logging.Logger;

public class RegistrationIntentService extends IntentService
{

    /**
     * Wait after the first failed attempt; it doubles after each wait, giving 2000, 4000, 8000,
     * 16000 and 32000 ms.
     */
    private final int backoffMillis = 2000;
    /**
     * The loop runs from 0 to maxRetries inclusive, so at most six token requests with five waits
     * between them, about 62 s of waiting in all.
     */
    private final int maxRetries = 5;

    private Logger logger;
    private PushTokenStore tokenStore;
    String senderId = "YOUR_GCM_SENDER_ID";

    public RegistrationIntentService ()
    {
        super("RegIntentService");
    }

    @Override protected void onHandleIntent (Intent intent)
    {
        logger = BaseApplication.instance.getLogger();

        long backoff = backoffMillis;
        tokenStore = new PushTokenStore(this);

        // Registrations are processed one at a time
        synchronized ("RegIntentService") {

            for (int i = 0; i <= maxRetries; i++) {

                InstanceID instanceID = InstanceID.getInstance(this);
                try {
                    String token = instanceID.getToken(senderId,
                            "GCM", null);
                    logger.debug("RegIntentService", "GCM Registration Token: " + token);
                    // The store is written only when the fetched token differs from the stored
                    // one, and the supplier is set together with it so the two stay paired.
                    if (!tokenStore.getToken().equals(token)) {
                        tokenStore.setToken(token);
                        tokenStore.setSupplier(PushNotificationSupplier.Google);
                    }
                    // A successful fetch ends the retries whether or not the token changed.
                    break;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("RegIntentService", "Failed to complete token refresh", e);
                        logger.error("RegIntentService", "Failed to register on attempt " + i + " : " + e);
                        if (i != maxRetries) { // skip the wait after last iteration
                            try {
                                logger.info("RegIntentService",
                                        "Sleeping for " + backoff + " ms before retry");
                                Thread.sleep(backoff);
                            } catch (InterruptedException e1) {
                                logger.info("RegIntentService", "Thread interrupted: abort remaining retries!");
                                // Restoring the interrupt flag keeps the interruption visible to
                                // the caller before the handler returns.
                                Thread.currentThread().interrupt();
                                return;
                            }
                            // increase backoff exponentially
                            backoff *= 2;
                        }
                    }
            }
        }

    }
}
