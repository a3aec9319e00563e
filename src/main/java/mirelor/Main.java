/*
 * Converts string resources between a plugin-specific packed file and a plain binary list. In
 * unpack mode a plugin is loaded, its reader parses the packed file, and each entry's text is
 * written after an int count as a modified-UTF-8 string. In pack mode that same layout is read
 * back into a Pak of PakString entries, which the plugin's writer saves. Both modes need exactly
 * four arguments; with no arguments usage examples are printed, and any other input does nothing.
 */
package mirelor;

import com.wedomo.halo.plugin.Pak;
import com.wedomo.halo.plugin.PakReader;
import com.wedomo.halo.plugin.PakString;
import com.wedomo.halo.plugin.PakWriter;
import com.wedomo.halo.plugin.PluginClassLoader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

public class Main
{
	public static void main(String[] args) throws Exception
	{
		if (args.length == 0) 
		{
			System.out.println("Examples:");
			System.out.println("unpack /path/to/plugin /path/to/packedFile /path/to/outputfile");
			System.out.println("pack /path/to/plugin /path/to/packedFile /path/to/inputfile");
		}
		else if (args[0].equals("unpack") && args.length == 4)
		{
			PluginClassLoader pLoader = new PluginClassLoader();
			// The name given here is the key that getReaderFor uses below, so the two strings must
			// match.
			pLoader.readPlugins("unpackPlugin", new File(args[1]));
			
			PakReader pReader = (PakReader)pLoader.getReaderFor("unpackPlugin");
			Pak pak = pReader.readPak(args[2]);
			
			Vector pakStrings = pak.getObjects();
			
			FileOutputStream outFile = new FileOutputStream(args[3]);
			DataOutputStream dout = new DataOutputStream(outFile);
			
			dout.writeInt(pakStrings.size());
			for(int i = 0; i < pakStrings.size(); i++)
			{
				// Each object is cast to PakString; writeUTF fails on any text whose encoded form
				// exceeds 65535 bytes.
				dout.writeUTF(((PakString)pakStrings.get(i)).getText());
			}
			dout.close();
		}
		else if (args[0].equals("pack") && args.length == 4)
		{
			PluginClassLoader pLoader = new PluginClassLoader();
			pLoader.readPlugins("packPlugin", new File(args[1]));
			
			Pak pak = new Pak();

			FileInputStream inFile = new FileInputStream(args[3]);
			DataInputStream di = new DataInputStream(inFile);
			// The first int is the entry count that unpack wrote, and it controls how many readUTF
			// calls follow.
			int count = di.readInt();
			for(int i = 0; i < count; i++)
			{
				PakString pString = new PakString(di.readUTF());
				pak.addObject(pString);
			}
			di.close();
			
			// The plugin is looked up under the same name it was registered with above.
			PakWriter pWriter = (PakWriter)pLoader.getWriterFor("packPlugin");
			pWriter.writePak(pak, args[2]);		
		}
	}
}
