package app.login;

import app.strings.StringDecoder;
import ad.stats.AppendHelper;

/**
 * Immutable wrapper around one int id, compared by value.
 */
public final class AccountInfo {
    public final int id;

    public AccountInfo(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(@Annotations.Nullable2 Object other) {
        // Equal only to another AccountInfo with the same id; null and other types give false.
        if (this != other) {
            if (other instanceof AccountInfo) {
                AccountInfo that = (AccountInfo) other;
                if (this.id == that.id) {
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
        return Integer.hashCode(this.id);
    }

    @Override
    public final @Annotations.NonNull2 String toString() {
        StringBuilder builder = new StringBuilder();
        String label = StringDecoder.decode("WMASuWwAcMhzxkm6QB11/mjOArlcHCM=\n", "GqFh3C9vHq4=\n");

        // The output is the decoded label followed by the id and a closing ')'.
        return AppendHelper.finish(builder.append(label), this.id, ')');
    }
}
