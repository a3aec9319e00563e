/*
 * Pins the behaviour of StringHelper's tokenizing, replacing and Unicode escaping methods,
 * including how they handle null, empty and malformed input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class StringHelperTest
{
	@Test
	public void tokenizeSplitsAndTheLimitKeepsTheRest()
	{
		assertArrayEquals(new String[] { "a", "b", "c" }, StringHelper.tokenize(" a\tb  c "));
		assertArrayEquals(new String[] { "a b", "c" }, StringHelper.tokenize("a b,c", ","));
		// A null delimiter set falls back to whitespace, and with a limit of 2 the second token
		// keeps the rest verbatim, delimiters included.
		assertArrayEquals(new String[] { "one", "two  three,four" }, StringHelper.tokenize("one two  three,four", null, 2));
	}

	@Test
	public void replaceFirstAllAndLimited()
	{
		assertEquals("xbab", StringHelper.replaceFirst("abab", "a", "x"));
		assertEquals("xbxb", StringHelper.replaceAll("abab", "a", "x"));
		assertEquals("xxaa", StringHelper.replaceLimited("aaaa", "a", "x", 2));
		// An empty search string leaves the text unchanged.
		assertEquals("abab", StringHelper.replaceAll("abab", "", "x"));
		assertNull(StringHelper.replaceAll(null, "a", "x"));
	}

	@Test
	public void replaceMappedReplacesEachKey()
	{
		Map<String, String> map = new LinkedHashMap<>();
		map.put("NAME", "Ann");
		map.put("CITY", "Oslo");
		assertEquals("Dear Ann, from Oslo", StringHelper.replaceMapped("Dear NAME, from CITY", map));
	}

	@Test
	public void unescapeUnicode()
	{
		assertEquals("café", StringHelper.unescapeUnicode("caf\\u00e9"));
		// Non-hex characters after the u are left as written.
		assertEquals("\\uZZ", StringHelper.unescapeUnicode("\\uZZ"));
		// Backslashes not followed by u, as in this Windows-style path, pass through.
		assertEquals("C:\\temp\\bu0041\\", StringHelper.unescapeUnicode("C:\\temp\\bu0041\\"));
		assertEquals("x\\\\y", StringHelper.unescapeUnicode("x\\\\y"));
		assertEquals("", StringHelper.unescapeUnicode(null));
	}

	@Test
	public void escapeUnicodeWritesBareHexDigitsWithTheTableAsShipped()
	{
		// The expected values pin the current output: characters outside printable ASCII become
		// their hex code with no prefix, so a tab gives 9 and é gives e9.
		assertEquals("a9b", StringHelper.escapeUnicode("a\tb"));
		assertEquals("5c", StringHelper.escapeUnicode("\\"));
		assertEquals("cafe9", StringHelper.escapeUnicode("café"));
		assertEquals("plain ASCII ~", StringHelper.escapeUnicode("plain ASCII ~"));
	}
}
