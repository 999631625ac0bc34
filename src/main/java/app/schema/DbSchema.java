/*
 * Builds the ObjectBox model as bytes for two entities, UserBean with 25 properties and
 * VideoDbModel with 12, and wraps it in a BoxStoreBuilder. createSchemaDb sets the model-wide last
 * ids and then calls each add method in turn. Each add method opens an entity, gives it an id and
 * uid, declares its properties with id, uid and flags, and closes it with entityDone before the
 * next one starts. builder() then registers the generated UserBean_ and VideoDbModel_ info objects
 * alongside those bytes.
 */
package app.schema;

import com.brivofen.ioc.ui.detail.model.VideoDbModel_;
import com.brivofen.ioc.ui.login_register.UserBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Builds the schema bytes and hands them to builder(); both entity blocks below must be added
 * before build() is called.
 */
public class DbSchema {
    /**
     * The pair given to lastEntityId is the same id and uid that addVideoDbModelTable assigns to
     * VideoDbModel, which has the higher of the two entity ids (1 and 2). Adding a third entity
     * means raising this pair to match it.
     */
    public static byte[] createSchemaDb() {
        ModelBuilder schemaDb = new ModelBuilder();
        // highest entity id and its uid
        schemaDb.lastEntityId(2, 299771550293285605L);
        // Neither entity declares an index or a relation, and both of these last-id pairs are
        // given as zero.
        schemaDb.lastIndexId(0, 0L);
        schemaDb.lastRelationId(0, 0L);

        // UserBean is registered before VideoDbModel. Each add method ends with entityDone, so the
        // builder is free for the next entity call.
        addUserBeanTable(schemaDb);
        addVideoDbModelTable(schemaDb);

        // build() returns the finished model as a byte array, which builder() hands straight to
        // the BoxStoreBuilder constructor.
        return schemaDb.build();
    }

    // Registers the UserBean entity and its properties (name, type code, id, uid, flags)
    public static void addUserBeanTable(ModelBuilder schemaDb) {
        // UserBean takes entity id 1. Its properties are declared in id order, from 1 through 25,
        // with no gaps.
        ModelBuilder.EntityBuilder userBeanEntity = schemaDb.entity("UserBean");
        // The pair passed to lastPropertyId repeats the id and uid of the last property, username (25), so it
        // must follow if that property changes.
        userBeanEntity.id(1, 1006344895927840436L);
        userBeanEntity.lastPropertyId(25, 1936793259540910236L);
        // USE_NO_ARG_CONSTRUCTOR tells ObjectBox to create UserBean objects through a no-argument
        // constructor.
        userBeanEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // mId is the only property here flagged ID. Other numeric properties pass NOT_NULL, and
        // string properties pass no flag at all.
        ModelBuilder.PropertyBuilder mIdProperty = userBeanEntity.property("mId", PropertyType.Long);
        mIdProperty.id(1, 7544946089884049512L);
        mIdProperty.flags(PropertyFlags.ID);
        userBeanEntity.property("birthday", PropertyType.String).id(2, 8408419252197818415L);
        userBeanEntity.property("appLoginTime", PropertyType.String).id(3, 6688609838331965410L);
        ModelBuilder.PropertyBuilder createUserIdProperty = userBeanEntity.property("createUserId", PropertyType.Long);
        createUserIdProperty.id(4, 5031509500462003300L);
        createUserIdProperty.flags(PropertyFlags.NOT_NULL);
        userBeanEntity.property("salt", PropertyType.String).id(5, 1371472714364662228L);
        ModelBuilder.PropertyBuilder levelProperty = userBeanEntity.property("level", PropertyType.Int);
        levelProperty.id(6, 3724813740955755401L);
        levelProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder ipProperty = userBeanEntity.property("ip", PropertyType.Int);
        ipProperty.id(7, 4532447477292746763L);
        ipProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder sexProperty = userBeanEntity.property("sex", PropertyType.Int);
        sexProperty.id(8, 5605548059736784010L);
        sexProperty.flags(PropertyFlags.NOT_NULL);
        userBeanEntity.property("adminLoginTime", PropertyType.String).id(9, 3228975609207913331L);
        userBeanEntity.property("mobile", PropertyType.String).id(10, 8698648451704883730L);
        ModelBuilder.PropertyBuilder modifyUserIdProperty = userBeanEntity.property("modifyUserId", PropertyType.Long);
        modifyUserIdProperty.id(11, 5342896908300051208L);
        modifyUserIdProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder typeProperty = userBeanEntity.property("type", PropertyType.Int);
        typeProperty.id(12, 3676776358353345952L);
        typeProperty.flags(PropertyFlags.NOT_NULL);
        userBeanEntity.property("pushToken", PropertyType.String).id(13, 5210935204508331841L);
        userBeanEntity.property("adminLogoutTime", PropertyType.String).id(14, 3367320762346677160L);
        userBeanEntity.property("userToken", PropertyType.String).id(15, 7249311017386102577L);
        userBeanEntity.property("password", PropertyType.String).id(16, 8255991992412479468L);
        userBeanEntity.property("modifyTime", PropertyType.String).id(17, 371537205081975105L);
        userBeanEntity.property("headImgUrl", PropertyType.String).id(18, 2137827021290179005L);
        userBeanEntity.property("createTime", PropertyType.String).id(19, 8041605851269550317L);
        userBeanEntity.property("nickname", PropertyType.String).id(20, 1166617408738683183L);
        userBeanEntity.property("appLogoutTime", PropertyType.String).id(21, 7094742023348040370L);
        ModelBuilder.PropertyBuilder idProperty = userBeanEntity.property("id", PropertyType.Long);
        idProperty.id(22, 1228780763919794942L);
        idProperty.flags(PropertyFlags.NOT_NULL);
        userBeanEntity.property("introduction", PropertyType.String).id(23, 6717549593667359435L);
        ModelBuilder.PropertyBuilder statusProperty = userBeanEntity.property("status", PropertyType.Int);
        statusProperty.id(24, 2084479756795469636L);
        statusProperty.flags(PropertyFlags.NOT_NULL);
        // Same id and uid as passed to lastPropertyId above; keep these in step.
        userBeanEntity.property("username", PropertyType.String).id(25, 1936793259540910236L);
        // entityDone finishes UserBean, so the next schemaDb.entity call starts a new entity.
        userBeanEntity.entityDone();
    }

