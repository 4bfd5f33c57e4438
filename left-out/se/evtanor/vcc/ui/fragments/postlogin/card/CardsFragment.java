/*
 * Shows the card list in a RecyclerView under a header that has a title, a subtitle, a map child
 * fragment and a tappable map area. onCreateView finds the views and the logger.
 * onActivityCreated, which must follow it, builds the view model and the adapter, loads the data,
 * sets up the toolbar and adds the map fragment. onStart and onStop start and stop the view model.
 * The adapter and view model call back through the CardsCallback methods to open a card, show its
 * action menu or redraw the screen after the data changes.
 */
package se.evtanor.vcc.ui.fragments.postLogin.card;

import se.evtanor.vcc.R;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.cards.Card;
import se.evtanor.vcc.cards.PromoCard;
import se.evtanor.vcc.common.analytics.Analytics;
import se.evtanor.vcc.common.analytics.Screens;
import se.evtanor.vcc.common.logging.Logger;
import se.evtanor.vcc.ui.FragmentType;
import se.evtanor.vcc.ui.activities.base.HostActivity;
import se.evtanor.vcc.ui.activities.navigation.NavigationActivity;
import se.evtanor.vcc.ui.fragments.BaseFragment;
import se.evtanor.vcc.ui.fragments.postLogin.map.HeaderMapFragment;

public class CardsFragment extends BaseFragment implements View.OnClickListener, CardsCallback {
    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    private final String logTag = this.getClass().getSimpleName();
    private CardsViewModel cardsViewModel;

    private CardsAdapter cardsAdapter;
    private PopupMenu popupMenu;
    private View rootView;
    private TextView subtitleView;
    private TextView titleView;
    private RecyclerView recyclerView;

    private Logger logger;
    private Analytics analytics;
    private enum ScrollDirection { NONE,UP,DOWN }
    ScrollDirection scrollDirection = ScrollDirection.NONE;

    private Toolbar toolbar;
    private HeaderMapFragment headerMapFragment;

