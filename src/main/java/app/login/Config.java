package app.login;

import app.strings.StringDecoder;
import ad.stats.AppendHelper;

/**
 * Immutable holder of five ints with value equality over all of them.
 */
public final class Config {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public Config(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final int getFourth() {
        return this.fourth;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getThird() {
        return this.third;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFifth() {
        return this.fifth;
    }

    @Override
    public final boolean equals(@Annotations.Nullable2 Object other) {
        // Identity is checked first; otherwise every field must match and the other object must be
        // a Config, so null gives false.
        if (this != other) {
            if (other instanceof Config) {
                Config that = (Config) other;
                if (this.first == that.first) {
                    if (this.second == that.second) {
                        if (this.third == that.third) {
                            if (this.fourth == that.fourth) {
                                if (this.fifth == that.fifth) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier fold in declaration order; reordering the fields changes
        // every hash. Overflow wraps and is harmless here.
        int result = Integer.hashCode(this.first) * 31 + Integer.hashCode(this.second);
        result = result * 31 + Integer.hashCode(this.third);
        result = result * 31 + Integer.hashCode(this.fourth);
        return result * 31 + Integer.hashCode(this.fifth);
    }

    @Override
    public final @Annotations.NonNull2 String toString() {
        StringBuilder builder = new StringBuilder();
        // Each label is decoded where it is used, just before the field it precedes is appended.
        String label = StringDecoder.decode("YreZYiGovAlpvZZ2Cqr1Dl27jHML8A==\n", "KtL4EGPN3X0=\n");

        builder = builder.append(label).append(this.first);
        label = StringDecoder.decode("PVB8X3B4sQ90TQ==\n", "EXAXOgks2GI=\n");

        builder = builder.append(label).append(this.second);
        label = StringDecoder.decode("rzyKuTupneL2cp32\n", "gxzpy1TH3o0=\n");

        builder = builder.append(label).append(this.third);
        label = StringDecoder.decode("Y473+VdgH3Miy9nqQDM=\n", "T66UizgOSxo=\n");

        builder = builder.append(label).append(this.fourth);
        label = StringDecoder.decode("5uI2iXQyIGKnpxiSdWE=\n", "ysJV+xtcdAs=\n");

        // The fifth value is appended last and the text is closed with ')'.
        return AppendHelper.finish(builder.append(label), this.fifth, ')');
    }
}
