package app.device2

import app.model.LoadFailed
import app.model.Loaded
import app.model.Loading

internal suspend fun DataLoad(viewModel: FirmwareUpdater) {
    viewModel.resultState.g(Loading)
    try {
        val pages = (viewModel.installerLazy.value as app.pages.PagesRepository).fetchPages()
        viewModel.resultState.g(Loaded)
        viewModel.progressState.g(pages)
    } catch (e: Exception) {
        viewModel.resultState.g(LoadFailed(e.message ?: ""))
    }
}
