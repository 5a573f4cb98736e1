package app.pages

import com.android.clicks.clicks_module.main.bean.CKFirmware
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The firmware server: the list of firmware files, and a file by its address. */
interface ApiService {

    @GET("firmware")
    suspend fun fetchPages(): List<CKFirmware>

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