    public static CardsFragment newInstance() {
        return new CardsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cards, container, false);
        logger = BaseApplication.instance.getLogger();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_home_recycler_view);

        subtitleView = (TextView) rootView.findViewById(R.id.layout_header_map_textview_subtitle_status);
        titleView = (TextView) rootView.findViewById(R.id.layout_header_map_textview_title);
        // Taps on the area around the map are handled by onClick in this fragment.
        rootView.findViewById(R.id.layout_header_map_view_map_area).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logger.log(logTag, "UserAction onActivityCreated for CardsFragment");

        analytics = BaseApplication.instance.getServices().getAnalytics();

        // The view model is created here, not in onCreateView, so onStart and every later callback
        // depend on this having run first.
        cardsViewModel = new CardsViewModel(getActivity(), this);
        cardsAdapter = new CardsAdapter(getActivity(), this, cardsViewModel.getCards());
        recyclerView.setAdapter(cardsAdapter);
        // load() is called only after the adapter is attached, so any data it produces can be
        // shown through the adapter.
        cardsViewModel.load();

        // Clears the activity and toolbar titles and makes the toolbar transparent; the header's
        // own title and subtitle views carry the text instead.
        getActivity().setTitle("");
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Set map fragment
        headerMapFragment = (HeaderMapFragment) getChildFragmentManager().findFragmentById(R.id.layout_header_map_fragment_container);
        // The child fragment manager may already hold a restored HeaderMapFragment, for example
        // after recreation, so a new one is added only when none is found; this prevents a second
        // map from being stacked.
        if (headerMapFragment == null) {
            headerMapFragment = HeaderMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.layout_header_map_fragment_container, headerMapFragment).commit();
        }
    }

    @Override
    protected String getScreenName() {
        return Screens.CARDS_SCREEN;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshViews();
    }

    @Override
    public void onPause() {
        // popupMenu stays null until a card menu has been shown; dismissing it here keeps the menu
        // from outliving the paused screen.
        if (popupMenu != null)
            popupMenu.dismiss();

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with stop() in onStop, so the view model runs only while the fragment is visible.
        cardsViewModel.start();
    }

    @Override
    public void onStop() {
        cardsViewModel.stop();

        super.onStop();
    }

    @Override
    public void onCardTapped(int cardPosition) {
        // cardPosition indexes the view model's card list and must be in range.
        final Card card = cardsViewModel.getCards().get(cardPosition);

        analytics.trackEvent("card", "tapped", card.getAnalyticsName());

        logger.log(logTag, "UserAction Card pressed: " + card.getName());

        // Promo cards are handled by the view model; any other card opens its fragment type, which
        // needs the host to be a NavigationActivity.
        if (card instanceof PromoCard) {
            cardsViewModel.onPromoCardTapped();
        } else {
            FragmentType type = card.getFragmentType();
            ((NavigationActivity) getActivity()).navigateTo(type);
        }
    }

    @Override
    public void showCardMenu(final View view, final int cardPosition) {
        popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.card_action_menu, popupMenu.getMenu());
        final Card card = cardsViewModel.getCards().get(cardPosition);

        logger.log(logTag, "UserAction CardAction menu pressed for " + card.getName());

        for (final CardAction cardAction : card.getActions()) {
            // Each action's ordinal serves as both item id and sort order, so the menu lists
            // actions in CardAction declaration order and the click handler can map the id back.
            MenuItem menuItem = popupMenu.getMenu().add(Menu.NONE,
                    cardAction.ordinal(),
                    cardAction.ordinal(),
                    card.getActionTitle(cardAction));

            // While a card is busy, its actions are still listed but cannot be chosen.
            menuItem.setEnabled(!card.isBusy());
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Reverses the id assignment above: item id 4 gives CardAction.values()[4], which
                // is LOCK.
                final CardAction cardAction = CardAction.values()[item.getItemId()];

                logger.log(logTag, "UserAction Card: " + card.getName() + " Action: " + cardAction.toString());

                card.performAction(cardAction);

                return true;
            }
        });

        popupMenu.show();
    }

    @Override
    public void refreshViews() {

        // Returns without doing anything while detached, because getActivity() is null then.
        if (getActivity() != null) {

            if (subtitleView != null)
                subtitleView.setText(cardsViewModel.getSubtitle());

            if (titleView != null)
                titleView.setText(cardsViewModel.getTitle());

            // Cards are updated before the adapter is notified, so the redraw shows the new state.
            cardsViewModel.updateCards();

            if (cardsAdapter != null)
                cardsAdapter.notifyDataSetChanged();

            final HostActivity hostActivity = (HostActivity) getActivity();
            hostActivity.updateToolbar(cardsViewModel.getToolbarState());

        }
    }

    @Override
    public void onCardsUpdated() {

        // The adapter is null until onActivityCreated has run, and the activity is null once
        // detached, so each step is checked on its own.
        if (cardsAdapter != null) {
            cardsAdapter.notifyDataSetChanged();
        }

        if (getActivity() != null) {
            final HostActivity hostActivity = (HostActivity) getActivity();
            hostActivity.updateToolbar(cardsViewModel.getToolbarState());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_header_map_view_map_area:
                // If area around map is tapped, take action depending on header status
                analytics.trackEvent("poi", "tapped", "mainview_car_parked_poi");
                NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                if (navigationActivity != null) {
                    // Send destination takes precedence over the car locator; if neither is
                    // allowed, the tap only records the analytics event.
                    if (cardsViewModel.canSendDestination())
                        navigationActivity.navigateTo(FragmentType.SEND_DESTINATION);
                    else if (cardsViewModel.canLocateCar())
                        navigationActivity.navigateTo(FragmentType.CAR_LOCATOR);
                }
                break;
            default:
                break;
        }
    }

}
