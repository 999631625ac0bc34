package app.net.envelope

import com.brivofen.ioc.base_net.ServerIp
import com.ihsanbal.logging.Level
import f.l.a.d_2
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import n.y
import r.s

class ApiClient private constructor() {

    companion object {
        var debugMode: Boolean = true
        var serverIp: String = ServerIp.TEST.toString()

        val baseUrl = resetServerIp()

        @JvmStatic
        val apiService: ApiService
            get() = getInstance().apiService

        fun resetServerIp(): String {
            serverIp = "http://server.example/"
            return serverIp
        }

        fun getInstance(): ApiClient {
            return SingletonHolder.instance
        }
    }

    private val timeoutSeconds = 30
    private lateinit var apiService: ApiService
    private lateinit var retrofit: s
    private var okHttpBuilder: y.a =
        y.a()

    private object SingletonHolder {
        internal val instance = ApiClient()

    }

    private fun initRetrofit() {
        retrofit = s.b().apply {
            b(EnvelopConverterFactory())
            b(r.y.a.a.f())
            a(r.x.a.g_2.d())
            c(baseUrl)
            g(okHttpBuilder.c())
        }.e()

        apiService = retrofit.b(ApiService::class.java)
    }

    init {

        //创建session的拦截器
        okHttpBuilder.a(TokenInterceptor())

        val loggingInterceptor: d_2 = d_2.e_2()
            .q(debugMode)
            .t(Level.BASIC)
            .p(4)
            .r("Request")
            .s("Response")
            .g(true)
            .h(Executors.newSingleThreadExecutor())
            .f()

        okHttpBuilder.a(loggingInterceptor)
        okHttpBuilder.L(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.e(timeoutSeconds.toLong(), TimeUnit.SECONDS)

        initRetrofit()
    }
}
