package app.model

/**
 * A command's outcome: whether the keyboard carried it out, and the switch states its reply
 * reported (null when the reply carried none).
 */
data class ClickResult(val success: Boolean, val settings: ClickSettings?)
