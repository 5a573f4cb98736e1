package app.model

/** Steps of downloading and checking a firmware file. */
sealed class DownloadStatus

object Downloading : DownloadStatus()

object Downloaded : DownloadStatus()

object Verified : DownloadStatus()

data class DownloadFailed(@JvmField val message: String) : DownloadStatus()
