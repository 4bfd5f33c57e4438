/*
 * Wraps a search-result location, a position list and an address, and presents it as a point of
 * interest through IPoi. Title and subtitle are built from address fields, the id and map location
 * come from position, and phone and website always return null.
 */
package se.evtanor.vcc.common.model.nokiaobjects.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.common.model.maps.IPoi;

public class NKLocation implements Serializable, IPoi {

	private List<Double> position = new ArrayList<Double>();
	private NKAddress address;

	/**
	 * @return the position
	 */
	public List<Double> getPosition() {
		return position;
	}

	/**
	 * @param position
	 *            the position to set
	 */
	public void setPosition(List<Double> position) {
		this.position = position;
	}

	/**
	 * @return the address
	 */
	public NKAddress getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(NKAddress address) {
		this.address = address;
	}

	@Override
	public String getPoiTitle() {
		// Requires address to be set, as there is no null check here or in getPoiSubTitle.
		return address.getStreet();
	}

	@Override
	public String getPoiSubTitle() {
		return address.getPostalCode() + ", " + address.getCity() + "\n" + address.getStateCode() + ", " + address.getCountry();
	}

	@Override
	public String getPoiId() {
		// Reads indexes 0 and 1, so position needs at least two entries; for example [59.3, 18.1]
		// gives "lat59.3lng18.1".
		return "lat" + String.valueOf(position.get(0)) + "lng" + String.valueOf(position.get(1));
	}

	@Override
	public PoiType getPoiType() {
		return PoiType.POI_TYPE_LOCATION;
	}

	@Override
	public String getPhone() {
		return null;
	}

	@Override
	public String getWebsite() {
		return null;
	}

	@Override
	public String getFormattedAddress() {
		String addressText = null;
		if (address != null && address != null) {
			addressText = address.getText();
		}
		// A missing address or text gives an empty string; every literal <br/> becomes a space, so
		// "Main St 1<br/>Town" gives "Main St 1 Town".
		return addressText != null ? addressText.replaceAll("<br/>", " ") : "";
	}

	@Override
	public List<Double> getPoiLocation() {
		return position;
	}

}
