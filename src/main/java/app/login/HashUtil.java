package app.login;

/**
 * Static helpers for folding int values into a hash.
 */
public final class HashUtil
{
    public static int combine(int hash, int acc, int multiplier)
    {
        // Integer.hashCode of an int is the int itself, so this is (hash + acc) * multiplier with
        // int overflow wrapping silently.
        return (Integer.hashCode(hash) + acc) * multiplier;
    }

}
