package app.model

/** Progress of loading the firmware list. */
sealed class LoadState

object Loading : LoadState()

object Loaded : LoadState()

data class LoadFailed(@JvmField val message: String) : LoadState()
