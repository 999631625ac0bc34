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
import r.z.o_2

interface ApiService {

    @o_2("api/category/categoryList")
    fun getCategoryList(): e_2<CategoryList>

    @o_2("api/indexContent/searchPage")
    fun getSearchPage(): e_2<SearchTags>

    @o_2("api/indexContent/indexList")
    fun getIndexList(@r.z.a body: IndexContentDetailParam): e_2<IndexContentDetails>

    @o_2("api/usercheckin/userClock")
    fun clockIn(): e_2<Any>

    @o_2("api/userdiary/diaryList")
    fun getDiaryList(@r.z.a body: Map<String, String>): e_2<List<DiaryListItem>>

    @o_2("api/user/login")
    fun login(@r.z.a body: LoginSubmit): e_2<UserBean>

    @o_2("api/user/registUser")
    fun registerUser(@r.z.a body: RegisterSubmit): e_2<Any>

    @o_2("api/verifyCode/getCode")
    fun getCode(@r.z.a body: GetCodeSubmit): e_2<Any>

    @o_2("api/verifyCode/checkMsg")
    fun checkMsg(@r.z.a body: RegisterSubmit): e_2<Any>

    @o_2("api/verifyCode/checkResetMsg")
    fun checkResetMsg(@r.z.a body: RegisterSubmit): e_2<Any>

    @o_2("api/verifyCode/getResetCode")
    fun getResetCode(@r.z.a body: GetCodeSubmit): e_2<Any>

    @o_2("api/user/resetPassword")
    fun resetPassword(@r.z.a body: RegisterSubmit): e_2<Any>

    @o_2("api/version/checkUpdate")
    fun checkUpdate(@r.z.a body: Map<String, String>): e_2<VersionModel>

    @o_2("api/indexContent/contentDetail")
    fun getContentDetail(@r.z.a body: ContentDetailParam): e_2<IndexContentDetailsItem>

    @o_2("api/indexContent/contentStatus")
    fun getContentStatus(@r.z.a body: ContentDetailParam): e_2<ContentStatusModel>

    @o_2("api/indexContent/deleteSearchHistory")
    fun deleteSearchHistory(): e_2<Any>

    @o_2("api/indexContent/froumList")
    fun getForumList(): e_2<ForumList>

    @o_2("api/usercenter/contentList")
    fun getContentList(@r.z.a body: AppContentListParam): e_2<ContributionList>

    @o_2("api/usercenter/contentDetail")
    fun getUserContentDetail(@r.z.a body: Map<String, String>): e_2<PublishSubmitModel>

    @o_2("api/usercenter/lableListAll")
    fun getLabelListAll(): e_2<LableList>

    @o_2("api/usercenter/userDetail")
    fun getUserDetail(): e_2<UserDetailModel>

    @o_2("api/usercenter/myFavor")
    fun getMyFavor(@r.z.a body: ListPagerParam): e_2<FavorList>

    @o_2("api/usercenter/myHistory")
    fun getMyHistory(@r.z.a body: ListPagerParam): e_2<HistoryList>

    @o_2("api/usercenter/friendList")
    fun getFriendList(@r.z.a body: ListPagerParam): e_2<FriendList>

    @o_2("api/usercenter/infoStatistics")
    fun getInfoStatistics(): e_2<InfoStatisticsModel>

    @o_2("api/usercenter/publishContent")
    fun publishContent(@r.z.a body: PublishSubmitModel): e_2<Any>

    @o_2("api/usercenter/contentUpdate")
    fun updateContent(@r.z.a body: PublishSubmitModel): e_2<Any>

    @o_2("api/usercenter/updateUserDetail")
    fun updateUserDetail(@r.z.a body: UserDetailModel): e_2<String>

    @o_2("api/usercenter/keywordRecommend")
    fun getKeywordRecommend(@r.z.a body: Map<String, String>): e_2<RecommendList>

    @o_2("api/usercenter/deleteContent")
    fun deleteContent(@r.z.a body: Map<String, String>): e_2<Any>

    @o_2("api/msg/msgList")
    fun getMsgList(@r.z.a body: MessageListParam): e_2<MessageItemModel>

    @o_2("api/msg/unreadMsgCount")
    fun getUnreadMsgCount(): e_2<UnreadMsgCount>

