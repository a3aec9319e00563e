/*
 * Drives Main's command line end to end against the plugin jar. Unpack turns a pak, which that
 * plugin reads as UTF-8 text with one string per line, into a binary file holding an int count
 * followed by modified-UTF strings, and pack turns such a file back into a pak. Each test works in
 * a fresh temporary folder, so results never depend on earlier runs.
 */
package mirelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	/**
	 * The path is relative, so the jar must already be built under target when these tests run.
	 */
	private static final String PLUGIN = "target/textpak.jar";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void noArgumentsPrintsTheExamples() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush plus UTF-8 lets the captured bytes be decoded with the same charset below.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			Main.main(new String[0]);
		}
		finally
		{
			// Restored in finally so later tests keep the real console even if main throws.
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text.startsWith("Examples:"));
		assertTrue(text.contains("unpack /path/to/plugin"));
		assertTrue(text.contains("pack /path/to/plugin"));
	}

	@Test
	public void unpackWritesTheCountAndTheStrings() throws Exception
	{
		File pak = dir.newFile("in.pak");
		// Two lines give a pak of two strings, and the second one checks that non-ASCII text
		// survives the trip.
		Files.write(pak.toPath(), Arrays.asList("Hello", "Café ünïcode"), StandardCharsets.UTF_8);
		File strings = new File(dir.getRoot(), "strings.bin");

		Main.main(new String[] { "unpack", PLUGIN, pak.getPath(), strings.getPath() });

		try (DataInputStream in = new DataInputStream(new FileInputStream(strings)))
		{
			assertEquals(2, in.readInt());
			assertEquals("Hello", in.readUTF());
			assertEquals("Café ünïcode", in.readUTF());
			// A result of -1 shows nothing follows the two strings.
			assertEquals(-1, in.read());
		}
	}

	@Test
	public void packWritesTheStringsBackAsAPak() throws Exception
	{
		File strings = dir.newFile("strings.bin");
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(strings)))
		{
			out.writeInt(2);
			out.writeUTF("first");
			out.writeUTF("zweite Zeile ß");
		}
		File pak = new File(dir.getRoot(), "out.pak");

		Main.main(new String[] { "pack", PLUGIN, pak.getPath(), strings.getPath() });

		List<String> lines = Files.readAllLines(pak.toPath(), StandardCharsets.UTF_8);
		assertEquals(Arrays.asList("first", "zweite Zeile ß"), lines);
	}

	@Test
	public void wrongNumberOfArgumentsWritesNoFile() throws Exception
	{
		File pak = dir.newFile("in.pak");
		Files.write(pak.toPath(), Arrays.asList("Hello"), StandardCharsets.UTF_8);
		File out = new File(dir.getRoot(), "out.bin");

		Main.main(new String[] { "unpack", PLUGIN, pak.getPath() });
		Main.main(new String[] { "pack", PLUGIN, out.getPath(), pak.getPath(), "extra" });

		// The first call lacks the strings path and the second has one argument too many; since
		// the folder holds only in.pak, neither call wrote a file.
		assertArrayEquals(new String[] { "in.pak" }, dir.getRoot().list());
	}
}
