package ad.splash

/** The scenes a recall style names (Style.scene): the event that may bring a recall notification. */
enum class RecallScene {
    /**
     * valueOf throws IllegalArgumentException for a name not listed here.
     */
    Scene, ChargingScenes, UnpluggedScenes, ArgScenes, CustomScenes, PackageAddedScenes, PackageRemovedScenes,
    LoginScenes, PresentScenes, NetworkScenes, DisconnectedScenes
}
