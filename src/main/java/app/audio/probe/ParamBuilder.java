package app.audio.probe;

public final class ParamBuilder {
}
