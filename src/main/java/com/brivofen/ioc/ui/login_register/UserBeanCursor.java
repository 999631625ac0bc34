/*
 * Turns a UserBean into the native ObjectBox put calls. The static block copies each property id
 * from UserBean_, and put reads the entity's getters and sends their values in batches: four calls
 * of four strings each, then two calls of four numbers each. The first batch opens the put with
 * flag 1. The last batch carries the entity's mId with flag 2 and returns the stored id, which put
 * writes back into the entity. Factory gives ObjectBox, through UserBean_, a way to build this
 * cursor for a transaction.
 */
package com.brivofen.ioc.ui.login_register;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes {@link UserBean} entities.
 */
public final class UserBeanCursor extends Cursor<UserBean> {
    /**
     * Property ids copied from UserBean_ once at class load. Every write in put relies on them
     * matching the ids declared there.
     */
    public static final int __ID_birthday;
    public static final int __ID_appLoginTime;
    public static final int __ID_createUserId;
    public static final int __ID_salt;
    public static final int __ID_level;
    public static final int __ID_ip;
    public static final int __ID_sex;
    public static final int __ID_adminLoginTime;
    public static final int __ID_mobile;
    public static final int __ID_modifyUserId;
    public static final int __ID_type;
    public static final int __ID_pushToken;
    public static final int __ID_adminLogoutTime;
    public static final int __ID_userToken;
    public static final int __ID_password;
    public static final int __ID_modifyTime;
    public static final int __ID_headImgUrl;
    public static final int __ID_createTime;
    public static final int __ID_nickname;
    public static final int __ID_appLogoutTime;
    public static final int __ID_id;
    public static final int __ID_introduction;
    public static final int __ID_status;
    public static final int __ID_username;

    static {
        UserBean_.UserBeanIdGetter idGetter = UserBean_.__ID_GETTER;
        // Each id is the third argument of the matching Property in UserBean_; for example,
        // birthday is declared there with id 2, so __ID_birthday becomes 2.
        __ID_birthday = UserBean_.birthday.id;
        __ID_appLoginTime = UserBean_.appLoginTime.id;
        __ID_createUserId = UserBean_.createUserId.id;
        __ID_salt = UserBean_.salt.id;
        __ID_level = UserBean_.level.id;
        __ID_ip = UserBean_.ip.id;
        __ID_sex = UserBean_.sex.id;
        __ID_adminLoginTime = UserBean_.adminLoginTime.id;
        __ID_mobile = UserBean_.mobile.id;
        __ID_modifyUserId = UserBean_.modifyUserId.id;
        __ID_type = UserBean_.type.id;
        __ID_pushToken = UserBean_.pushToken.id;
        __ID_adminLogoutTime = UserBean_.adminLogoutTime.id;
        __ID_userToken = UserBean_.userToken.id;
        __ID_password = UserBean_.password.id;
        __ID_modifyTime = UserBean_.modifyTime.id;
        __ID_headImgUrl = UserBean_.headImgUrl.id;
        __ID_createTime = UserBean_.createTime.id;
        __ID_nickname = UserBean_.nickname.id;
        __ID_appLogoutTime = UserBean_.appLogoutTime.id;
        __ID_id = UserBean_.id.id;
        __ID_introduction = UserBean_.introduction.id;
        __ID_status = UserBean_.status.id;
        __ID_username = UserBean_.username.id;
    }

