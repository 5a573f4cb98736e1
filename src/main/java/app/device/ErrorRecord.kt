package app.device

import app.settings.CommandResponse

/** The answer to a command that did not reach the keyboard or that it refused. */
class ErrorRecord : CommandResponse(false, null)
