// Stand-in for the plugin API, which can't be had: a plugin that writes a packed file.
package com.wedomo.halo.plugin;

import java.io.IOException;

public interface PakWriter
{
	void writePak(Pak pak, String path) throws IOException;
}
