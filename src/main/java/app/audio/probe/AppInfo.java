package app.audio.probe;

public final class AppInfo {

    public static int hashMix(String param, int n1, int n2) {
        return (n1 + param.hashCode()) * n2;
    }
}
