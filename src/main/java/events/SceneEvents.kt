package events

/** The events SceneController hears on the event bus; SystemEventReceiver posts the system ones. */
class ChargeStateEvent(val charging: Boolean)

class UserPresenceEvent(val present: Boolean)

class NetworkStateEvent(val connected: Boolean)

/**
 * These events carry no fields; only their class name matters to the bus.
 */
class PackageAddedEvent

class PackageRemovedEvent

class CustomEvent

class SceneEvent

class ArgEvent

class LoginEvent
