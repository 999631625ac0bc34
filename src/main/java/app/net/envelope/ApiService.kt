/*
 * Declares the server API as a Retrofit interface. Every method is a POST to a path relative to
 * ApiClient's base URL, and each returns e_2 over the type its response decodes to. A @Body
 * argument is encoded by the converters registered in ApiClient, EnvelopConverterFactory first and
 * Gson after it, while methods with no @Body send an empty POST body. All calls go through the
 * same client, so TokenInterceptor sees each of them.
 */
package app.net.envelope

import com.brivofen.ioc.base_net.ListPagerParam
import com.brivofen.ioc.ui.administrator.AuditSubModel
import com.brivofen.ioc.ui.administrator.ColorListSubmitModel
import com.brivofen.ioc.ui.administrator.ColorPickerModel
import com.brivofen.ioc.ui.administrator.MemberPointItem
import com.brivofen.ioc.ui.administrator.MemberUpdateItem
import com.brivofen.ioc.ui.administrator.MenuItem
import com.brivofen.ioc.ui.classification.CategoryList
import com.brivofen.ioc.ui.classification.SearchTags
import com.brivofen.ioc.ui.detail.model.ContentStatusModel
import com.brivofen.ioc.ui.detail.model.ShareModel
import com.brivofen.ioc.ui.detail.model.TiOffItem
import com.brivofen.ioc.ui.detail.model.TipOffSubmitModel
import com.brivofen.ioc.ui.dynamic.DynamicList
import com.brivofen.ioc.ui.dynamic.DynamicListParam
import com.brivofen.ioc.ui.fairyland.BannerItemModel
import com.brivofen.ioc.ui.fairyland.CourseDetail
import com.brivofen.ioc.ui.fairyland.CourseItem
import com.brivofen.ioc.ui.fairyland.CourseSignModel
import com.brivofen.ioc.ui.fairyland.CourseSignOutList
import com.brivofen.ioc.ui.fairyland.DiaryList
import com.brivofen.ioc.ui.fairyland.DiaryListItem
import com.brivofen.ioc.ui.fairyland.ObservationDetail
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.ForumList
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetails
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.login_register.GetCodeSubmit
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.brivofen.ioc.ui.login_register.RegisterSubmit
import com.brivofen.ioc.ui.login_register.UserBean
import com.brivofen.ioc.ui.message.MessageItemModel
import com.brivofen.ioc.ui.message.MessageListParam
import com.brivofen.ioc.ui.message.NewestMsg
import com.brivofen.ioc.ui.message.UnreadMsgCount
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.ui.mine.ContributionList
import com.brivofen.ioc.ui.mine.DeleteHistoryIds
import com.brivofen.ioc.ui.mine.FavorList
import com.brivofen.ioc.ui.mine.FriendList
import com.brivofen.ioc.ui.mine.HistoryList
import com.brivofen.ioc.ui.mine.InfoStatisticsModel
import com.brivofen.ioc.ui.mine.UserDetailModel
import com.brivofen.ioc.ui.publish.LableList
import com.brivofen.ioc.ui.publish.PublishSubmitModel
import com.brivofen.ioc.ui.publish.RecommendList
import com.brivofen.ioc.update.VersionModel
import g.c.e_2
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("api/category/categoryList")
    fun getCategoryList(): e_2<CategoryList>

    @POST("api/indexContent/searchPage")
    fun getSearchPage(): e_2<SearchTags>

    @POST("api/indexContent/indexList")
    fun getIndexList(@Body body: IndexContentDetailParam): e_2<IndexContentDetails>

    @POST("api/usercheckin/userClock")
    fun clockIn(): e_2<Any>

    /**
     * This takes a string map and returns a bare list. ApiClient.getDiaryList actually forwards to
     * queryCheckinList, which takes ListPagerParam and returns DiaryList, so the two are not
     * interchangeable.
     */
    @POST("api/userdiary/diaryList")
    fun getDiaryList(@Body body: Map<String, String>): e_2<List<DiaryListItem>>

    /**
     * Returns the UserBean, but nothing here stores it; until AccountManager has a current user,
     * requests carry no userToken header.
     */
    @POST("api/user/login")
    fun login(@Body body: LoginSubmit): e_2<UserBean>

    /**
     * RegisterSubmit is shared by registerUser, checkMsg, checkResetMsg and resetPassword, so a
     * field added for one flow is sent by all four.
     */
    @POST("api/user/registUser")
    fun registerUser(@Body body: RegisterSubmit): e_2<Any>

    /**
     * getCode and getResetCode take the same GetCodeSubmit; only the path separates the two
     * requests.
     */
    @POST("api/verifyCode/getCode")
    fun getCode(@Body body: GetCodeSubmit): e_2<Any>

    @POST("api/verifyCode/checkMsg")
    fun checkMsg(@Body body: RegisterSubmit): e_2<Any>

    @POST("api/verifyCode/checkResetMsg")
    fun checkResetMsg(@Body body: RegisterSubmit): e_2<Any>

    @POST("api/verifyCode/getResetCode")
    fun getResetCode(@Body body: GetCodeSubmit): e_2<Any>

    @POST("api/user/resetPassword")
    fun resetPassword(@Body body: RegisterSubmit): e_2<Any>

    /**
     * Map-typed bodies like this one fix no keys in the type, so every key name the server expects
     * must be supplied by whoever builds the map.
     */
    @POST("api/version/checkUpdate")
    fun checkUpdate(@Body body: Map<String, String>): e_2<VersionModel>

    @POST("api/indexContent/contentDetail")
    fun getContentDetail(@Body body: ContentDetailParam): e_2<IndexContentDetailsItem>

    /**
     * getContentStatus, getCommentAllList and getDynamicStatus all decode into ContentStatusModel,
     * so a change to that model touches all three.
     */
    @POST("api/indexContent/contentStatus")
    fun getContentStatus(@Body body: ContentDetailParam): e_2<ContentStatusModel>

    @POST("api/indexContent/deleteSearchHistory")
    fun deleteSearchHistory(): e_2<Any>

    @POST("api/indexContent/froumList")
    fun getForumList(): e_2<ForumList>

    @POST("api/usercenter/contentList")
    fun getContentList(@Body body: AppContentListParam): e_2<ContributionList>

    /**
     * Decodes into PublishSubmitModel, the same type that publishContent and updateContent take as
     * their body.
     */
    @POST("api/usercenter/contentDetail")
    fun getUserContentDetail(@Body body: Map<String, String>): e_2<PublishSubmitModel>

    @POST("api/usercenter/lableListAll")
    fun getLabelListAll(): e_2<LableList>

    @POST("api/usercenter/userDetail")
    fun getUserDetail(): e_2<UserDetailModel>

    @POST("api/usercenter/myFavor")
    fun getMyFavor(@Body body: ListPagerParam): e_2<FavorList>

    @POST("api/usercenter/myHistory")
    fun getMyHistory(@Body body: ListPagerParam): e_2<HistoryList>

    /**
     * getMyFavor, getMyHistory and getFriendList all page with the same ListPagerParam, as does
     * queryCheckinList.
     */
    @POST("api/usercenter/friendList")
    fun getFriendList(@Body body: ListPagerParam): e_2<FriendList>

    @POST("api/usercenter/infoStatistics")
    fun getInfoStatistics(): e_2<InfoStatisticsModel>

    @POST("api/usercenter/publishContent")
    fun publishContent(@Body body: PublishSubmitModel): e_2<Any>

    @POST("api/usercenter/contentUpdate")
    fun updateContent(@Body body: PublishSubmitModel): e_2<Any>

    /**
     * Sends the same UserDetailModel type that getUserDetail returns; this is the one endpoint
     * whose result is typed as a plain String.
     */
    @POST("api/usercenter/updateUserDetail")
    fun updateUserDetail(@Body body: UserDetailModel): e_2<String>

    @POST("api/usercenter/keywordRecommend")
    fun getKeywordRecommend(@Body body: Map<String, String>): e_2<RecommendList>

    @POST("api/usercenter/deleteContent")
    fun deleteContent(@Body body: Map<String, String>): e_2<Any>

    @POST("api/msg/msgList")
    fun getMsgList(@Body body: MessageListParam): e_2<MessageItemModel>

    @POST("api/msg/unreadMsgCount")
    fun getUnreadMsgCount(): e_2<UnreadMsgCount>

    @POST("api/indexContent/makeFavor")
    fun makeFavor(@Body body: ContentDetailParam): e_2<Any>

    @POST("api/indexContent/commentAllList")
    fun getCommentAllList(@Body body: ContentDetailParam): e_2<ContentStatusModel>

    @POST("api/indexContent/makeComment")
    fun makeComment(@Body body: ContentDetailParam): e_2<Any>

    @POST("api/indexContent/makeFollow")
    fun makeFollow(@Body body: ContentDetailParam): e_2<Any>

    /**
     * Like queryCustomerUrl, the result is typed as a string map, so no key is checked at compile
     * time.
     */
    @POST("api/qiniu/appCommonToken")
    fun getQiniuToken(): e_2<Map<String, String>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * part of the base URL, whereas the other paths are appended to it.
     */
    @POST("/api/userdiary/saveDiary")
    fun saveDiary(@Body body: ContentDetailParam): e_2<Any>

    @POST("api/userdiary/queryDiaryById")
    fun queryDiaryById(@Body body: Map<String, String>): e_2<ObservationDetail>

    @POST("api/userdiary/updateDiary")
    fun updateDiary(@Body body: ContentDetailParam): e_2<Any>

    @POST("api/userdiary/deleteDiary")
    fun deleteDiary(@Body body: Map<String, String>): e_2<Any>

    @POST("api/share/contentEncodeDetail")
    fun getContentEncodeDetail(@Body body: Map<String, String>): e_2<ShareModel>

    @POST("api/indexContent/makeThumbsUp")
    fun makeThumbsUp(@Body body: ContentDetailParam): e_2<Any>

    @POST("api/indexContent/createViewHistory")
    fun createViewHistory(@Body body: ContentDetailParam): e_2<Any>

    /**
     * getDynamicList and getMyDynamicList share DynamicListParam and DynamicList; ApiClient
     * forwards both getDynamicList and getFollowDynamicList to this one.
     */
    @POST("api/dynamic/list")
    fun getDynamicList(@Body body: DynamicListParam): e_2<DynamicList>

    @POST("api/usercenter/myDynamiclist")
    fun getMyDynamicList(@Body body: DynamicListParam): e_2<DynamicList>

    @POST("api/dynamic/getStatus")
    fun getDynamicStatus(@Body body: ContentDetailParam): e_2<ContentStatusModel>

    /**
     * Unlike every other map body here, its values are Long rather than String.
     */
    @POST("api/usercenter/deleteDynamic")
    fun deleteDynamic(@Body body: Map<String, Long>): e_2<Any>

    /**
     * Reached through ApiClient.logout; if a user is current, the request carries the userToken
     * header added by TokenInterceptor.
     */
    @POST("api/user/loginOut")
    fun loginOut(): e_2<Any>

    @POST("api/usercheckin/queryList")
    fun queryCheckinList(@Body body: ListPagerParam): e_2<DiaryList>

    /**
     * queryCourseList and queryCourseSignList both decode into List<CourseItem>.
     */
    @POST("api/course/queryList")
    fun queryCourseList(): e_2<List<CourseItem>>

    @POST("api/course/queryCourseById")
    fun queryCourseById(@Body body: Map<String, String>): e_2<CourseDetail>

    @POST("api/course/courseSign")
    fun courseSign(@Body body: CourseSignModel): e_2<Any>

    @POST("api/report/queryReportList")
    fun queryReportList(): e_2<List<TiOffItem>>

    @POST("api/report/saveUserReport")
    fun saveUserReport(@Body body: TipOffSubmitModel): e_2<Any>

    @POST("api/menu/queryMenuList")
    fun queryMenuList(): e_2<List<MenuItem>>

    @POST("api/customer/queryCustomerUrl")
    fun queryCustomerUrl(): e_2<Map<String, String>>

    @POST("api/usercenter/onlineOutline")
    fun onlineOutline(@Body body: Map<String, String>): e_2<Any>

    @POST("api/user/activeRecord")
    fun recordActiveTime(): e_2<Any>

    @POST("api/share/shareRecord")
    fun shareRecord(@Body params: Map<String, String>): e_2<Any>

    @POST("api/banner/queryList")
    fun queryBannerList(): e_2<List<BannerItemModel>>

    /**
     * Color, experience, level, point and right lists come from separate paths; experience and
     * point share MemberPointItem, while level and right share MemberUpdateItem.
     */
    @POST("api/member/queryMemColorList")
    fun queryMemberColorList(): e_2<List<ColorPickerModel>>

    @POST("api/member/queryMemExpList")
    fun queryMemberExpList(): e_2<List<MemberPointItem>>

    @POST("api/member/queryMemLevelList")
    fun queryMemberLevelList(): e_2<List<MemberUpdateItem>>

    @POST("api/member/queryMemPointList")
    fun queryMemberPointList(): e_2<List<MemberPointItem>>

    @POST("api/member/queryMemRightList")
    fun queryMemberRightList(): e_2<List<MemberUpdateItem>>

    /**
     * saveMemberExp, saveMemberPoint and saveMemberRight all send ColorListSubmitModel; only the
     * path differs between them.
     */
    @POST("api/member/saveMemberExp")
    fun saveMemberExp(@Body body: ColorListSubmitModel): e_2<Any>

    @POST("api/member/saveMemberPoint")
    fun saveMemberPoint(@Body body: ColorListSubmitModel): e_2<Any>

    @POST("api/member/saveMemberRight")
    fun saveMemberRight(@Body body: ColorListSubmitModel): e_2<Any>

    @POST("api/usercenter/inhotOuthot")
    fun toggleHotStatus(@Body body: Map<String, String>): e_2<Any>

    /**
     * Reached through ApiClient.getUserContributions; it takes the same AppContentListParam and
     * returns the same ContributionList as getContentList.
     */
    @POST("api/sysdemmanager/contentManager")
    fun getContentManager(@Body body: AppContentListParam): e_2<ContributionList>

    @POST("api/sysdemmanager/audit")
    fun auditSubmit(@Body body: AuditSubModel): e_2<Any>

    @POST("api/sign/queryCourseSignPeople")
    fun queryCourseSignPeople(@Body body: Map<String, String>): e_2<CourseSignOutList>

    @POST("api/sign/queryCourseSignList")
    fun queryCourseSignList(): e_2<List<CourseItem>>

    @POST("api/sign/updateStatus")
    fun updateSignStatus(@Body body: Map<String, String>): e_2<Any>

    /**
     * Reached through ApiClient.deleteHistory, with ids wrapped in DeleteHistoryIds rather than a
     * map.
     */
    @POST("api/usercenter/deleteHistory")
    fun deleteHistory(@Body body: DeleteHistoryIds): e_2<Any>

    @POST("api/msg/newestMsg")
    fun getNewestMsg(): e_2<NewestMsg>
}
