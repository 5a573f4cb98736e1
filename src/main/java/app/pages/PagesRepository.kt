package app.pages

import app.di.ProviderFactory
import com.android.clicks.clicks_module.main.bean.CKFirmware

/** The firmware list and files, from the server behind ApiService. */
class PagesRepository {
    val apiLazy: Lazy<ApiService> = lazy { ProviderFactory(6).invoke() as ApiService }

    suspend fun fetchPages(): List<CKFirmware> = apiLazy.value.fetchPages()
}
