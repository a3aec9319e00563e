// Stand-in for a pak format plugin, which can't be had: a pak here is a UTF-8 text file with one string a line.
package textpak;

import com.wedomo.halo.plugin.Pak;
import com.wedomo.halo.plugin.PakReader;
import com.wedomo.halo.plugin.PakString;
import com.wedomo.halo.plugin.PakWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class TextPak implements PakReader, PakWriter
{
	public Pak readPak(String path) throws IOException
	{
		Pak pak = new Pak();
		for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8))
		{
			pak.addObject(new PakString(line));
		}
		return pak;
	}

	public void writePak(Pak pak, String path) throws IOException
	{
		List<String> lines = new ArrayList<>();
		for (Object pakString : pak.getObjects())
		{
			lines.add(((PakString) pakString).getText());
		}
		Files.write(Paths.get(path), lines, StandardCharsets.UTF_8);
	}
}
