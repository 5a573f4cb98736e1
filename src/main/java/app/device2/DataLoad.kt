/*
 * Loads pages for the updater, posting Loading, then Loaded followed by the pages, or LoadFailed
 * with the exception message.
 */
package app.device2

import app.model.LoadFailed
import app.model.Loaded
import app.model.Loading
import app.pages.PagesRepository

internal suspend fun DataLoad(viewModel: FirmwareUpdater) {
    viewModel.resultState.postValue(Loading)
    try {
        // installerLazy must hold a PagesRepository; otherwise the cast throws and the catch
        // reports LoadFailed.
        val pages = (viewModel.installerLazy.value as PagesRepository).fetchPages()
        viewModel.resultState.postValue(Loaded)
        viewModel.progressState.postValue(pages)
    } catch (e: Exception) {
        viewModel.resultState.postValue(LoadFailed(e.message ?: ""))
    }
}
