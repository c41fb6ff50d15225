package app.login;

import java.util.List;

public final class Formatter2
{
    /**
     * Appends the list's own toString form, then the delimiter, and returns the whole buffer
     * contents.
     */
    public static String format(StringBuilder builder, List digest, char delim)
    {
        builder.append(digest);
        builder.append(delim);
        return builder.toString();
    }

}
