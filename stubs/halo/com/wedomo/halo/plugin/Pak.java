// Stand-in for the plugin API, which can't be had: a pak holds the objects (strings) of a packed file.
package com.wedomo.halo.plugin;

import java.util.Vector;

public class Pak
{
	private Vector objects = new Vector();

	public void addObject(Object object)
	{
		objects.add(object);
	}

	public Vector getObjects()
	{
		return objects;
	}
}
