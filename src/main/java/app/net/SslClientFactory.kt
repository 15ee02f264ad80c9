/*
 * Builds a new OkHttp client on each invoke(), adding a logging interceptor and an SSL socket
 * factory backed by the platform's default X.509 trust manager. The trust manager getter repeats
 * the factory lookup on every access, so invoke reads it once and passes that same instance to
 * both the socket factory and the builder.
 */
package app.net

import app.http.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslClientFactory {


    operator fun invoke(): OkHttpClient {
        val builder = HttpClientHolder.newBuilder()
                .addInterceptor(LoggingInterceptor())
        val trustManager = trustManager
        val socketFactory = sslSocketFactory(trustManager)
        return builder
                .sslSocketFactory(socketFactory!!, trustManager!!)
                .build()
    }


    /*
    * @Description:得到信任管理器
    */
    @get:Throws(Exception::class)
    private val trustManager: X509TrustManager?
        get() {
            val trustManagerFactory: TrustManagerFactory
            val trustManagerFactoryAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgorithm)
            // A null KeyStore makes the factory use the default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // Fails with IllegalStateException unless there is exactly one manager and it is an
            // X509TrustManager.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager))
            { "Unexpected default trust managers:" + trustManagers.contentToString() }
            return trustManagers[0] as X509TrustManager
        }

    /*
   * @Description:得到SSL Socket工厂
   */
    @Throws(Exception::class)
    private fun sslSocketFactory(trustManager: X509TrustManager?): SSLSocketFactory? {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager!!), null)
        return sslContext.socketFactory
    }

}