    // Registers the VideoDbModel entity and its properties (name, type code, id, uid, flags)
    public static void addVideoDbModelTable(ModelBuilder schemaDb) {
        ModelBuilder.EntityBuilder videoEntity = schemaDb.entity("VideoDbModel");
        // VideoDbModel takes entity id 2, and this is the pair that createSchemaDb repeats in
        // lastEntityId.
        videoEntity.id(2, 299771550293285605L);
        // lastPropertyId names cacheSize (id 12), the highest property id here, even though
        // properties are not declared in id order. isChecked (8) comes first, and videoUrl, title
        // and coverImgUrl (5 to 7) come last.
        videoEntity.lastPropertyId(12, 1573427754402429654L);
        videoEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // isChecked is the only Bool property. Like the numeric properties it carries NOT_NULL,
        // while the four String properties carry no flags.
        ModelBuilder.PropertyBuilder isCheckedProperty = videoEntity.property("isChecked", PropertyType.Bool);
        isCheckedProperty.id(8, 3962039285762848344L);
        isCheckedProperty.flags(PropertyFlags.NOT_NULL);
        // As in UserBean, mId alone carries the ID flag.
        ModelBuilder.PropertyBuilder mIdProperty = videoEntity.property("mId", PropertyType.Long);
        mIdProperty.id(1, 4434290647477927955L);
        mIdProperty.flags(PropertyFlags.ID);
        ModelBuilder.PropertyBuilder downloadTaskIdProperty = videoEntity.property("downloadTaskId", PropertyType.Int);
        downloadTaskIdProperty.id(9, 7860085393075774841L);
        downloadTaskIdProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder fileSizeProperty = videoEntity.property("fileSize", PropertyType.Int);
        fileSizeProperty.id(11, 7528433648931790948L);
        fileSizeProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder cacheSizeProperty = videoEntity.property("cacheSize", PropertyType.Int);
        // These are the same id and uid as the lastPropertyId pair above, so keep them in step if
        // cacheSize changes.
        cacheSizeProperty.id(12, 1573427754402429654L);
        cacheSizeProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder statusProperty = videoEntity.property("status", PropertyType.Int);
        statusProperty.id(2, 1256713686522403215L);
        statusProperty.flags(PropertyFlags.NOT_NULL);
        videoEntity.property("filePath", PropertyType.String).id(10, 8469306176211026011L);
        ModelBuilder.PropertyBuilder contentIdProperty = videoEntity.property("contentId", PropertyType.Long);
        contentIdProperty.id(3, 748636206139366880L);
        contentIdProperty.flags(PropertyFlags.NOT_NULL);
        ModelBuilder.PropertyBuilder contentTypeProperty = videoEntity.property("contentType", PropertyType.Int);
        contentTypeProperty.id(4, 4954369972889397751L);
        contentTypeProperty.flags(PropertyFlags.NOT_NULL);
        videoEntity.property("videoUrl", PropertyType.String).id(5, 1512485006806142757L);
        videoEntity.property("title", PropertyType.String).id(6, 2847253238241846437L);
        videoEntity.property("coverImgUrl", PropertyType.String).id(7, 455847849593853107L);
        videoEntity.entityDone();
    }

    /**
     * Each call rebuilds the model bytes and returns a new, unbuilt BoxStoreBuilder, so the caller
     * can set further options before building the store. The two entity registrations follow the
     * same UserBean-then-VideoDbModel order as the model.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(createSchemaDb());
        storeBuilder.entity(UserBean_.__INSTANCE);
        storeBuilder.entity(VideoDbModel_.instance);
        return storeBuilder;
    }
}
