/*
 * Describes the UserBean entity to ObjectBox: its class, names, entity id, id property and each
 * stored property with its position, id and Java type. The static Property fields are what
 * UserBeanCursor reads ids from and what queries can refer to. The fields are set in declaration
 * order, so __INSTANCE already exists when the static block passes it to every Property.
 * getIdProperty and the nested id getter both point at mId, and __CURSOR_FACTORY links this
 * metadata to UserBeanCursor.
 */
package com.brivofen.ioc.ui.login_register;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata and properties of {@link UserBean}.
 */
public final class UserBean_ implements EntityInfo<UserBean> {
    public static final Class<UserBean> entityClass = UserBean.class;
    /**
     * Static fields are set in textual order, so these four objects exist before the static block
     * below runs; moving __INSTANCE below that block would give each Property a null entity.
     */
    public static final CursorFactory<UserBean> __CURSOR_FACTORY = new UserBeanCursor.Factory();
    public static final UserBeanIdGetter __ID_GETTER = new UserBeanIdGetter();
    public static final UserBean_ __INSTANCE = new UserBean_();
    public static final Property<UserBean> mId;
    public static final Property<UserBean> birthday;
    public static final Property<UserBean> appLoginTime;
    public static final Property<UserBean> createUserId;
    public static final Property<UserBean> salt;
    public static final Property<UserBean> level;
    public static final Property<UserBean> ip;
    public static final Property<UserBean> sex;
    public static final Property<UserBean> adminLoginTime;
    public static final Property<UserBean> mobile;
    public static final Property<UserBean> modifyUserId;
    public static final Property<UserBean> type;
    public static final Property<UserBean> pushToken;
    public static final Property<UserBean> adminLogoutTime;
    public static final Property<UserBean> userToken;
    public static final Property<UserBean> password;
    public static final Property<UserBean> modifyTime;
    public static final Property<UserBean> headImgUrl;
    public static final Property<UserBean> createTime;
    public static final Property<UserBean> nickname;
    public static final Property<UserBean> appLogoutTime;
    public static final Property<UserBean> id;
    public static final Property<UserBean> introduction;
    public static final Property<UserBean> status;
    public static final Property<UserBean> username;
    public static final Property<UserBean>[] allProperties;

    static {
        Class longType = long.class;
        // For mId, position 0 and id 1 are followed by true, which marks it as the id property;
        // getIdProperty and UserBeanIdGetter both use this field.
        mId = new Property<>(__INSTANCE, 0, 1, longType, "mId", true, "mId");
        // In each remaining property, the second argument is its position in allProperties and the
        // third is the id UserBeanCursor copies; for example, birthday is at position 1 with id 2,
        // and each id is one more than its position.
        birthday = new Property<>(__INSTANCE, 1, 2, String.class, "birthday");
        appLoginTime = new Property<>(__INSTANCE, 2, 3, String.class, "appLoginTime");
        createUserId = new Property<>(__INSTANCE, 3, 4, longType, "createUserId");
        salt = new Property<>(__INSTANCE, 4, 5, String.class, "salt");
        Class intType = int.class;
        level = new Property<>(__INSTANCE, 5, 6, intType, "level");
        ip = new Property<>(__INSTANCE, 6, 7, intType, "ip");
        sex = new Property<>(__INSTANCE, 7, 8, intType, "sex");
        adminLoginTime = new Property<>(__INSTANCE, 8, 9, String.class, "adminLoginTime");
        mobile = new Property<>(__INSTANCE, 9, 10, String.class, "mobile");
        modifyUserId = new Property<>(__INSTANCE, 10, 11, longType, "modifyUserId");
        type = new Property<>(__INSTANCE, 11, 12, intType, "type");
        pushToken = new Property<>(__INSTANCE, 12, 13, String.class, "pushToken");
        adminLogoutTime = new Property<>(__INSTANCE, 13, 14, String.class, "adminLogoutTime");
        userToken = new Property<>(__INSTANCE, 14, 15, String.class, "userToken");
        password = new Property<>(__INSTANCE, 15, 16, String.class, "password");
        modifyTime = new Property<>(__INSTANCE, 16, 17, String.class, "modifyTime");
        headImgUrl = new Property<>(__INSTANCE, 17, 18, String.class, "headImgUrl");
        createTime = new Property<>(__INSTANCE, 18, 19, String.class, "createTime");
        nickname = new Property<>(__INSTANCE, 19, 20, String.class, "nickname");
        appLogoutTime = new Property<>(__INSTANCE, 20, 21, String.class, "appLogoutTime");
        // This "id" is an ordinary long column, separate from the object id mId; UserBeanCursor
        // writes it among the numeric values.
        id = new Property<>(__INSTANCE, 21, 22, longType, "id");
        introduction = new Property<>(__INSTANCE, 22, 23, String.class, "introduction");
        status = new Property<>(__INSTANCE, 23, 24, intType, "status");
        username = new Property<>(__INSTANCE, 24, 25, String.class, "username");
        // The array order follows the position numbers 0 to 24 given above, so index i in this
        // array holds the Property declared with position i.
        allProperties = new Property[]{mId, birthday, appLoginTime, createUserId, salt, level, ip, sex,
                adminLoginTime, mobile, modifyUserId, type, pushToken, adminLogoutTime, userToken, password,
                modifyTime, headImgUrl, createTime, nickname, appLogoutTime, id, introduction, status, username};
    }

    @Override
    public IdGetter<UserBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<UserBean>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<UserBean> getEntityClass() {
        return entityClass;
    }

    @Override
    public CursorFactory<UserBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Entity id 1 identifies UserBean in the store model and must stay stable for existing
        // data.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "UserBean";
    }

    @Override
    public String getDbName() {
        return "UserBean";
    }

    @Override
    public Property<UserBean> getIdProperty() {
        return mId;
    }

    /**
     * Reads the object id from mId; UserBeanCursor.getId and getIdGetter both use this single
     * shared instance.
     */
    public static final class UserBeanIdGetter implements IdGetter<UserBean> {
        @Override
        public long getId(UserBean object) {
            return object.getMId();
        }
    }
}
