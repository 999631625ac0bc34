/*
 * Writes VideoDbModel entities into an ObjectBox store through the native cursor handle. Property
 * ids are copied from the static Property objects in VideoDbModel_, so the two files must agree on
 * every id. A put splits one entity across three collect calls: first the string fields, then four
 * numeric fields, then a final call that carries the entity's own id and returns the stored id.
 * That id is written back into the entity. The nested Factory is what VideoDbModel_ hands to
 * ObjectBox so it can build this cursor for a given transaction.
 */
package com.brivofen.ioc.ui.detail.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox实体序列化类
 */
public final class VideoDbModelCursor extends Cursor<VideoDbModel> {
    /**
     * Each constant mirrors the id given in VideoDbModel_, for example status is 2 and isChecked
     * is 8; mId has no constant because its value travels as the key of the last collect call.
     */
    public final static int isCheckedPropertyId = VideoDbModel_.isCheckedProperty.id;
    public static final int downloadTaskIdPropertyId = VideoDbModel_.downloadTaskIdProperty.id;
    public static final int fileSizePropertyId = VideoDbModel_.fileSizeProperty.id;
    public static final int cacheSizePropertyId = VideoDbModel_.cacheSizeProperty.id;
    public static final int statusPropertyId = VideoDbModel_.statusProperty.id;
    public static final int filePathPropertyId = VideoDbModel_.filePathProperty.id;
    public static final int contentIdPropertyId = VideoDbModel_.contentIdProperty.id;
    public static final int contentTypePropertyId = VideoDbModel_.contentTypeProperty.id;
    public static final int videoUrlPropertyId = VideoDbModel_.videoUrlProperty.id;
    public static final int titlePropertyId = VideoDbModel_.titleProperty.id;
    public static final int coverImgUrlPropertyId = VideoDbModel_.coverImgUrlProperty.id;

    public VideoDbModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoDbModel_.instance, boxStore);
    }


    @Override
    protected final long getId(VideoDbModel entity) {
        // Delegates to the shared id getter, so this and VideoDbModel_ both read the same mId
        // field.
        return VideoDbModel_.idGetter.getId(entity);
    }

    @Override
    public final long put(VideoDbModel entity) {
        // A property id of 0 means the value is null and is skipped
        String filePath = entity.getFilePath();
        int filePathId = filePath != null ? filePathPropertyId : 0;
        String videoUrl = entity.getVideoUrl();
        int videoUrlId = videoUrl != null ? videoUrlPropertyId : 0;
        String title = entity.getTitle();
        int titleId = title != null ? titlePropertyId : 0;
        String coverImgUrl = entity.getCoverImgUrl();
        int coverImgUrlId = coverImgUrl != null ? coverImgUrlPropertyId : 0;

        // Flag 1 opens the multi-call put and the key 0L is not used yet; this call stages the
        // four strings, skipping any whose id was set to 0 above.
        collect400000(cursor, 0L, 1,
                filePathId, filePath,
                videoUrlId, videoUrl,
                titleId, title,
                coverImgUrlId, coverImgUrl);
        // Middle call with flag 0 stages contentId, downloadTaskId, fileSize and cacheSize; being
        // primitives, they always carry their real ids.
        collect004000(cursor, 0L, 0,
                contentIdPropertyId, entity.getContentId(),
                downloadTaskIdPropertyId, entity.getDownloadTaskId(),
                fileSizePropertyId, entity.getFileSize(),
                cacheSizePropertyId, entity.getCacheSize());
        // Flag 2 completes the put with mId as the key, where 0 asks the store for a new id;
        // isChecked is stored as 1 or 0, and the fourth slot has id 0 so nothing is written there.
        long id = collect004000(cursor, entity.getMId(), 2,
                statusPropertyId, entity.getStatus(),
                contentTypePropertyId, entity.getContentType(),
                isCheckedPropertyId, entity.isChecked() ? 1 : 0,
                0, 0);
        // Writing the id back makes a later put of the same object update that record instead of
        // inserting another.
        entity.setMId(id);
        return id;
    }

    public static final class Factory implements io.objectbox.internal.CursorFactory<VideoDbModel> {
        @Override
        public Cursor<VideoDbModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VideoDbModelCursor(tx, cursor, boxStore);
        }
    }
}
