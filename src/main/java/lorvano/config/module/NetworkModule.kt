/*
 * Builds one Retrofit client when the module is constructed and provides the APIService created
 * from it. Requests pass through the version interceptor and then the logging interceptor before
 * OkHttp sends them. Replies are read within 15 seconds and parsed by Gson.
 */
package lorvano.config.module

import lorvano.core.service.APIService
import lorvano.view.util.GsonUTCDateAdapter

import android.content.Context

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(var mContext: Context) {

    /**
     * The converter below uses this Gson, so every Date in a request or response body goes through
     * GsonUTCDateAdapter.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonUTCDateAdapter()).create()

    /**
     * The base URL is read from the "lorvano.api.url" system property once, at construction, and
     * falls back to the default when the property is unset.
     */
    private var mRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("lorvano.api.url", "https://backend.example"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(Interceptor())
            .retryOnConnectionFailure(true)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // At NONE the interceptor stays in the chain but logs nothing.
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .build())
        .build()

    // Appends the app version code as a query parameter to every request
    private inner class Interceptor : okhttp3.Interceptor {

        // addQueryParameter appends, so a URL like /items?page=2 becomes
        // /items?page=2&versionCode=49. A request that already has versionCode would carry it
        // twice.
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
            val request = chain.request()


            val urlBuilder = request.url()
                .newBuilder()
                .addQueryParameter("versionCode", "49")
                .build()
            val newRequest = request.newBuilder().url(urlBuilder).build()

            return chain.proceed(newRequest)
        }
    }


    @Singleton
    @Provides
    internal fun provideApiService(): APIService {
        // Retrofit.create builds a proxy that turns each APIService call into an HTTP call.
        // @Singleton keeps one proxy per component.
        return mRetrofit.create(APIService::class.java)
    }


}
