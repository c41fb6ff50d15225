package app.login;

import app.strings.StringDecoder;
import ad.stats.AppendHelper;

/**
 * Immutable single-int value, compared and hashed by that int alone.
 */
public final class Note {
    public final int value;

    public Note(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(@Annotations.Nullable2 Object other) {
        // Only another Note with the same value is equal; null gives false.
        if (this != other) {
            if (other instanceof Note) {
                Note that = (Note) other;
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
        String label = StringDecoder.decode("kEnLplFmd0SDSde0SmA2Q7dPzbFLOg==\n", "wCa50iMHHjA=\n");

        // The output is the decoded label, the value and a closing ')'.
        return AppendHelper.finish(builder.append(label), this.value, ')');
    }
}
