/*
 * Builds the connected-cars list: a shared-cars section, an owned-cars section and an add-car row,
 * each placed by an explicit order value. The first build starts one asynchronous fetch of shared
 * cars and shows a loading label; the fetch callback stores the result and calls refresh, which
 * rebuilds the rows and hands the new view model to the host. Owned cars are read once in the
 * constructor, while shared cars sit in a field that the callback overwrites. Order values of rows
 * after the shared cars shift by the shared car count so the sections stay in sequence.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.List;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import rows.ComponentRowBuilder;

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;

import handlers.ChildActionHandler;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.api.models.VehicleResponse;
import se.evtanor.vcc.carsharing.CarSharingManager;
import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.managers.Session;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;

import formatting.PersonNameFormatter;

import resources.StringResources;

import logging.Logger;

import viewmodel.BookingViewModelSource;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel;
import viewmodel.ConnectChargingCardNavigation;
import viewmodel.LifecycleHelper;

public class GuestConnectedCarsViewModelLoader implements BookingViewModelSource {

	/**
	 * Ordinals drive setOrder. Rows after the shared cars add the shared car count so they sort
	 * below them. With 3 shared cars, the car rows get orders 2 to 4, the owned header 5, owned
	 * cars from 6 on and add car just after the last owned car.
	 */
	public enum RowOrder {
		SharedHeader,
		SharedCarsRow,
		OwnedHeader,
		OwnedCarsRow,
		AddCarRow
	}

	public final Context context;
	public final ChildActionHandler host;
	public final ViewURI viewUri;
	public final CarSharingManager carSharingService;

	/**
	 * shouldFetch allows one fetch per loader; fetchSharedCars turns it off and nothing here turns
	 * it back on. loading is true only while that fetch is pending.
	 */
	public boolean shouldFetch = true;
	/**
	 * Null until the fetch succeeds and still null after an error, which sharedCarCount treats as
	 * zero cars.
	 */
	public List<VehicleResponse> sharedCars;
	public final List<Session> ownedCars;
	public boolean loading = false;

	public static final String TAG = GuestConnectedCarsViewModelLoader.class.getSimpleName();

	public GuestConnectedCarsViewModelLoader(Context context,
	                                         ChildActionHandler host,
	                                         CarSharingManager carSharingService,
	                                         ViewURI viewUri) {
		this.context = context;
		this.host = host;
		this.viewUri = viewUri;
		this.carSharingService = carSharingService;

		// Read once here; refresh does not re-read the list.
		ownedCars = carSharingService.getOwnedCars();
	}

	@Override
	public void handleAction(String actionIdentifier, ComponentWrapper component, Object data) {
	}

	@Override
	public void refresh() {
		buildViewModel();
	}

	@Override
	public ComponentViewModel buildViewModel() {
		ConnectChargingCardNavigation navigationBuilder = new ConnectChargingCardNavigation();

		buildRows(navigationBuilder);
		addTitleRow(navigationBuilder);

		// The host receives the model directly, so rebuilds started from the fetch callback reach
		// the screen without anyone using the return value.
		host.setViewModel(this, navigationBuilder.build());

		return navigationBuilder.build();
	}

	@Override
	public void onStart() {
		LifecycleHelper.start(this);

	}

	@Override
	public void onStop() {
		LifecycleHelper.stop(this);

	}

	@Override
	public void onDestroy() {
		LifecycleHelper.destroy(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public void onCreate() {
		LifecycleHelper.create(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
	}

	@Override
	public String getIdentifier() {
		return viewUri.name();
	}

	public final void addCarRow(ConnectChargingCardNavigation navigationBuilder) {
		int sharedCount = sharedCarCount();
		// Owned cars beyond the first push the add-car row down so it follows the last owned row.
		// With 3 shared and 2 owned cars, owned rows get 6 and 7 and this row gets 4 + 3 + 1 = 8;
		// with zero or one owned car no shift is added.
		int extraOwned = ownedCars != null && ownedCars.size() > 1 ? ownedCars.size() - 1 : 0;

		// Row ids carry the shared count, so they change once the fetch alters that count.
		navigationBuilder.row(RowOrder.AddCarRow.toString() + sharedCount)
				.setType(ComponentIdentifier.LabelRow)
				.setKey(RowOrder.AddCarRow.toString())
				.setOrder(RowOrder.AddCarRow.ordinal() + sharedCount + extraOwned)
				.setCustomData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
				.setTitle(context.getString(R.string.connectedCars_addCar))
				.setActions(new ActionBuilder()
						.withIdentifier(DeprecatedActionIdentifier.CAR_SHARING_ADD_A_CAR)
						.build());
	}

	public final void fetchSharedCars() {
		// Set before the request, so a rebuild during the fetch shows the loading label and does
		// not fetch again.
		loading = true;
		shouldFetch = false;

		carSharingService.getSharedCars(new Response<List<VehicleResponse>>() {
			@Override
			public void onResponse(List<VehicleResponse> message) {
				sharedCars = message;
				loading = false;

				refresh();
			}

			@Override
			public void onError(VOCError error) {
				Logger.debug(TAG, "Error fetching shared vehicles for connected cars");
				// Errors leave sharedCars as it was and rebuild, so the section shows the
				// no-vehicles label when nothing was loaded.
				loading = false;

				refresh();
			}
		});
	}

	public final int sharedCarCount() {
		return sharedCars != null ? sharedCars.size() : 0;
	}

	public final String getConnectionsText(Session ownedSession) {
		String connections = "";

		// Any missing link in this chain yields an empty subtitle.
		if (ownedSession != null && ownedSession.getAccountInfo() != null && ownedSession.getAccountInfo().getVehicleInformation() != null && ownedSession.getAccountInfo().getVehicleInformation().getVehicleAccountRelations() != null) {
			int count = ownedSession.getAccountInfo().getVehicleInformation().getVehicleAccountRelations().size();

			// The count includes the user: 1 relation reads as only you, 2 as you plus one, and 4,
			// for example, as you plus 3 via count - 1. Zero relations leave the text empty.
			if (count == 1) {
				connections = context.getString(R.string.connectedCars_connections_onlyYou);
			}
			else if (count == 2) {
				connections = context.getString(R.string.connectedCars_connections_youPlusOne);
			}
			else if (count > 2) {
				connections = StringResources.INSTANCE.getFormattedString(R.string.connectedCars_connections_youPlusMany, count - 1);
			}
		}

		return connections;
	}

	public final void buildRows(ConnectChargingCardNavigation navigationBuilder) {

		// The first build starts the fetch, which sets loading, so this same build already shows
		// the loading label.
		if (!loading && shouldFetch) {
			fetchSharedCars();
		}

		addSharedHeader(navigationBuilder);
		if (loading) {
			addLabelRow(navigationBuilder, R.string.carSharing_loading_shared_cars);
		}
		else {
			if (sharedCarCount() > 0) {
				addSharedCarRows(navigationBuilder);
			}
			else {
				addLabelRow(navigationBuilder, R.string.carSharing_no_available_vehicles);
			}
		}

		addOwnedHeader(navigationBuilder);
		if (ownedCars != null) {
			addOwnedCarRows(navigationBuilder);
		}

		addCarRow(navigationBuilder);
	}

	public final void addOwnedCarRows(ConnectChargingCardNavigation builder) {
		int sharedCount = sharedCarCount();

		// index is zero-based, so with two shared cars the first owned car gets 3 + 2 + 0 = 5, one
		// after the owned header at 4.
		int index = 0;
		for (Session session : ownedCars) {

			String title = session.getVehicleName();
			String subtitle = getConnectionsText(session);

			ComponentRowBuilder rowBuilder = builder
					.row(RowOrder.OwnedCarsRow.toString() + sharedCount + "_" + index)
					.setType(ComponentIdentifier.VerticalLabelPairRow)
					.setKey(RowOrder.OwnedCarsRow.toString())
					.setOrder(RowOrder.OwnedCarsRow.ordinal() + sharedCount + index)
					.setTitle(title)
					.setSubtitle(subtitle)
					.setActions(new ActionBuilder()
							.withIdentifier(DeprecatedActionIdentifier.CAR_SHARING_CLICK_OWNED_CAR)
							.build());

			rowBuilder.end();
			index++;
		}
	}

	public final void addOwnedHeader(ConnectChargingCardNavigation navigationBuilder) {
		int sharedCount = sharedCarCount();
		navigationBuilder.row(RowOrder.OwnedHeader.toString() + sharedCount)
				.setType(ComponentIdentifier.DefaultHeaderV2)
				.setKey(RowOrder.OwnedHeader.toString())
				.setOrder(RowOrder.OwnedHeader.ordinal() + sharedCount)
				.setBold(true)
				.setTitle(context.getString(R.string.carSharing_owned));
	}

	public final void addTitleRow(ConnectChargingCardNavigation navigationBuilder) {
		navigationBuilder.setHeaderVisible(true)
				.setTitle(context.getString(R.string.carSharing_connected_cars))
				.setCloseable(true);
	}

	public final void addSharedCarRows(ConnectChargingCardNavigation builder) {

		int count = 0;
		for (VehicleResponse vehicle : sharedCars) {
			// count is incremented first, so ids and orders start at 1: the first car gets order
			// 2, leaving order 1 to the label row shown when there are no cars.
			count++;

			ComponentRowBuilder rowBuilder = builder.row(RowOrder.SharedCarsRow.toString() + count);

			String title = PersonNameFormatter.format(vehicle);
			String subtitle = vehicle.getModel() + " " + vehicle.getYear();

			rowBuilder.setType(ComponentIdentifier.VerticalLabelPairRow)
					.setKey(RowOrder.SharedCarsRow.toString())
					.setOrder(RowOrder.SharedCarsRow.ordinal() + count)
					.setTitle(title)
					.setCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_h7_heading)
					.setCustomData(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_tagline)
					.setCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
					.setSubtitle(subtitle)
					.end();
		}
	}

	public final void addSharedHeader(ConnectChargingCardNavigation navigationBuilder) {
		navigationBuilder.row(RowOrder.SharedHeader.toString())
				.setType(ComponentIdentifier.DefaultHeaderV2)
				.setKey(RowOrder.SharedHeader.toString())
				.setOrder(RowOrder.SharedHeader.ordinal())
				.setBold(true)
				.setTitle(context.getString(R.string.carSharing_shared));
	}

	/**
	 * Puts one text row at the SharedCarsRow ordinal with an unsuffixed id; used for the loading
	 * and no-vehicles messages in the shared section.
	 */
	public final void addLabelRow(ConnectChargingCardNavigation navigationBuilder, int localizedTextId) {
		navigationBuilder.row(RowOrder.SharedCarsRow.toString())
				.setType(ComponentIdentifier.LabelRow)
				.setKey(RowOrder.SharedCarsRow.toString())
				.setOrder(RowOrder.SharedCarsRow.ordinal())
				.setTitle(context.getString(localizedTextId));
	}
}
