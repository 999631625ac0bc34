package app.schema;

import com.brivofen.ioc.ui.detail.model.VideoDbModel_;
import com.brivofen.ioc.ui.login_register.UserBean_;

import g.b.c;
import g.b.f_2;

/**
 * Builds the schema bytes and hands them to builder(); both entity blocks below must be added
 * before a() is called.
 */
public class DbSchema {
    public static byte[] createSchemaDb() {
        f_2 schemaDb = new f_2();
        // highest entity id and its uid
        schemaDb.d(2, 299771550293285605L);
        schemaDb.e(0, 0L);
        schemaDb.f(0, 0L);

        // UserBean is added before VideoDbModel, in the same order builder() registers UserBean_
        // and VideoDbModel_.
        addUserBeanTable(schemaDb);
        addVideoDbModelTable(schemaDb);

        return schemaDb.a();
    }

    // Registers the UserBean entity and its properties (name, type code, id, uid, flags)
    public static void addUserBeanTable(f_2 schemaDb) {
        f_2.a userBeanEntity = schemaDb.c("UserBean");
        // The pair passed to f repeats the id and uid of the last property, username (25), so it
        // must follow if that property changes.
        userBeanEntity.e(1, 1006344895927840436L);
        userBeanEntity.f(25, 1936793259540910236L);
        userBeanEntity.d(1);
        // mId is the only property here flagged with 1. Other numeric properties pass 4, and
        // string properties pass no flag at all.
        f_2.b mIdProperty = userBeanEntity.g("mId", 6);
        mIdProperty.d(1, 7544946089884049512L);
        mIdProperty.c(1);
        userBeanEntity.g("birthday", 9).d(2, 8408419252197818415L);
        userBeanEntity.g("appLoginTime", 9).d(3, 6688609838331965410L);
        f_2.b createUserIdProperty = userBeanEntity.g("createUserId", 6);
        createUserIdProperty.d(4, 5031509500462003300L);
        createUserIdProperty.c(4);
        userBeanEntity.g("salt", 9).d(5, 1371472714364662228L);
        f_2.b levelProperty = userBeanEntity.g("level", 5);
        levelProperty.d(6, 3724813740955755401L);
        levelProperty.c(4);
        f_2.b ipProperty = userBeanEntity.g("ip", 5);
        ipProperty.d(7, 4532447477292746763L);
        ipProperty.c(4);
        f_2.b sexProperty = userBeanEntity.g("sex", 5);
        sexProperty.d(8, 5605548059736784010L);
        sexProperty.c(4);
        userBeanEntity.g("adminLoginTime", 9).d(9, 3228975609207913331L);
        userBeanEntity.g("mobile", 9).d(10, 8698648451704883730L);
        f_2.b modifyUserIdProperty = userBeanEntity.g("modifyUserId", 6);
        modifyUserIdProperty.d(11, 5342896908300051208L);
        modifyUserIdProperty.c(4);
        f_2.b typeProperty = userBeanEntity.g("type", 5);
        typeProperty.d(12, 3676776358353345952L);
        typeProperty.c(4);
        userBeanEntity.g("pushToken", 9).d(13, 5210935204508331841L);
        userBeanEntity.g("adminLogoutTime", 9).d(14, 3367320762346677160L);
        userBeanEntity.g("userToken", 9).d(15, 7249311017386102577L);
        userBeanEntity.g("password", 9).d(16, 8255991992412479468L);
        userBeanEntity.g("modifyTime", 9).d(17, 371537205081975105L);
        userBeanEntity.g("headImgUrl", 9).d(18, 2137827021290179005L);
        userBeanEntity.g("createTime", 9).d(19, 8041605851269550317L);
        userBeanEntity.g("nickname", 9).d(20, 1166617408738683183L);
        userBeanEntity.g("appLogoutTime", 9).d(21, 7094742023348040370L);
        f_2.b idProperty = userBeanEntity.g("id", 6);
        idProperty.d(22, 1228780763919794942L);
        idProperty.c(4);
        userBeanEntity.g("introduction", 9).d(23, 6717549593667359435L);
        f_2.b statusProperty = userBeanEntity.g("status", 5);
        statusProperty.d(24, 2084479756795469636L);
        statusProperty.c(4);
        // Same id and uid as passed to f above; keep these in step.
        userBeanEntity.g("username", 9).d(25, 1936793259540910236L);
        userBeanEntity.c();
    }

    // Registers the VideoDbModel entity and its properties (name, type code, id, uid, flags)
    public static void addVideoDbModelTable(f_2 schemaDb) {
        f_2.a videoEntity = schemaDb.c("VideoDbModel");
        videoEntity.e(2, 299771550293285605L);
        // The pair repeats cacheSize's id 12 and uid, the highest property id in this entity.
        videoEntity.f(12, 1573427754402429654L);
        videoEntity.d(1);
        f_2.b isCheckedProperty = videoEntity.g("isChecked", 1);
        isCheckedProperty.d(8, 3962039285762848344L);
        isCheckedProperty.c(4);
        // As in UserBean, mId alone carries flag 1.
        f_2.b mIdProperty = videoEntity.g("mId", 6);
        mIdProperty.d(1, 4434290647477927955L);
        mIdProperty.c(1);
        f_2.b downloadTaskIdProperty = videoEntity.g("downloadTaskId", 5);
        downloadTaskIdProperty.d(9, 7860085393075774841L);
        downloadTaskIdProperty.c(4);
        f_2.b fileSizeProperty = videoEntity.g("fileSize", 5);
        fileSizeProperty.d(11, 7528433648931790948L);
        fileSizeProperty.c(4);
        f_2.b cacheSizeProperty = videoEntity.g("cacheSize", 5);
        cacheSizeProperty.d(12, 1573427754402429654L);
        cacheSizeProperty.c(4);
        f_2.b statusProperty = videoEntity.g("status", 5);
        statusProperty.d(2, 1256713686522403215L);
        statusProperty.c(4);
        videoEntity.g("filePath", 9).d(10, 8469306176211026011L);
        f_2.b contentIdProperty = videoEntity.g("contentId", 6);
        contentIdProperty.d(3, 748636206139366880L);
        contentIdProperty.c(4);
        f_2.b contentTypeProperty = videoEntity.g("contentType", 5);
        contentTypeProperty.d(4, 4954369972889397751L);
        contentTypeProperty.c(4);
        videoEntity.g("videoUrl", 9).d(5, 1512485006806142757L);
        videoEntity.g("title", 9).d(6, 2847253238241846437L);
        videoEntity.g("coverImgUrl", 9).d(7, 455847849593853107L);
        videoEntity.c();
    }

    /**
     * The schema bytes are built first and passed to the constructor, and the two generated entity
     * classes are then added in schema order.
     */
    public static c builder() {
        c storeBuilder = new c(createSchemaDb());
        storeBuilder.f(UserBean_.__INSTANCE);
        storeBuilder.f(VideoDbModel_.instance);
        return storeBuilder;
    }
}
