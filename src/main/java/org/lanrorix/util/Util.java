/*
 * Static helpers: CRC-derived identifiers, Unicode escaping for source text, and whole-file read
 * and write that print errors to stderr instead of throwing.
 */
package org.lanrorix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;

/**
 * Collection of common useful functions.
 */
public final class Util {
	/**
	 * CRC32(string) to ASCII (lowercase) 
	 */
	public static String getClassName (String reg) {
		CRC32 crc = new CRC32 ();
		// getBytes uses the platform default charset, so non-ASCII input can give different names
		// on different platforms.
		crc.update (reg.getBytes());

		// The CRC is an unsigned 32-bit value printed without leading zeros, so the string has one
		// to eight lowercase hex digits.
		String hex = Long.toHexString (crc.getValue());

		// Digits 0 to 9 become k to t, leaving only letters a to t, so for example "1a2f" becomes
		// "lamf" and the result can serve as a class name.
		hex = hex.replace ('0','k').
			replace ('1','l').
			replace ('2','m').
			replace ('3','n').
			replace ('4','o').
			replace ('5','p').
			replace ('6','q').
			replace ('7','r').
			replace ('8','s').
			replace ('9','t');

		return hex;
	}

    /**
     * Converts a string to a string of unicode escapes
     *
     * @param in string
     * @return a normalized string
     */
    public static String unicode (String in) {
        StringBuffer sb = new StringBuffer();

        for (int i=0;i<in.length();i++) {
            // Every character, ASCII included, becomes a six-character escape, except a backslash
            // or quote; surrogate pairs are escaped as two separate chars.
            sb.append (unicode(in.charAt(i)));
        }

        return sb.toString();
    }

    /**
     * Converts a character to a unicode character
     *
     * @param ch - the character
     * @return unicode character
     */
    public static String unicode (char ch) {
        StringBuilder st = new StringBuilder ();
        // escape all the \ with the \\
        if (ch == '\\') {
            // A backslash becomes two backslash characters rather than an escape sequence.
            return "\\\\";
        }
        // a quote is escaped as \" so that it cannot end a Java string literal
        if (ch == '"') {
            return "\\\"";
        }
        st.append ("\\u");

        String tmp = Integer.toHexString(ch);
        if (ch < 16) {
            st.append("000").append(tmp);
        } else if (ch < 256) {
            st.append("00").append(tmp);
        } else if (ch < 4096) {
            st.append("0").append(tmp);
        } else {
            st.append(tmp);
        }

        return st.toString();
    }

    /**
     * Load file into a string.
     * We assume that the file is ASCII!
     *
     * @param file object
     * @return string
     */
    public static String load (File file) {
        // The whole file is read with one read call into a buffer sized by length cast to int,
        // then decoded with the default charset; the stream is closed on every path.
        byte[] buffer = new byte[(int)file.length()];
        try (FileInputStream fin = new FileInputStream (file)) {
            fin.read (buffer,0,(int)file.length());

            return new String (buffer);
        } catch (Exception _e) {
            // Any failure prints a message and returns null, so callers must check for null.
            System.err.print ("Error in load -> "+_e.toString());
            return null;
        }
    }

    /**
     * Writes a buffer to a file, overwriting it.
     *
     * @param data
     * @param filename
     */
    public static void writeBuffer (byte[] data,String filename) {
        // false truncates an existing file, and failures are only printed, so callers cannot
        // detect them; the stream is closed on every path.
        try (FileOutputStream fout = new FileOutputStream (filename,false)) {
            fout.write (data,0,data.length);
        } catch (Exception _e) {
            System.err.println("Util->fwrite(byte[],String) - " +
                    _e.toString());
        }
    }
}
