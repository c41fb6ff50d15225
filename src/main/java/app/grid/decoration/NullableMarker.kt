package app.grid.decoration

internal class NullableMarker
