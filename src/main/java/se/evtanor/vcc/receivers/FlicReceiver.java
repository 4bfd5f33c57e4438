/*
 * Handles Flic button broadcasts: it registers app credentials with FlicManager, turns a click,
 * double click or hold on a known button into a car command taken from the current user's button
 * mapping, and plays audio feedback. A press goes through onButtonSingleOrDoubleClickOrHold, which
 * needs a user and an unrestricted session, and then to performCarAction, which needs a verified
 * account. performCarAction plays a push sound, sends the command through the session's account
 * manager, and plays a positive or negative sound when the SimpleResponse completes. All user and
 * account state comes from the SessionImpl singleton, which is read again on each call.
 */
package se.evtanor.vcc.receivers;

import android.content.Context;
import android.media.MediaPlayer;

import app.shared.core.config.BuildConfiguration;
import app.shared.core.config.DefaultBuildConfiguration;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker;
import app.shared.core.platform.logging.Logger;
import se.evtanor.vcc.managers.Session;

import io.flic.lib.FlicBroadcastReceiver;
import io.flic.lib.FlicButton;
import io.flic.lib.FlicManager;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.User;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.domain.Settings;
import se.evtanor.vcc.domain.SettingsImpl;
import se.evtanor.vcc.managers.SessionImpl;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory;
import se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels.FlicCarAction;
import se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels.VOCFlicButton;

public class FlicReceiver extends FlicBroadcastReceiver {
    /**
     * Taken from the runtime class's simple name, so a subclass logs under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Decides which credential set onRequestAppCredentials registers; it is public and not final,
     * so it can be replaced before that callback runs.
     */
    public BuildConfiguration buildConfig = new DefaultBuildConfiguration();

    /**
     * Static bridge that the SimpleResponse callbacks in performCarAction use to reach playSound;
     * it only forwards the receiver, context and sound resource.
     */
    public static void playFeedbackSound(FlicReceiver receiver, Context context, int soundRes) {
        receiver.playSound(context, soundRes);
    }

    @Override
    public void onRequestAppCredentials(Context context) {
        // Internal builds register with their own id, secret and app name. Any exception is logged
        // and swallowed, so onRequestAppCredentials never throws.
        try {
            String appId;
            String appSecret;
            String appName;
            if (this.buildConfig.isInternal()) {
                appId = "<flic-app-id-internal>";
                appSecret = "<flic-app-secret-internal>";
                appName = "com.example.carcontrolpreview";
            } else {
                appId = "<flic-app-id>";
                appSecret = "<flic-app-secret>";
                appName = "com.example.carcontrol";
            }
            // The id, secret and name are registered together, so all three must come from the
            // same branch above.
            FlicManager.setAppCredentials(appId, appSecret, appName);
        } catch (Exception exception) {
            Logger.logException(this.tag, exception);
        }
    }

    @Override
    public void onButtonSingleOrDoubleClickOrHold(Context context, FlicButton button, boolean wasQueued, int timeDiff, boolean isSingleClick, boolean isDoubleClick, boolean isHold) {
        // The superclass handler runs first, before any user or session check, so it is reached
        // even when no car action follows.
        super.onButtonSingleOrDoubleClickOrHold(context, button, wasQueued, timeDiff, isSingleClick, isDoubleClick, isHold);
        User currentUser = getCurrentUser();
        // getCurrentUser already returns null without a session; the second check covers the
        // separate getInstance call on the next line.
        if (currentUser != null && SessionImpl.getInstance() != null) {
            Session session = SessionImpl.getInstance();
            // Presses are ignored entirely while the session is restricted.
            if (!session.isRestricted()) {
                Logger.log(this.tag, "onButtonSingleOrDoubleClickOrHold");
                // Looks up the user's mapping for this physical button by its Flic button id; a
                // button with no mapping gives null, and the press is dropped.
                VOCFlicButton vocButtonFromId = currentUser.getVocFlicButtonHolder().getVOCButtonFromId(button.getButtonId());
                if (vocButtonFromId != null) {
                    // The flags are tested in the order single, double, hold, so only the first
                    // true one picks the action, and nothing runs if all are false.
                    if (isSingleClick) {
                        performCarAction(vocButtonFromId.getClick(), context);
                    } else if (isDoubleClick) {
                        performCarAction(vocButtonFromId.getDoubleClick(), context);
                    } else if (isHold) {
                        performCarAction(vocButtonFromId.getHold(), context);
                    }
                }
            }
        }
    }

