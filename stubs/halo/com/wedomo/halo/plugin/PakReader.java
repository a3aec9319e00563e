// Stand-in for the plugin API, which can't be had: a plugin that reads a packed file.
package com.wedomo.halo.plugin;

import java.io.IOException;

public interface PakReader
{
	Pak readPak(String path) throws IOException;
}
