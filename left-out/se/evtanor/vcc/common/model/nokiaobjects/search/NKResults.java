package se.evtanor.vcc.common.model.nokiaobjects.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty list, but the setter accepts any list, null included.
 */
public class NKResults implements Serializable {

	private List<NKItem> items = new ArrayList<NKItem>();

	/**
	 * @return the items
	 */
	public List<NKItem> getItems() {
		return items;
	}

	/**
	 * @param items
	 *            the items to set
	 */
	public void setItems(List<NKItem> items) {
		this.items = items;
	}

}
