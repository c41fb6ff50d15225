package app.audio.probe;

import java.io.BufferedInputStream;

/**
 * Reads the stream in 1024-byte chunks until a read returns fewer bytes.
 */

public final class DimensionsParser {

    public static String readAll(BufferedInputStream inputStream) {
        byte[] bytes = new byte[1024];
        StringBuilder builder = new StringBuilder();
        try {
            do {
                int len = inputStream.read(bytes);
                if (len > 0) {
                    builder.append(new String(bytes, 0, len));
                }
                if (len < 1024) {
                    break;
                }
            } while (true);
        }catch(Exception e){
                e.printStackTrace();
        }
        return builder.toString();
    }
}
