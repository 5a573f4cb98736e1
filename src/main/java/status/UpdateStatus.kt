package status

/** Steps of installing firmware on the keyboard, and the update check's answers. */
sealed class UpdateStatus

object LoadingFile : UpdateStatus()

object StartingUpdate : UpdateStatus()

object WritingData : UpdateStatus()

object FinishingUpdate : UpdateStatus()

object Rebooting : UpdateStatus()

object UpdateCompleted : UpdateStatus()

data class Failed(@JvmField val message: String) : UpdateStatus()

object DeviceReady : UpdateStatus()

object DeviceNotReady : UpdateStatus()
