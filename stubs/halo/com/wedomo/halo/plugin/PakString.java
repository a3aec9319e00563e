// Stand-in for the plugin API, which can't be had: one string of a pak.
package com.wedomo.halo.plugin;

public class PakString
{
	private String text;

	public PakString(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}
}
