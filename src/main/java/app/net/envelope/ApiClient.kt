/*
 * Lazily built singleton that wires an OkHttp client, with token headers, logging and timeouts,
 * into Retrofit, and exposes the resulting ApiService along with thin methods forwarding to its
 * endpoints. The companion fixes the base URL once, when it is first loaded. The instance's init
 * block configures the builder and only then calls initRetrofit.
 */
package app.net.envelope

import android.util.Log
import com.brivofen.ioc.base_net.ListPagerParam
import com.brivofen.ioc.base_net.ServerIp
import com.brivofen.ioc.ui.administrator.ColorListSubmitModel
import com.brivofen.ioc.ui.dynamic.DynamicListParam
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.brivofen.ioc.ui.message.MessageListParam
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.ui.mine.DeleteHistoryIds
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor() {

    companion object {
        var debugMode: Boolean = true
        var serverIp: String = ServerIp.TEST.toString()

        /**
         * Evaluated once at companion load, this replaces serverIp with the ioc.server system
         * property or its built-in default. The ServerIp.TEST value above therefore never reaches
         * a request, and later serverIp changes do not move the built client.
         */
        val baseUrl = resetServerIp()

        /**
         * Each read goes through getInstance, so the first read constructs the client.
         */
        @JvmStatic
        val apiService: ApiService
            get() = getInstance().apiService

        fun resetServerIp(): String {
            serverIp = System.getProperty("ioc.server", "http://127.0.0.1:9093/")
            return serverIp
        }

        /**
         * The JVM initializes the holder object on its first access, creating exactly one
         * ApiClient.
         */
        @JvmStatic
        fun getInstance(): ApiClient {
            return SingletonHolder.instance
        }

        // The accessor and endpoint names the callers use, handed on to ApiService.
        @JvmName("apiServiceOf") fun getApiService() = apiService
    }

    /**
     * Inside the class, apiService resolves to the instance field rather than the companion
     * getter, so these forwards do not re-enter getInstance.
     */
    fun checkVersion(params: Map<String, String>) = apiService.checkUpdate(params)
    fun logout() = apiService.loginOut()
    fun getGoodsUrl() = apiService.queryCustomerUrl()
    fun getBanners() = apiService.queryBannerList()
    fun getDiaryList(param: ListPagerParam) = apiService.queryCheckinList(param)
    fun signIn() = apiService.clockIn()
    fun queryCourseSignPeople(params: Map<String, String>) = apiService.queryCourseSignPeople(params)
    fun updateSignStatus(params: Map<String, String>) = apiService.updateSignStatus(params)
    fun getIndexContentDetails(param: IndexContentDetailParam) = apiService.getIndexList(param)
    val searchTags get() = apiService.getSearchPage()
    fun clearHistorySearch() = apiService.deleteSearchHistory()
    fun getCategories() = apiService.getCategoryList()
    fun getLables() = apiService.getLabelListAll()
    fun favorList(param: ListPagerParam) = apiService.getMyFavor(param)
    fun historyList(param: ListPagerParam) = apiService.getMyHistory(param)
    fun deleteHistory(ids: DeleteHistoryIds) = apiService.deleteHistory(ids)
    fun getContentDetail(param: ContentDetailParam) = apiService.getContentDetail(param)
    fun getSysMessageList(param: MessageListParam) = apiService.getMsgList(param)
    val upgradeList get() = apiService.queryMemberLevelList()
    fun getUserContributions(param: AppContentListParam) = apiService.getContentManager(param)
    fun getMemberRights() = apiService.queryMemberPointList()
    fun getExperienceRules() = apiService.queryMemberExpList()
    fun saveMemberRights(model: ColorListSubmitModel) = apiService.saveMemberPoint(model)
    fun saveExperienceRules(model: ColorListSubmitModel) = apiService.saveMemberExp(model)
    fun deleteDynamic(params: Map<String, Long>) = apiService.deleteDynamic(params)
    fun likeContent(param: ContentDetailParam) = apiService.makeThumbsUp(param)
    fun getDynamicList(param: DynamicListParam) = apiService.getDynamicList(param)
    fun getFollowDynamicList(param: DynamicListParam) = apiService.getDynamicList(param)

    /**
     * This is the read and connect timeout, in seconds. It and okHttpBuilder must stay above init,
     * since initializers run in textual order and init reads them.
     */
    private val timeoutSeconds = 30
    private lateinit var apiService: ApiService
    private lateinit var retrofit: Retrofit
    private var okHttpBuilder: OkHttpClient.Builder =
        OkHttpClient.Builder()

    private object SingletonHolder {
        internal val instance = ApiClient()

    }

    private fun initRetrofit() {
        retrofit = Retrofit.Builder().apply {
            // Retrofit asks converter factories in the order they were added, so
            // EnvelopConverterFactory gets first refusal and Gson, which accepts any type, must
            // stay last.
            addConverterFactory(EnvelopConverterFactory())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(r.x.a.g_2.d())
            baseUrl(baseUrl)
            client(okHttpBuilder.build())
        }.build()

        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * Interceptors run in the order added, so TokenInterceptor's headers are already on the
     * request the logger sees. initRetrofit must come last because it builds the client from this
     * builder, and later changes would not reach it.
     */
    init {

        //创建session的拦截器
        okHttpBuilder.addInterceptor(TokenInterceptor())

        // debugMode is read only here, so changing it after the first getInstance call has no
        // effect on logging.
        val loggingInterceptor: LoggingInterceptor = LoggingInterceptor.Builder()
            .loggable(debugMode)
            .setLevel(Level.BASIC)
            .log(Log.INFO)
            .request("Request")
            .response("Response")
            .enableAndroidStudio_v3_LogsHack(true)
            .executor(Executors.newSingleThreadExecutor())
            .build()

        okHttpBuilder.addInterceptor(loggingInterceptor)
        okHttpBuilder.readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)

        initRetrofit()
    }
}
