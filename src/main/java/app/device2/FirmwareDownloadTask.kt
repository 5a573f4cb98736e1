package app.device2

import com.android.clicks.clicks_module.main.bean.CKFirmware
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads and installs one firmware: the block Java hands to launchInScope. The download,
 * the hash and the transfer block, so they run on the IO dispatcher.
 */
class FirmwareDownload(private val viewModel: FirmwareUpdater, private val firmware: CKFirmware, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { FirmwareDownload(viewModel, firmware) }
}