    /**
     * Passing UserBean_.__INSTANCE gives the base Cursor the entity's metadata; Factory is the
     * caller that supplies the transaction and the native cursor handle.
     */
    public UserBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserBean_.__INSTANCE, boxStore);
    }

    @Override
    protected final long getId(UserBean entity) {
        // Delegates to the shared id getter, which reads mId, so getId and put agree on which
        // field holds the object id.
        return UserBean_.__ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties of the entity; a null string is passed with property id 0.
     */
    @Override
    public final long put(UserBean entity) {
        // Strings go four per collect400000 call. A null value keeps its slot but swaps the real
        // id for 0, so that slot carries no property; for example, a null birthday is sent with id
        // 0 instead of 2.
        String birthday = entity.getBirthday();
        int birthdayId = birthday != null ? __ID_birthday : 0;
        String appLoginTime = entity.getAppLoginTime();
        int appLoginTimeId = appLoginTime != null ? __ID_appLoginTime : 0;
        String salt = entity.getSalt();
        int saltId = salt != null ? __ID_salt : 0;
        String adminLoginTime = entity.getAdminLoginTime();
        int adminLoginTimeId = adminLoginTime != null ? __ID_adminLoginTime : 0;
        // flag 1: first call of this put
        collect400000(cursor, 0L, 1,
                birthdayId, birthday, appLoginTimeId, appLoginTime, saltId, salt, adminLoginTimeId, adminLoginTime);

        String mobile = entity.getMobile();
        int mobileId = mobile != null ? __ID_mobile : 0;
        String pushToken = entity.getPushToken();
        int pushTokenId = pushToken != null ? __ID_pushToken : 0;
        String adminLogoutTime = entity.getAdminLogoutTime();
        int adminLogoutTimeId = adminLogoutTime != null ? __ID_adminLogoutTime : 0;
        String userToken = entity.getUserToken();
        int userTokenId = userToken != null ? __ID_userToken : 0;
        // The middle calls pass key 0 and flag 0, so they only add values to the put that flag 1
        // opened; the flag 1 call must come first and the flag 2 call last.
        collect400000(cursor, 0L, 0,
                mobileId, mobile, pushTokenId, pushToken, adminLogoutTimeId, adminLogoutTime, userTokenId, userToken);

        String password = entity.getPassword();
        int passwordId = password != null ? __ID_password : 0;
        String modifyTime = entity.getModifyTime();
        int modifyTimeId = modifyTime != null ? __ID_modifyTime : 0;
        String headImgUrl = entity.getHeadImgUrl();
        int headImgUrlId = headImgUrl != null ? __ID_headImgUrl : 0;
        String createTime = entity.getCreateTime();
        int createTimeId = createTime != null ? __ID_createTime : 0;
        collect400000(cursor, 0L, 0,
                passwordId, password, modifyTimeId, modifyTime, headImgUrlId, headImgUrl, createTimeId, createTime);

        String nickname = entity.getNickname();
        int nicknameId = nickname != null ? __ID_nickname : 0;
        String appLogoutTime = entity.getAppLogoutTime();
        int appLogoutTimeId = appLogoutTime != null ? __ID_appLogoutTime : 0;
        String introduction = entity.getIntroduction();
        int introductionId = introduction != null ? __ID_introduction : 0;
        String username = entity.getUsername();
        int usernameId = username != null ? __ID_username : 0;
        collect400000(cursor, 0L, 0,
                nicknameId, nickname, appLogoutTimeId, appLogoutTime, introductionId, introduction, usernameId, username);

        // Numeric properties always pass their real id because their getters return values that
        // cannot be null, and they go four per collect004000 call. The __ID_id slot is the
        // separate "id" property, not the object id mId.
        collect004000(cursor, 0L, 0,
                __ID_createUserId, entity.getCreateUserId(), __ID_modifyUserId, entity.getModifyUserId(),
                __ID_id, entity.getId(), __ID_level, entity.getLevel());

        // flag 2: last call, stores the entity and returns its assigned id
        long __assignedId = collect004000(cursor, entity.getMId(), 2,
                __ID_ip, entity.getIp(), __ID_sex, entity.getSex(), __ID_type, entity.getType(),
                __ID_status, entity.getStatus());

        // When mId was 0 the store assigns a new id; writing it back lets a later put of the same
        // object update that stored row instead of inserting another one.
        entity.setMId(__assignedId);

        return __assignedId;
    }

    /**
     * UserBean_ keeps one instance of this factory in __CURSOR_FACTORY and returns it from
     * getCursorFactory.
     */
    public static final class Factory implements CursorFactory<UserBean> {
        @Override
        public Cursor<UserBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserBeanCursor(tx, cursor, boxStore);
        }
    }
}
