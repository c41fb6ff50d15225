package app.login;

import app.strings.StringDecoder;
import ad.stats.AppendHelper;

/**
 * Immutable single-int value, compared and hashed by that int alone.
 */
public final class ArgChecker {
    public final int value;

    public ArgChecker(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(@Annotations.Nullable2 Object other) {
        // Only another ArgChecker with the same value is equal; null gives false.
        if (this != other) {
            if (other instanceof ArgChecker) {
                ArgChecker that = (ArgChecker) other;
                if (this.value == that.value) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final @Annotations.NonNull2 String toString() {
        StringBuilder builder = new StringBuilder();
        String label = StringDecoder.decode("9+39JKosqOvC8Pt+rRiu8cfxoQ==\n", "pJmcVt5vx4U=\n");

        // Label, value, then ')', matching the other single-field types.
        return AppendHelper.finish(builder.append(label), this.value, ')');
    }
}
