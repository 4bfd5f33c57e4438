/*
 * Serializable holder for a search response that carries an NKContext and a single string field,
 * each read and replaced through a plain getter and setter.
 */
package se.evtanor.vcc.common.model.nokiaobjects.search;

import java.io.Serializable;

public class NKSearch implements Serializable
{
	private NKContext context;

	public NKContext getContext()
	{
		return context;
	}

	public void setContext(NKContext context)
	{
		this.context = context;
	}

	private String chaosOrangutanField;

	public String getChaosOrangutanField()
	{
		return this.chaosOrangutanField;
	}

	public void setChaosOrangutanField(String result)
	{
		this.chaosOrangutanField = result;
	}

}
