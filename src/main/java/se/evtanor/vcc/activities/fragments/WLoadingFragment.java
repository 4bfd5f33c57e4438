/*
 * Shows a pulsing loading view while it asks for "/supported/features" through WearMessenger, or a
 * not-logged-in view that retries when tapped. loadingState selects the view, and updateViewState
 * swaps visibility and starts or stops the two pulse animations. From onStart to onStop a local
 * broadcast receiver reacts to login and status events. A status or feature update opens
 * WStartActivity with the Start view type and closes the host, LOGGED_IN requests again,
 * NOT_LOGGED_IN shows the retry view, and logout or vehicle switch closes the host. The views from
 * onCreateView must exist before onActivityCreated sends the first request and draws the state.
 */
package se.evtanor.vcc.activities.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import se.evtanor.vcc.R;
import se.evtanor.vcc.activities.WStartActivity;
import se.evtanor.vcc.activities.WearViewType;
import se.evtanor.vcc.plugins.vocinternal.wear.WearMessenger;

public class WLoadingFragment extends Fragment implements View.OnClickListener {

    /**
     * The two screens this fragment can show; each maps to one child view.
     */
    private enum LoadingState {
        LOADING,
        NOT_LOGGED_IN
    }

    private View rootView;
    /**
     * Set just before every updateViewState call; null until onActivityCreated.
     */
    private LoadingState loadingState;
    private LinearLayout notLoggedInView;
    private RelativeLayout loadingView;
    private Animation pulseOneAnimation;
    ImageView pulseOneView;
    private Animation pulseTwoAnimation;

    ImageView pulseTwoView;

    /**
     * Needs the views from onCreateView. Each LOADING call restarts both pulse animations, and
     * NOT_LOGGED_IN clears them before hiding the loading view.
     */
    private void updateViewState() {
        if (loadingState == LoadingState.LOADING) {
            notLoggedInView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);

            pulseOneView.startAnimation(pulseOneAnimation);
            pulseTwoView.startAnimation(pulseTwoAnimation);
        }
        else if (loadingState == LoadingState.NOT_LOGGED_IN) {
            pulseOneView.clearAnimation();
            pulseTwoView.clearAnimation();

            loadingView.setVisibility(View.GONE);
            notLoggedInView.setVisibility(View.VISIBLE);
        }
    }

    BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("STATUS_UPDATED") ||
                intent.getAction().equals("SUPPORTED_FEATURES_UPDATED")) {
                // Unregistered first so further status broadcasts cannot launch WStartActivity a
                // second time while the host is finishing.
                unregisterStatusReceiver();
                Intent dashIntent = new Intent(getActivity(), WStartActivity.class);
                // The extra key is the start activity's full class name; the enum constant travels
                // as a serializable value.
                dashIntent.putExtra("se.evtanor.vcc.activities.WStartActivity", WearViewType.Start);
                startActivity(dashIntent);
                getActivity().finish();

                if (getActivity() != null) {
                    // Replaces the default transition with a fade between the loading screen and
                    // WStartActivity.
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
            else if (intent.getAction().equals("LOGGED_IN")) {
                // Same request-and-show sequence as onActivityCreated, run again once a login is
                // reported.
                loadingState = LoadingState.LOADING;

                // Request the supported features.
                WearMessenger messenger = new WearMessenger(getActivity());

                messenger.sendRequest("/supported/features");

                updateViewState();
            }
            else if (intent.getAction().equals("NOT_LOGGED_IN")) {
                loadingState = LoadingState.NOT_LOGGED_IN;
                updateViewState();
            }
            else if (intent.getAction().equals("LOGGED_OUT") ||
                    intent.getAction().equals("SWITCH_VEHICLE")) {
                // Only finishes the host while the fragment is still attached to it.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    };

    /**
     * Instance method that returns a new fragment with no arguments; it does not touch this
     * instance.
     */
    public Fragment newInstance() {
        WLoadingFragment fragment = new WLoadingFragment();

        return fragment;
    }

    /**
     * Covers the four actions that change the screen plus the two that end it; other broadcasts
     * are not delivered here.
     */
    public void registerStatusReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("STATUS_UPDATED");
        filter.addAction("LOGGED_IN");
        filter.addAction("NOT_LOGGED_IN");
        filter.addAction("SUPPORTED_FEATURES_UPDATED");
        filter.addAction("LOGGED_OUT");
        filter.addAction("SWITCH_VEHICLE");

        // Uses the host activity, so it is called from onStart while the fragment is attached.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(statusReceiver, filter);
    }

    public void unregisterStatusReceiver ()
    {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(statusReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every start begins in the loading state with a fresh feature request.
        loadingState = LoadingState.LOADING;

        // Request the supported features.
        WearMessenger messenger = new WearMessenger(getActivity());

        messenger.sendRequest("/supported/features");

        updateViewState();
    }

    @Override
    public void onClick(View v) {
        // Only the not-logged-in view has this listener, so a tap on it retries the request.
        if (v.getId() == R.id.fragment_loading_relativelayout_not_logged_in) {
            loadingState = LoadingState.LOADING;

            // Request the supported features.
            WearMessenger messenger = new WearMessenger(getActivity());

            messenger.sendRequest("/supported/features");

            updateViewState();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.wear_fragment_loading_screen, container, false);

        notLoggedInView = rootView.findViewById(R.id.fragment_loading_relativelayout_not_logged_in);
        notLoggedInView.setOnClickListener(this);

        loadingView = rootView.findViewById(R.id.fragment_loading_relativelayout_loading_view);

        pulseOneView = rootView.findViewById(R.id.fragment_loading_imageview_pulse_one);
        pulseTwoView = rootView.findViewById(R.id.fragment_loading_imageview_pulse_two);

        // Loaded once and reused, so updateViewState can restart the same animations.
        pulseOneAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_pulse_one_wear);
        pulseTwoAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_pulse_two_wear);

        TextView loadingTextView = rootView.findViewById(R.id.fragment_loading_textview_loading);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so broadcasts are only handled while the fragment
        // is started.
        registerStatusReceiver();
    }

    @Override
    public void onStop() {
        // Removed before super.onStop while the host activity is still available to getActivity.
        unregisterStatusReceiver();
        super.onStop();
    }
}
