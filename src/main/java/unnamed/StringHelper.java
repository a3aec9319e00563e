package unnamed;

import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class StringHelper {

	private static String[] strings;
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
    public static String[] tokenize(String s) {
        return tokenize(s, ((String) (null)), -1);
    }

    public static String[] tokenize(String s, String s1) {
        return tokenize(s, s1, -1);
    }

    public static String[] tokenize(String s, String s1, int i) {
        int j = 0;
        StringTokenizer stringtokenizer = null;
        if (s1 == null) {
            stringtokenizer = new StringTokenizer(s);
        } else {
            stringtokenizer = new StringTokenizer(s, s1);
        }
        String as[] = new String[i <= 0 ? stringtokenizer.countTokens() : Math.min(i, stringtokenizer.countTokens())];
        int k = 0;
        j = 0;
        while (stringtokenizer.hasMoreTokens()) {
            if (i > 0 && j == as.length - 1) {
                as[j] = s.substring(s.indexOf(stringtokenizer.nextToken(), k));
                break;
            }
            as[j] = stringtokenizer.nextToken();
            k = s.indexOf(as[j], k) + as[j].length();
            j++;
        }

        return as;
    }

    public static String replaceFirst(String s, String s1, String s2) {
        return replaceLimited(s, s1, s2, 1);
    }

    public static String replaceAll(String s, String s1, String s2) {
        return replaceLimited(s, s1, s2, -1);
    }

    public static String replaceLimited(String s, String s1, String s2, int i) {
        if (s == null || s1 == null || s2 == null || s1.length() == 0) {
            return s;
        }
        StringBuffer stringbuffer = new StringBuffer(s.length());
        int j = 0;
        int k = 0;
        while ((k = s.indexOf(s1, j)) != -1) {
            stringbuffer.append(s.substring(j, k)).append(s2);
            j = k + s1.length();
            if (--i == 0) {
                break;
            }
        }

        stringbuffer.append(s.substring(j));
        return stringbuffer.toString();
    }

    public static String replaceMapped(String s, Map map) {
        String s1;
        String s2;
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            s2 = iterator.next().toString();
            s1 = map.get(s2).toString();
            s = replaceAll(s, (new StringBuffer()).append(strings[1]).append(s2).append("").toString(), s1);
            if (s2.indexOf(" ") == -1) {
                s = replaceAll(s, (new StringBuffer()).append("").append(s2).toString(), s1);
            }
        }

        return s;
    }

    public static final String escapeUnicode(String s) {
        char ac[] = s.toCharArray();
        String s1 = null;
        StringBuffer stringbuffer = new StringBuffer();
        for (int j = 0; j < ac.length; j++) {
            char as[] = ac;
            int i = j;
            char c = as[i];
            if (needsEscape(as[j])) {
                if (c < '\u0010')
                    s1 = strings[2];
                else
                if (c < '\u0100')
                    s1 = strings[4];
                else
                if (c < '\u1000')
                    s1 = strings[3];
                else
                    s1 = strings[5];
                stringbuffer.append((new StringBuffer()).append(s1).append(Integer.toHexString(c)).toString());
            } else
            {
                stringbuffer.append(ac[j]);
            }
        }

        return stringbuffer.toString();
    }    
	
    public static final String unescapeUnicode(String s) {
        if (s == null)
            return "";
        StringBuffer stringbuffer = new StringBuffer();
        boolean flag = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case 92: // '\\'
                if (flag)
                    stringbuffer.append('\\');
                flag = true;
                break;

            case 85: // 'U'
            case 117: // 'u'
                if (flag)
                    try {
                        c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                        stringbuffer.append(c);
                        i += 4;
                        flag = false;
                    }
                    catch (Exception exception) {
                        stringbuffer.append('\\');
                        stringbuffer.append(c);
                        flag = false;
                    }
                else
                    stringbuffer.append(c);
                break;

            default:
                if (flag)
                    stringbuffer.append('\\');
                flag = false;
                stringbuffer.append(c);
                break;
            }
        }
        if (flag)
            stringbuffer.append('\\');

        return stringbuffer.toString();
    }    
    public static boolean needsEscape(char c) {
        if (c >= 0 && c <= '\37')
            return true;
        if (c == 92) // '\\'
            return true;
        if (c >= 128)
            return true;
        else
            return false;
    }

    public static void processFile(String as[])
        throws Exception {
        FileInputStream fileinputstream = new FileInputStream(strings[0]);
        byte abyte0[] = new byte[fileinputstream.available()];
        fileinputstream.read(abyte0);
        fileinputstream.close();
        String s = new String(abyte0);
        String s1 = escapeUnicode(s);
    }

	
}
