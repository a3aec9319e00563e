/*
 * Supplies static string utilities built around a six-entry string table that is filled once when
 * the class loads. tokenize wraps StringTokenizer and can cap the number of tokens, keeping the
 * rest of the text in the last slot. replaceFirst and replaceAll both go through replaceLimited,
 * and replaceMapped calls replaceAll with table entry 1 as a key prefix. escapeUnicode writes
 * control, backslash and non-ASCII chars as a table prefix plus hex, unescapeUnicode turns
 * backslash-u sequences back into chars, and processFile reads the file named by entry 0 and
 * escapes its text.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class StringHelper {

	/**
	 * Filled by the static block: index 0 names the file processFile opens, index 1 is the key
	 * prefix in replaceMapped, and indexes 2 to 5 are escape prefixes picked by the size of the
	 * char.
	 */
	private static String[] strings;
	/**
	 * Each of the six blocks turns a literal into chars and XORs every char with a key chosen by
	 * its position mod 5: 126, 81, 9 and 35 for positions 0 to 3, with the default 126 kept for
	 * position 4. The result is interned and stored at the next table index.
	 */
	static
	{
		// decodes the XOR-masked string table
		int len$, index;
		char abyte0[] = "".toCharArray();
		for (int i$ = 0; (len$ = abyte0.length) > i$; i$++) {
            char a[] = abyte0;
            int b = i$;
            char c = a[b];
            char key = 126;
            switch (i$ % 5) {
                case 0: 
                    key = 126;
                    break;

                case 1: 
                    key = 81;
                    break;

                case 2: 
                    key = 9;
                    break;

                case 3: 
                    key = 35;
                    break;
            }
            a[b] = (char) (c ^ key);
        }
        String s0 = new String(abyte0);
        s0 = s0.intern();
		
		// Sized for exactly six entries, one per block below.
		strings = new String[6];
		strings[0] = s0;
		
        index = len$;
        abyte0 = "".toCharArray();
        for (int i4 = 0; (len$ = abyte0.length) > i4; i4++) {
            char a[] = abyte0;
            int b = i4;
            char c = a[b];
            char key = 126;
            switch (i4 % 5) {
                case 0: 
                    key = 126;
                    break;

                case 1: 
                    key = 81;
                    break;

                case 2: 
                    key = 9;
                    break;

                case 3: 
                    key = 35;
                    break;
            }
            a[b] = (char) (c ^ key);
        }

        String s1 = new String(abyte0);
        String s2 = s1.intern();
        
        strings[1] = s2;
        
        index = len$;
        abyte0 = "".toCharArray();
        for (int i8 = 0; (len$ = abyte0.length) > i8; i8++) {
            char a1[] = abyte0;
            int b2 = i8;
            char c1 = a1[b2];
            char key2 = 126;
            switch (i8 % 5) {
                case 0: 
                    key2 = 126;
                    break;

                case 1: 
                    key2 = 81;
                    break;

                case 2: 
                    key2 = 9;
                    break;

                case 3: 
                    key2 = 35;
                    break;
            }
            a1[b2] = (char) (c1 ^ key2);
        }

        String s5 = new String(abyte0);
        String s6 = s5.intern();

        strings[2] = s6;
        
        index = len$;
        abyte0 = "".toCharArray();
        for (int k10 = 0; (len$ = abyte0.length) > k10; k10++) {
            char a2[] = abyte0;
            int c3 = k10;
            char d2 = a2[c3];
            char key3 = 126;
            switch (k10 % 5) {
                case 0: 
                    key3 = 126;
                    break;

                case 1: 
                    key3 = 81;
                    break;

                case 2: 
                    key3 = 9;
                    break;

                case 3: 
                    key3 = 35;
                    break;
            }
            a2[c3] = (char) (d2 ^ key3);
        }

        String s7 = new String(abyte0);
        String s8 = s7.intern();    
 
        strings[3] = s8;
        
        index = len$;
        abyte0 = "".toCharArray();
        for (int k12 = 0; (len$ = abyte0.length) > k12; k12++) {
            char a3[] = abyte0;
            int c4 = k12;
            char d3 = a3[c4];
            char key4 = 126;
            switch (k12 % 5) {
                case 0: 
                    key4 = 126;
                    break;

                case 1: 
                    key4 = 81;
                    break;

                case 2: 
                    key4 = 9;
                    break;

                case 3: 
                    key4 = 35;
                    break;
            }
            a3[c4] = (char) (d3 ^ key4);
        }

        String s9 = new String(abyte0);
        String s10 = s9.intern(); 
        
        strings[4] = s10;
        
        index = len$;
        abyte0 = "".toCharArray();
        for (int k14 = 0; (len$ = abyte0.length) > k14; k14++) {
            char a4[] = abyte0;
            int c5 = k14;
            char d4 = a4[c5];
            char key5 = 126;
            switch (k14 % 5) {
                case 0: 
                    key5 = 126;
                    break;

                case 1: 
                    key5 = 81;
                    break;

                case 2: 
                    key5 = 9;
                    break;

                case 3: 
                    key5 = 35;
                    break;
            }
            a4[c5] = (char) (d4 ^ key5);
        }

        String s11 = new String(abyte0);
        String s12 = s11.intern();
        
        strings[5] = s12;
	}
    public StringHelper() {
    }
    /**
     * Null delimiters make StringTokenizer split on its default whitespace set, and a limit of -1
     * means no cap.
     */
    public static String[] tokenize(String text) {
        return tokenize(text, null, -1);
    }

    public static String[] tokenize(String text, String delimiters) {
        return tokenize(text, delimiters, -1);
    }

    public static String[] tokenize(String text, String delimiters, int limit) {
        int index = 0;
        StringTokenizer tokenizer = null;
        if (delimiters == null) {
            tokenizer = new StringTokenizer(text);
        } else {
            tokenizer = new StringTokenizer(text, delimiters);
        }
        // A non-positive limit gives one slot per token; otherwise the array holds the smaller of
        // limit and the token count, so "a b c d" with limit 2 gets two slots.
        String tokens[] = new String[limit <= 0 ? tokenizer.countTokens() : Math.min(limit, tokenizer.countTokens())];
        int position = 0;
        while (tokenizer.hasMoreTokens()) {
            // With a positive limit the last slot takes the text from the next token to the end,
            // delimiters included: for "a b c d" with limit 2, slot 0 is "a" and slot 1 becomes "b
            // c d".
            if (limit > 0 && index == tokens.length - 1) {
                tokens[index] = text.substring(text.indexOf(tokenizer.nextToken(), position));
                break;
            }
            tokens[index] = tokenizer.nextToken();
            // position moves past the token just stored, so the next indexOf search starts after
            // it rather than matching an earlier copy of the same text.
            position = text.indexOf(tokens[index], position) + tokens[index].length();
            index++;
        }

        return tokens;
    }

    public static String replaceFirst(String text, String search, String replacement) {
        return replaceLimited(text, search, replacement, 1);
    }

    public static String replaceAll(String text, String search, String replacement) {
        return replaceLimited(text, search, replacement, -1);
    }

    /**
     * Returns text unchanged when any argument is null or search is empty; an empty search would
     * match at start on every pass and never advance. limit is decremented before the test, so 1
     * stops after one replacement, while 0 or a negative value never reaches zero and replaces
     * every match. Example: "aXbXc" with "X" to "-" and limit 1 gives "a-bXc".
     */
    public static String replaceLimited(String text, String search, String replacement, int limit) {
        if (text == null || search == null || replacement == null || search.length() == 0) {
            return text;
        }
        StringBuffer result = new StringBuffer(text.length());
        int start = 0;
        int found = 0;
        while ((found = text.indexOf(search, start)) != -1) {
            result.append(text.substring(start, found)).append(replacement);
            // Scanning resumes after the match, so replaced text is never re-scanned: "aaaa" with
            // "aa" to "a" gives "aa".
            start = found + search.length();
            if (--limit == 0) {
                break;
            }
        }

        result.append(text.substring(start));
        return result.toString();
    }

    /**
     * Keys and values are turned into strings with toString, and the value is looked up again by
     * the key's string form, so keys must equal their string form and values must not be null. The
     * prefixed form is replaced first so the bare pass cannot consume a key inside a prefixed
     * occurrence; keys containing a space are only replaced in prefixed form.
     */
    public static String replaceMapped(String text, Map map) {
        String value;
        String key;
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            key = iterator.next().toString();
            value = map.get(key).toString();
            text = replaceAll(text, strings[1] + key, value);
            if (key.indexOf(" ") == -1) {
                text = replaceAll(text, key, value);
            }
        }

        return text;
    }

    /**
     * text must not be null. Each escaped char becomes a prefix plus its lowercase hex with no
     * padding, and the prefix depends on the digit count: one digit uses entry 2, two use entry 4,
     * three use entry 3 and four use entry 5. For example '\n' (0x0a) becomes entry 2 plus "a",
     * and 'é' (0xe9) becomes entry 4 plus "e9".
     */
    public static final String escapeUnicode(String text) {
        char chars[] = text.toCharArray();
        String prefix = null;
        StringBuffer result = new StringBuffer();
        for (int j = 0; j < chars.length; j++) {
            char c = chars[j];
            if (needsEscape(c)) {
                if (c < 0x10)
                    prefix = strings[2];
                else
                if (c < 0x100)
                    prefix = strings[4];
                else
                if (c < 0x1000)
                    prefix = strings[3];
                else
                    prefix = strings[5];
                result.append(prefix).append(Integer.toHexString(c));
            } else
            {
                result.append(chars[j]);
            }
        }

        return result.toString();
    }    
	
    /**
     * Null gives an empty string. afterBackslash marks a backslash that has been seen but not yet
     * written out.
     */
    public static final String unescapeUnicode(String text) {
        if (text == null)
            return "";
        StringBuffer result = new StringBuffer();
        boolean afterBackslash = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '\\':
                // A second backslash writes one literal backslash but leaves the flag set, so
                // backslash, backslash, "u0041" yields a backslash followed by 'A'.
                if (afterBackslash)
                    result.append('\\');
                afterBackslash = true;
                break;

            case 'U':
            case 'u':
                if (afterBackslash)
                    try {
                        c = (char) Integer.parseInt(text.substring(i + 1, i + 5), 16);
                        result.append(c);
                        i += 4;
                        afterBackslash = false;
                    }
                    catch (Exception exception) {
                        result.append('\\');
                        result.append(c);
                        afterBackslash = false;
                    }
                else
                    result.append(c);
                break;

            default:
                // A backslash before any other char is kept as written, so a backslash followed by
                // 'n' stays two chars.
                if (afterBackslash)
                    result.append('\\');
                afterBackslash = false;
                result.append(c);
                break;
            }
        }
        // A trailing lone backslash is kept.
        if (afterBackslash)
            result.append('\\');

        return result.toString();
    }    
    /**
     * True for chars 0x00 to 0x1F, backslash, and anything from 128 up; printable ASCII and 0x7F
     * are left alone.
     */
    public static boolean needsEscape(char c) {
        if (c <= 0x1f)
            return true;
        if (c == '\\')
            return true;
        if (c >= 128)
            return true;
        else
            return false;
    }

    /**
     * args is not read. The file named by entry 0 is read into a buffer sized by available(),
     * decoded with the platform default charset, and passed to escapeUnicode.
     */
    public static void processFile(String args[])
        throws Exception {
        FileInputStream input = new FileInputStream(strings[0]);
        byte bytes[] = new byte[input.available()];
        input.read(bytes);
        input.close();
        String text = new String(bytes);
        String escaped = escapeUnicode(text);
    }

	
}
