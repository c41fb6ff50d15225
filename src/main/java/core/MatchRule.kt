package core

/**
 * Which classes a reflective walk may enter.
 */
sealed class MatchRule {
    class ByType(val type: Class<*>) : MatchRule()
}
