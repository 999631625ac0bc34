/*
 * Describes the VideoDbModel entity to ObjectBox: its class, names, entity id, id property and all
 * stored properties. VideoDbModelCursor takes its property ids from the Property constants here,
 * and the store reaches the cursor factory and id getter through the interface methods. Static
 * fields initialize in textual order, so instance exists before the Property constants that name
 * it as their owner.
 */
package com.brivofen.ioc.ui.detail.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 实体属性
 */

public final class VideoDbModel_ implements EntityInfo<VideoDbModel> {

    public static final Class<VideoDbModel> entityClass = VideoDbModel.class;
    public static final CursorFactory<VideoDbModel> cursorFactory = new VideoDbModelCursor.Factory();
    public final static VideoDbModelIdGetter idGetter = new VideoDbModelIdGetter();
    public final static VideoDbModel_ instance = new VideoDbModel_();

    /**
     * Arguments are owner, ordinal within this entity, property id used by the cursor, Java type
     * and name; ordinals and ids differ, e.g. isChecked is ordinal 0 but id 8, so the cursor must
     * use the id.
     */
    public static final Property<VideoDbModel> isCheckedProperty = new Property<>(instance, 0, 8, Boolean.TYPE, "isChecked");

    /**
     * The extra true flag and database name mark mId as the id property, which getIdProperty
     * returns and the cursor passes as the put key.
     */
    public static final Property<VideoDbModel> mIdProperty = new Property<>(instance, 1, 1, Long.TYPE, "mId", true, "mId");

    public static final Property<VideoDbModel> downloadTaskIdProperty = new Property<>(instance, 2, 9, Integer.TYPE, "downloadTaskId");

    public static final Property<VideoDbModel> fileSizeProperty = new Property<>(instance, 3, 11, Integer.TYPE, "fileSize");

    public static final Property<VideoDbModel> cacheSizeProperty = new Property<>(instance, 4, 12, Integer.TYPE, "cacheSize");

    public static final Property<VideoDbModel> statusProperty = new Property<>(instance, 5, 2, Integer.TYPE, "status");

    public static final Property<VideoDbModel> filePathProperty = new Property<>(instance, 6, 10, String.class, "filePath");

    public static final Property<VideoDbModel> contentIdProperty = new Property<>(instance, 7, 3, Long.TYPE, "contentId");

    public static final Property<VideoDbModel> contentTypeProperty = new Property<>(instance, 8, 4, Integer.TYPE, "contentType");

    public static final Property<VideoDbModel> videoUrlProperty = new Property<>(instance, 9, 5, String.class, "videoUrl");

    public static final Property<VideoDbModel> titleProperty = new Property<>(instance, 10, 6, String.class, "title");

    public static final Property<VideoDbModel> coverImgUrlProperty = new Property<>(instance, 11, 7, String.class, "coverImgUrl");

    public static final Property<VideoDbModel>[] allProperties;

    static {
        // Listed by ordinal from 0 to 11, so each property's array position equals its ordinal; a
        // new property needs both a constant and an entry here.
        allProperties = new Property[]{isCheckedProperty, mIdProperty, downloadTaskIdProperty, fileSizeProperty, cacheSizeProperty,
                statusProperty, filePathProperty, contentIdProperty, contentTypeProperty,
                videoUrlProperty, titleProperty, coverImgUrlProperty};
    }

    @Override
    public final IdGetter<VideoDbModel> getIdGetter() {
        return idGetter;
    }

    @Override
    public final Property<VideoDbModel>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final Class<VideoDbModel> getEntityClass() {
        return VideoDbModel.class;
    }

    @Override
    public final String getEntityName() {
        // Entity name and database name are the same literal as the class name, so renaming the
        // class does not change them.
        return "VideoDbModel";
    }

    @Override
    public final String getDbName() {
        return "VideoDbModel";
    }

    @Override
    public final Property<VideoDbModel> getIdProperty() {
        return mIdProperty;
    }

    @Override
    public final CursorFactory<VideoDbModel> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final int getEntityId() {
        return 2;
    }


    public static final class VideoDbModelIdGetter implements IdGetter<VideoDbModel> {
        @Override
        public long getId(VideoDbModel object) {
            // Reads mId directly, the same field the cursor sets after each put.
            return object.getMId();
        }
    }
}
