package network

import android.content.Context
import com.android.clicks.clicks_module.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit of the firmware server, whose address is the firmware_server_url setting. */
object RetrofitClient {

    @JvmField
    var mRetrofit: Retrofit? = null

    @JvmStatic
    fun init(context: Context) {
        mRetrofit = Retrofit.Builder()
            .baseUrl(context.getString(R.string.firmware_server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
