package app.login;

import java.util.List;

/**
 * What TabType.parse reads: two ints and a list of ints (null when its key is absent).
 */
public final class TabConfig {
    public final int code;
    public final int msg;
    public final List<Integer> list;

    public TabConfig(int code, int msg, List<Integer> list) {
        this.code = code;
        this.msg = msg;
        // The list is stored as passed, so the caller's later changes to it show here.
        this.list = list;
    }
}
