package DaldeRex

/** Bus event: the red-envelope amount popup was closed. */
class DismissEvent
