/*
 * Downloads a firmware image to a temp file, checks its SHA-256 against the firmware's expected
 * sum, then reads it into memory and hands the bytes to installFirmware. Progress goes to
 * statusEvents as Downloading, Downloaded, Verified or DownloadFailed, and any exception along the
 * way becomes DownloadFailed with its message.
 */
package app.device2

import app.model.DownloadFailed
import app.model.Downloaded
import app.model.Downloading
import app.model.Verified
import app.pages.PagesRepository
import com.android.clicks.clicks_module.main.bean.CKFirmware
import java.io.File
import java.io.FileOutputStream
import util.FileDigest

internal suspend fun FirmwareDownload(viewModel: FirmwareUpdater, firmware: CKFirmware) {
    try {
        viewModel.statusEvents.postValue(Downloading)
        val repo = viewModel.installerLazy.value as PagesRepository
        val url = firmware.getFileUrl()
        val body = repo.apiLazy.value.download(url)
        val tempFile = File.createTempFile("firmware_file", ".bin")
        // Both the output file and the response stream are closed by use even if copying throws.
        FileOutputStream(tempFile).use { out ->
            val input = body.byteStream()
            input.use {
                input.copyTo(out)
            }
        }
        viewModel.statusEvents.postValue(Downloaded)

        // A mismatched digest deletes the file and stops before Verified is posted.
        if (FileDigest.sha256(tempFile) != firmware.getSha256Sum()) {
            tempFile.delete()
            viewModel.statusEvents.postValue(DownloadFailed("file not match"))
            return
        }
        viewModel.statusEvents.postValue(Verified)

        val data = tempFile.readBytes()
        tempFile.delete()
        if (data.isEmpty()) {
            viewModel.statusEvents.postValue(DownloadFailed("load file failed"))
            return
        }
        viewModel.installFirmware(data)
    } catch (e: Exception) {
        viewModel.statusEvents.postValue(DownloadFailed(e.message ?: ""))
    }
}
