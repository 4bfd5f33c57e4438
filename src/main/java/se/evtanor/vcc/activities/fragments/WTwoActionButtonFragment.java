/*
 * Shows a watch screen with two action buttons, set up either for flashing or honking or for
 * starting and stopping parking climate, depending on a view type read from the hosting activity's
 * intent. Tapping a button sets commandPending and slides the two buttons together. A pulsing
 * progress icon then appears, and it works as a cancel button for 3000 ms. If the command is not
 * cancelled, showDoneRunnable sends the matching message through WearMessenger, and
 * restoreRunnable brings the buttons back 2000 ms later. Local status broadcasts refresh the
 * status text, and logout or vehicle-switch broadcasts close the activity.
 */
package se.evtanor.vcc.activities.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.ui.animation.view.helper.ViewAnimationHelper;
import com.app.ui.graphics.DrawableLoader;

import se.evtanor.vcc.R;
import se.evtanor.vcc.activities.WearViewType;
import se.evtanor.vcc.application.WBaseApplication;
import se.evtanor.vcc.model.AppModel;
import se.evtanor.vcc.plugins.vocinternal.wear.WearMessenger;

public class WTwoActionButtonFragment extends Fragment implements
        View.OnClickListener {

    /**
     * Log tag for the receiver registration and parking-climate state messages below.
     */
    private final String TAG = WTwoActionButtonFragment.class.getSimpleName();

    /***** VIEWS *****/
    private View rootView;

    private TextView titleView;
    private TextView statusView;

    private ImageView leftIcon;
    private ImageView rightIcon;

    private TextView leftLabel;
    private TextView rightLabel;

    private LinearLayout leftContainer;
    private LinearLayout rightContainer;

    private View divider;
    private ImageView pulseOne, pulseTwo;
    /**
     * Loaded once in onCreateView and restarted on the pulse images each time a command enters its
     * cancellable phase.
     */
    private Animation pulseOneAnimation, pulseTwoAnimation;

    private ImageView progressIcon;
    private View disableView;

    /***** OBJECTS *****/
    private AppModel heaterStatus;
    /**
     * Created in onActivityCreated, so every animation call assumes that callback has already run.
     */
    private ViewAnimationHelper animator;

    /**
     * Schedules showDoneRunnable and restoreRunnable; the cancel path removes only
     * showDoneRunnable.
     */
    private Handler handler;

    private enum ButtonPressed {
        LEFT, RIGHT
    };

    /**
     * Remembered between the tap and the delayed send, so showDoneRunnable knows which message to
     * send.
     */
    private ButtonPressed pressedButton;

    /**
     * True from the first tap until the cancel or restore animation ends, and onClick ignores
     * button taps while it is set.
     */
    private boolean commandPending;

    /**
     * Decides both the labels set up in onActivityCreated and which message paths and status texts
     * are used.
     */
    WearViewType viewType;

    /**
     * Runs 3000 ms after the slide-in animation ends, unless cancelCommand's caller removed it
     * first.
     */
    Runnable showDoneRunnable = new Runnable() {
        public void run() {

            // The fragment may have been detached during the delay, and then all view work and
            // sending are skipped.
            if (getActivity() != null) {

                // Once the command is sent it can no longer be cancelled, so the icon stops acting
                // as a cancel button.
                progressIcon.setOnClickListener(null);

                // Animate done icon, and hide pulse
                animator.swapImage(progressIcon, R.drawable.ic_watch_action_app_done);
                animator.fadeOutWithVisibility(pulseOne, null, true, View.INVISIBLE);
                animator.setTextAnimated(statusView, getString(R.string.wearapp_command_sent));
                pulseOne.clearAnimation();
                pulseTwo.clearAnimation();

                // Send command
                switch (viewType) {
                    // For flash or honk, the left button sends "/flash" and the right one sends
                    // "/honk_and_flash"; for parking climate, left starts and right stops.
                    case FlashAndOrHonk:
                        if (pressedButton == ButtonPressed.LEFT)
                            new WearMessenger(getActivity()).sendMessage("/flash");
                        else
                            new WearMessenger(getActivity()).sendMessage("/honk_and_flash");
                        break;
                    case ParkingClimate:

                        if(pressedButton == ButtonPressed.LEFT)
                            new WearMessenger(getActivity()).sendMessage("/parkingclimate/start");
                        else
                            new WearMessenger(getActivity()).sendMessage("/parkingclimate/stop");

                        break;
                    default:
                        break;
                }

                // Leaves the done icon on screen for 2000 ms before the buttons come back.
                handler.postDelayed(restoreRunnable, 2000);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // All three clickable views share this one listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.fragment_with_two_action_imageview_progress_icon:
                // Removing the pending send means no message goes out; the icon only has this
                // listener during the 3000 ms window.
                handler.removeCallbacks(showDoneRunnable);
                cancelCommand();
                break;
            case R.id.layout_action_buttons_relativelayout_left_container:
                // A second tap during the slide or pulse phase is dropped, so only one command can
                // be in flight.
                if (commandPending) break;
                pressedButton = ButtonPressed.LEFT;
                sendCommand();
                break;
            case R.id.layout_action_buttons_relativelayout_right_container:
                if (commandPending) break;
                pressedButton = ButtonPressed.RIGHT;
                sendCommand();
                break;

        }
    }

    /**
     * Cancel command
     */
    private void cancelCommand() {

        // Undoes sendCommand without sending: it clears the text, hides the pulse and icon, and
        // reverses the scale and slide.
        animator.setTextAnimated(statusView, "");

        progressIcon.setOnClickListener(null);

        // Remove animation and hide pulse
        animator.fadeOutWithVisibility(pulseOne, null, true, View.INVISIBLE);
        pulseOne.clearAnimation();
        pulseTwo.clearAnimation();

        // The progress icon is hidden instead of being swapped to a done image, because nothing
        // was sent.
        animator.fadeOutWithVisibility(progressIcon, null, true, View.INVISIBLE);

        // Mirror send command to show buttons again
        animator.scaleUp(leftContainer, 500, null);
        animator.scaleUp(rightContainer, 500, null);

        // A target of 0 returns each container to its laid-out position, undoing the half-width
        // offsets from sendCommand.
        animator.translateX(leftContainer, 0, 500, null);

        // Only the right container's animation carries the end callback; both run for 500 ms, so
        // they finish together.
        animator.translateX(rightContainer, 0, 500, new ViewAnimationHelper.AnimationEndListener() {

            @Override
            public void onAnimationEnd() {

                animator.scaleUp(divider, 500, null);
                // Cleared only after the reverse animation ends, so taps during the 500 ms return
                // are still ignored.
                commandPending = false;

                // Puts back the status text that was cleared above.
                refreshStatus();

            }
        });
    }

    /**
     * Send command
     */
    private void sendCommand() {

        // Set before any animation starts, so a double tap cannot start a second command.
        commandPending = true;

        animator.setTextAnimated(statusView, getString(R.string.wearapp_sending));

        // Separate the buttons which will show the progress icon
        animator.fadeOut(divider, null);
        animator.scaleDown(leftContainer, 500, null);
        animator.scaleDown(rightContainer, 500, null);

        // Each container moves by half its own width toward the other. With 120 px containers, the
        // left one moves +60 and the right one −60, so they meet in the middle.
        animator.translateX(leftContainer, leftContainer.getWidth() / 2f, 500, null);

        // The end callback starts the cancellable phase only once the buttons have finished
        // moving.
        animator.translateX(rightContainer, -rightContainer.getWidth() / 2f, 500, new ViewAnimationHelper.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                animator.fadeIn(pulseOne, null);

                animator.fadeIn(progressIcon, null);
                progressIcon.setImageResource(R.drawable.ic_watch_action_app_cancel);
                // The progress icon becomes the cancel control by routing its clicks to onClick.
                progressIcon.setOnClickListener(WTwoActionButtonFragment.this);


                // Start pulse animation
                pulseOne.startAnimation(pulseOneAnimation);
                pulseTwo.startAnimation(pulseTwoAnimation);

                // Send the command after a delay unless it is cancelled
                handler.postDelayed(showDoneRunnable, 3000);
            }
        });
    }

    /**
     * Runs 2000 ms after a command is sent and returns the screen to its button layout.
     */
    Runnable restoreRunnable = new Runnable() {
        public void run() {
            if (getActivity() != null) {

                animator.fadeOutWithVisibility(progressIcon, null, true, View.INVISIBLE);

                // Shows the updating text after a 300 ms delay, which is meant to land after the
                // icon starts fading.
                animator.setTextAnimatedDelayed(statusView, getString(R.string.global_updating), 300);

                animator.scaleUp(leftContainer, 500, null);
                animator.scaleUp(rightContainer, 500, null);


                animator.translateX(leftContainer, 0, 500, null);

                // After the buttons return, the disable overlay is shown and stays until
                // refreshStatus fades it out.
                animator.translateX(rightContainer, 0, 500, new ViewAnimationHelper.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        animator.fadeIn(divider, null);
                        animator.fadeInWithVisibility(disableView, null, true, View.VISIBLE);
                        // New taps are accepted again here, although the overlay is now shown.
                        commandPending = false;
                    }
                });
            }
        }
    };

    /**
     * Set Flash/Honk views
     */
    private void setFlashViews() {

        // The status here starts with the ready text, which updateReadyStatus later sets again.
        titleView.setText(R.string.devices_findCar_lightsAndHorn);
        statusView.setText(R.string.heater_solveza_ready);

        leftIcon.setImageDrawable(new DrawableLoader(getActivity()).load(R.drawable.ic_watch_action_app_flash));
        leftLabel.setText(R.string.devices_findCar_lights);

        rightIcon.setImageDrawable(new DrawableLoader(getActivity()).load(R.drawable.ic_watch_action_app_flash_honk));
        rightLabel.setText(R.string.devices_findCar_lightsAndHorn);
    }

    /**
     * Set Parking Climate views
     */
    private void setParkingClimateViews() {
        // No status text is set here; it comes from refreshStatus once the model's parking climate
        // state is known.
        titleView.setText(R.string.devices_parkingClimate_title);

        leftIcon.setImageDrawable(new DrawableLoader(getActivity()).load(R.drawable.ic_watch_action_app_climate_start));
        leftLabel.setText(R.string.wearapp_start);

        rightIcon.setImageDrawable(new DrawableLoader(getActivity()).load(R.drawable.ic_watch_action_app_climate_stop));
        rightLabel.setText(R.string.wearapp_stop);
    }

    /**
     * Update status
     */
    private void updateReadyStatus() {
        // The flash and honk view has no state to show, so it always shows the ready text.
        animator.setTextAnimated(statusView, getString(R.string.heater_solveza_ready));
    }

    /**
     * Update status
     */
    private void updateParkingClimateStatus() {
        Log.d(TAG, "updateParkingClimateView: " + heaterStatus.getParkingClimateState().toString());
        // The status text follows the model's three-valued parking climate state: Unknown, False
        // or True.
        switch (heaterStatus.getParkingClimateState()) {
            case Unknown:
                animator.setTextAnimated(statusView, getString(R.string.wearapp_unknown));
                break;
            case False:
                animator.setTextAnimated(statusView, getString(R.string.heater_status_off));
                break;
            case True:
                animator.setTextAnimated(statusView, getString(R.string.heater_status_on));
                break;
        }
    }

    /**
     * Refresh the shown status
     */
    private void refreshStatus() {

        // Called after a cancel and on each STATUS_UPDATED broadcast, and it ends by fading out
        // the disable overlay over 1000 ms.
        switch (viewType) {
            case FlashAndOrHonk:
                updateReadyStatus();
                break;
            case ParkingClimate:
                updateParkingClimateStatus();
                break;
            default:
                break;
        }

        // Remove disable view
        animator.fadeOutWithDuration(disableView, 1000, null, true, View.GONE);
    }

    /*
    +---------------------------------------------------------------------------
    |  LIFECYCLE METHODS
    +---------------------------------------------------------------------------
     */

    /**
     * Create
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /*****
         * CREATE VIEW
         *****/
        rootView = inflater.inflate(R.layout.wear_fragment_with_two_action, container, false);

        /*****
         * FIND VIEWS
         *****/
        titleView = (TextView) rootView.findViewById(R.id.fragment_with_two_action_textview_title);
        // Each view comes from the wear_fragment_with_two_action layout, and the casts must match
        // the widget types declared there.
        statusView = (TextView) rootView.findViewById(R.id.fragment_with_two_action_textview_status);

        leftIcon = (ImageView) rootView.findViewById(R.id.layout_action_buttons_imageview_left);
        rightIcon = (ImageView) rootView.findViewById(R.id.layout_action_buttons_imageview_right);

        leftLabel = (TextView) rootView.findViewById(R.id.layout_action_buttons_textview_left);
        rightLabel = (TextView) rootView.findViewById(R.id.layout_action_buttons_textview_right);

        leftContainer = (LinearLayout) rootView.findViewById(R.id.layout_action_buttons_relativelayout_left_container);
        rightContainer = (LinearLayout) rootView.findViewById(R.id.layout_action_buttons_relativelayout_right_container);

        // Both button containers send their clicks to onClick, which tells them apart by id.
        leftContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);

        divider = rootView.findViewById(R.id.layout_action_buttons_view_vertical_divider);

        pulseOne = (ImageView) rootView.findViewById(R.id.fragment_with_two_action_imageview_pulse);
        pulseTwo = (ImageView) rootView.findViewById(R.id.fragment_with_two_action_imageview_pulse_two);

        progressIcon = (ImageView) rootView.findViewById(R.id.fragment_with_two_action_imageview_progress_icon);

        disableView = rootView.findViewById(R.id.fragment_with_two_action_view_disable_action);
        // Setting even a null listener makes the view clickable on Android, so the overlay takes
        // taps that land on it while it is visible.
        disableView.setOnClickListener(null);

        //  Animations
        pulseOneAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_pulse_one_wear);
        // The two pulse animations are separate resources, so each image can pulse with its own
        // timing.
        pulseTwoAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_pulse_two_wear);

        return rootView;
    }

    /**
     * Activity created
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here rather than in onCreateView; the click paths that use it need this callback
        // to have run.
        animator = new ViewAnimationHelper();

        // Reads the shared model from the application singleton; updateParkingClimateStatus reads
        // its state on each refresh.
        heaterStatus = WBaseApplication.instance.getModel();

        /*****
         * SET DATA
         *****/
        viewType = (WearViewType) getActivity().getIntent().getSerializableExtra("se.evtanor.vcc.activities.WStartActivity");

        // The view type is read from the hosting activity's intent extra, so this fragment only
        // works in an activity started with that extra.
        switch (viewType) {
            case FlashAndOrHonk:
                setFlashViews();
                break;
            case ParkingClimate:
                setParkingClimateViews();
                break;
            default:
                break;
        }

        // A Handler with no looper argument binds to the thread that creates it, here the main
        // thread, so the delayed runnables can touch views.
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a status request each time the fragment returns to the foreground.
        new WearMessenger(getActivity()).sendMessage("/status/get");
    }

    /*
    +---------------------------------------------------------------------------
    |  BROADCAST RECEIVER
    +---------------------------------------------------------------------------
     */

    BroadcastReceiver statusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts without an action are ignored instead of failing the comparisons below.
            if (intent.getAction() != null) {
                if (intent.getAction().equals("STATUS_UPDATED"))
                    refreshStatus();
                // On logout or vehicle switch the whole hosting activity is finished, not just
                // this fragment.
                if (intent.getAction().equals("LOGGED_OUT") || intent.getAction().equals("SWITCH_VEHICLE")) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            }
        }
    };

    public void registerReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction("STATUS_UPDATED");
        filter.addAction("LOGGED_OUT");
        // LOGGED_IN is added to the filter, but onReceive takes no action for it.
        filter.addAction("LOGGED_IN");
        filter.addAction("SWITCH_VEHICLE");
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(statusReceiver, filter);
        Log.d(TAG, "register broadcast receiver");

    }

    public void unregisterReceiver() {
        Log.d(TAG, "unregister broadcast receiver");
        // Pairs with registerReceiver: onStart registers and onStop unregisters, so broadcasts
        // arrive only while the fragment is started.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(statusReceiver);
    }

    /**
     * Start receivers
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registering here means status refreshes are received only while the fragment is started.
        registerReceiver();
    }

    /**
     * Stop receivers
     */
    @Override
    public void onStop() {
        // Unregisters before the superclass stop, while getActivity can still return the hosting
        // activity.
        unregisterReceiver();
        super.onStop();
    }

    /**
     * Create a new instance of this fragment
     */
    public Fragment newFragment() {
        // Returns a new, separate instance rather than this one, and passes no arguments.
        return new WTwoActionButtonFragment();
    }
}