    @o_2("api/indexContent/makeFavor")
    fun makeFavor(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/indexContent/commentAllList")
    fun getCommentAllList(@r.z.a body: ContentDetailParam): e_2<ContentStatusModel>

    @o_2("api/indexContent/makeComment")
    fun makeComment(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/indexContent/makeFollow")
    fun makeFollow(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/qiniu/appCommonToken")
    fun getQiniuToken(): e_2<Map<String, String>>

    @o_2("/api/userdiary/saveDiary")
    fun saveDiary(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/userdiary/queryDiaryById")
    fun queryDiaryById(@r.z.a body: Map<String, String>): e_2<ObservationDetail>

    @o_2("api/userdiary/updateDiary")
    fun updateDiary(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/userdiary/deleteDiary")
    fun deleteDiary(@r.z.a body: Map<String, String>): e_2<Any>

    @o_2("api/share/contentEncodeDetail")
    fun getContentEncodeDetail(@r.z.a body: Map<String, String>): e_2<ShareModel>

    @o_2("api/indexContent/makeThumbsUp")
    fun makeThumbsUp(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/indexContent/createViewHistory")
    fun createViewHistory(@r.z.a body: ContentDetailParam): e_2<Any>

    @o_2("api/dynamic/list")
    fun getDynamicList(@r.z.a body: DynamicListParam): e_2<DynamicList>

    @o_2("api/usercenter/myDynamiclist")
    fun getMyDynamicList(@r.z.a body: DynamicListParam): e_2<DynamicList>

    @o_2("api/dynamic/getStatus")
    fun getDynamicStatus(@r.z.a body: ContentDetailParam): e_2<ContentStatusModel>

    @o_2("api/usercenter/deleteDynamic")
    fun deleteDynamic(@r.z.a body: Map<String, Long>): e_2<Any>

    @o_2("api/user/loginOut")
    fun loginOut(): e_2<Any>

    @o_2("api/usercheckin/queryList")
    fun queryCheckinList(@r.z.a body: ListPagerParam): e_2<DiaryList>

    @o_2("api/course/queryList")
    fun queryCourseList(): e_2<List<CourseItem>>

    @o_2("api/course/queryCourseById")
    fun queryCourseById(@r.z.a body: Map<String, String>): e_2<CourseDetail>

    @o_2("api/course/courseSign")
    fun courseSign(@r.z.a body: CourseSignModel): e_2<Any>

    @o_2("api/report/queryReportList")
    fun queryReportList(): e_2<List<TiOffItem>>

    @o_2("api/report/saveUserReport")
    fun saveUserReport(@r.z.a body: TipOffSubmitModel): e_2<Any>

    @o_2("api/menu/queryMenuList")
    fun queryMenuList(): e_2<List<MenuItem>>

    @o_2("api/customer/queryCustomerUrl")
    fun queryCustomerUrl(): e_2<Map<String, String>>

    @o_2("api/usercenter/onlineOutline")
    fun onlineOutline(@r.z.a body: Map<String, String>): e_2<Any>

    @o_2("api/user/activeRecord")
    fun recordActiveTime(): e_2<Any>

    @o_2("api/share/shareRecord")
    fun shareRecord(@r.z.a params: Map<String, String>): e_2<Any>

    @o_2("api/banner/queryList")
    fun queryBannerList(): e_2<List<BannerItemModel>>

    @o_2("api/member/queryMemColorList")
    fun queryMemberColorList(): e_2<List<ColorPickerModel>>

    @o_2("api/member/queryMemExpList")
    fun queryMemberExpList(): e_2<List<MemberPointItem>>

    @o_2("api/member/queryMemLevelList")
    fun queryMemberLevelList(): e_2<List<MemberUpdateItem>>

    @o_2("api/member/queryMemPointList")
    fun queryMemberPointList(): e_2<List<MemberPointItem>>

    @o_2("api/member/queryMemRightList")
    fun queryMemberRightList(): e_2<List<MemberUpdateItem>>

    @o_2("api/member/saveMemberExp")
    fun saveMemberExp(@r.z.a body: ColorListSubmitModel): e_2<Any>

    @o_2("api/member/saveMemberPoint")
    fun saveMemberPoint(@r.z.a body: ColorListSubmitModel): e_2<Any>

    @o_2("api/member/saveMemberRight")
    fun saveMemberRight(@r.z.a body: ColorListSubmitModel): e_2<Any>

    @o_2("api/usercenter/inhotOuthot")
    fun toggleHotStatus(@r.z.a body: Map<String, String>): e_2<Any>

    @o_2("api/sysdemmanager/contentManager")
    fun getContentManager(@r.z.a body: AppContentListParam): e_2<ContributionList>

    @o_2("api/sysdemmanager/audit")
    fun auditSubmit(@r.z.a body: AuditSubModel): e_2<Any>

    @o_2("api/sign/queryCourseSignPeople")
    fun queryCourseSignPeople(@r.z.a body: Map<String, String>): e_2<CourseSignOutList>

    @o_2("api/sign/queryCourseSignList")
    fun queryCourseSignList(): e_2<List<CourseItem>>

    @o_2("api/sign/updateStatus")
    fun updateSignStatus(@r.z.a body: Map<String, String>): e_2<Any>

    @o_2("api/usercenter/deleteHistory")
    fun deleteHistory(@r.z.a body: DeleteHistoryIds): e_2<Any>

    @o_2("api/msg/newestMsg")
    fun getNewestMsg(): e_2<NewestMsg>
}
