// Stand-in for the plugin API, which can't be had: loads a plugin jar and registers, under a name,
// the PakReader and the PakWriter that its META-INF/services entries name.
package com.wedomo.halo.plugin;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

public class PluginClassLoader
{
	private Map<String, Object> readers = new HashMap<>();
	private Map<String, Object> writers = new HashMap<>();

	public void readPlugins(String name, File plugin) throws IOException
	{
		ClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, getClass().getClassLoader());
		readers.put(name, ServiceLoader.load(PakReader.class, loader).findFirst()
				.orElseThrow(() -> new IOException("no PakReader in plugin " + plugin)));
		writers.put(name, ServiceLoader.load(PakWriter.class, loader).findFirst()
				.orElseThrow(() -> new IOException("no PakWriter in plugin " + plugin)));
	}

	public Object getReaderFor(String name)
	{
		return readers.get(name);
	}

	public Object getWriterFor(String name)
	{
		return writers.get(name);
	}
}
