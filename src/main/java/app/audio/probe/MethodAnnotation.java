package app.audio.probe;

public final class MethodAnnotation {

    public static String appendPair(StringBuilder builder, int key, char value) {
        builder.append(key);
        builder.append(value);
        return builder.toString();
    }
}