    @Override
    public void onButtonRemoved(Context context, FlicButton button) {
        // Removes the matching entry from the current user's holder, matched through a
        // VOCFlicButton built from the same FlicButton; with no user or holder the call does
        // nothing.
        User currentUser = getCurrentUser();
        if (currentUser != null && currentUser.getVocFlicButtonHolder() != null) {
            currentUser.getVocFlicButtonHolder().remove(new VOCFlicButton(button));
        }
    }

    /**
     * Returns the SessionImpl singleton's user, or null when no session exists.
     */
    public final User getCurrentUser() {
        User user;
        Session session = SessionImpl.getInstance();
        if (session != null) {
            user = session.getUser();
        } else {
            user = null;
        }
        return user;
    }

    /**
     * True only when the session, its account manager and its account all exist and the account
     * reports verified; any missing link gives false.
     */
    public final boolean isUserVerified() {
        Session session = SessionImpl.getInstance();
        if (session != null && session.getAccountManager() != null && session.getAccountManager().getAccount() != null) {
            return session.getAccountManager().getAccount().isVerified();
        }
        return false;
    }

    /**
     * Does nothing for unverified users. In each handled case the push sound plays before the
     * command is sent, and the callback plays the positive sound on a null error or the negative
     * sound otherwise. Lock, start climate and stop climate also log an analytics event in
     * category flic, while flash and honk-and-flash log none.
     */
    public final void performCarAction(FlicCarAction flicCarAction, Context context) {
        if (isUserVerified()) {
            Session session = SessionImpl.getInstance();
            AnalyticsTracker tracker = AnalyticsFactory.getTracker();
            switch (flicCarAction) {
                case LOCK:
                    tracker.trackEvent("flic", "lock", "doors_and_locks");
                    playSound(context, R.raw.flic_push);
                    session.getAccountManager().lock(new SimpleResponse() {
                        @Override
                        public void onCompleted(VOCError error) {
                            if (error == null) {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_positive);
                            } else {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_negative);
                            }
                        }
                    });
                    // Each case returns once its command is sent, so no case falls through into
                    // the next.
                    return;
                case FLASH:
                    playSound(context, R.raw.flic_push);
                    session.getAccountManager().flashLights(new SimpleResponse() {
                        @Override
                        public void onCompleted(VOCError error) {
                            if (error == null) {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_positive);
                            } else {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_negative);
                            }
                        }
                    });
                    return;
                case HONK_FLASH:
                    playSound(context, R.raw.flic_push);
                    session.getAccountManager().honkAndFlash(new SimpleResponse() {
                        @Override
                        public void onCompleted(VOCError error) {
                            if (error == null) {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_positive);
                            } else {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_negative);
                            }
                        }
                    });
                    return;
                case START_CLIMATE:
                    tracker.trackEvent("flic", "start", "parking_climate");
                    playSound(context, R.raw.flic_push);
                    session.getAccountManager().startParkingClimate(new SimpleResponse() {
                        @Override
                        public void onCompleted(VOCError error) {
                            if (error == null) {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_positive);
                            } else {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_negative);
                            }
                        }
                    });
                    return;
                case STOP_CLIMATE:
                    tracker.trackEvent("flic", "stop", "parking_climate");
                    playSound(context, R.raw.flic_push);
                    session.getAccountManager().stopParkingClimate(new SimpleResponse() {
                        @Override
                        public void onCompleted(VOCError error) {
                            if (error == null) {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_positive);
                            } else {
                                FlicReceiver.playFeedbackSound(FlicReceiver.this, context, R.raw.flic_negative);
                            }
                        }
                    });
                    return;
                // Any other action value sends nothing and plays no sound.
                default:
                    return;
            }
        }
    }

    /**
     * Plays a raw sound resource only when the Flic audio setting is on; an unset setting counts
     * as on. Any exception is swallowed, including the NullPointerException raised when
     * MediaPlayer.create returns null, so a sound failure never reaches the caller.
     */
    public final void playSound(Context context, int soundRes) {
        try {
            if (r.i.f.a.a(Settings.class).getBoolean(SettingsImpl.FLIC_AUDIO_ENABLED, true)) {
                MediaPlayer player = MediaPlayer.create(context, soundRes);
                // The player releases itself when playback ends; no reference to it is kept
                // anywhere else.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        } catch (Exception ignored) {
        }
    }
}
