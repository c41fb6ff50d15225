package app.audio.probe;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Reads the stream in 1024-byte chunks until the end of the stream.
 */

public final class DimensionsParser {

    public static String readAll(BufferedInputStream inputStream) {
        byte[] bytes = new byte[1024];
        ByteArrayOutputStream builder = new ByteArrayOutputStream();
        try {
            do {
                int len = inputStream.read(bytes);
                if (len > 0) {
                    builder.write(bytes, 0, len);
                }
                if (len < 0) {
                    break;
                }
            } while (true);
        }catch(Exception e){
                e.printStackTrace();
        }
        return builder.toString();
    }
}
