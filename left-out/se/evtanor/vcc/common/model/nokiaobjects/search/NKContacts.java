/*
 * Holds a search result's contact data: a list of phone entries, a list of website entries and a
 * name-keyed map for any extra properties. Both lists start empty and their setters replace them
 * outright, while extra properties are put one at a time through setAdditionalProperty.
 */
package se.evtanor.vcc.common.model.nokiaobjects.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NKContacts implements Serializable {

	private List<NKPhone> phone = new ArrayList<NKPhone>();
	private List<NKWebsite> website = new ArrayList<NKWebsite>();
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * @return the phone
	 */
	public List<NKPhone> getPhone() {
		return phone;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(List<NKPhone> phone) {
		this.phone = phone;
	}

	/**
	 * @return the website
	 */
	public List<NKWebsite> getWebsite() {
		return website;
	}

	/**
	 * @param website
	 *            the website to set
	 */
	public void setWebsite(List<NKWebsite> website) {
		this.website = website;
	}

	/**
	 * 
	 * @return
	 *         The additionalProperties
	 */
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	/**
	 * Puts a single entry into the map; a name that is already present has its earlier value
	 * replaced, as HashMap.put does.
	 */
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
