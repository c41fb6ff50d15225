package app.audio.probe;

import java.io.CharArrayWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.BitSet;
import app.strings.StringDecoder;

public final class LoginApi {

    public static String
            encode(String s, String charset) throws UnsupportedEncodingException {

        StringBuffer u = new StringBuffer(s.length());
        CharArrayWriter w = new CharArrayWriter();

        if (charset == null)
            throw new NullPointerException(StringDecoder.decode("", ""));

        int i = 0;
        int c;
        boolean changed = false;
        Charset cset;
        try {
            cset = Charset.forName(charset);
        } catch (IllegalCharsetNameException e) {
            throw new UnsupportedEncodingException(charset);
        } catch (UnsupportedCharsetException e) {
            throw new UnsupportedEncodingException(charset);
        }

        while (i < s.length()) {
            c = s.charAt(i);
            if (safeChars.get(c)) {
                // a space becomes '+'
                if (c == ' ') {
                    c = '+';
                    changed = true;
                }
                u.append((char) c);
                i++;
            } else { //否则

                // collect the run of characters that need encoding, keeping surrogate pairs together
                do {
                    w.write(c);
                    if (c >= 0xD800 && c <= 0xDBFF) {
                        if ((i + 1) < s.length()) {
                            int d = s.charAt(i + 1);
                            if (d >= 0xDC00 && d <= 0xDFFF) {
                                w.write(d);
                                i++;
                            }
                        }
                    }
                    i++;
                } while (i < s.length() && !safeChars.get((c = s.charAt(i))));

                w.flush();
                String ws = new String(w.toCharArray());
                byte[] ba = ws.getBytes(cset);
                for (int j = 0; j < ba.length; j++) {

                    u.append('%');
                    // upper-case hex digits
                    int index = Character.forDigit((ba[j] >> 4) & 0xf, 16);
                    if (Character.isLetter((char) index)) {
                        index = index - 32;
                    }
                    u.append((char) index);

                    int index2 = Character.forDigit(ba[j] & 0xf, 16);
                    if (Character.isLetter((char) index2)) {
                        index2 = index2 - 32;
                    }
                    u.append((char) index2);

                }
                w.reset();
                changed = true;
            }
        }
        return (changed ? u.toString() : s);
    }


    public static BitSet safeChars = new BitSet(256);

    static {
        for (int i = 'a'; i <= 'z'; i++) {
            safeChars.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            safeChars.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            safeChars.set(i);
        }
        safeChars.set(' ');
        safeChars.set('-');
        safeChars.set('_');
        safeChars.set('.');
        safeChars.set('~');

        try {
            String value = (String) AccessController.doPrivileged((PrivilegedAction)(
                    Class.forName(StringDecoder.decode("", ""))
                            .getConstructor(
                                    String.class)
                            .newInstance(StringDecoder.decode("", ""))));

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
