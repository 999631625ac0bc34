/*
 * Holds the fields of an upload response from the Qiniu storage service: bucket, hash, key, fsize
 * and url, each with a getter and a setter. @Keep stops code shrinking from removing or renaming
 * these members, so their names must match the keys of the data that fills them.
 */
package com.brivofen.ioc.utils.qiniu;

import androidx.annotation.Keep;

@Keep
public class QiNiuResponseBean {

    private String bucket;
    private String hash;
    private String key;
    private int fsize;

    private String url;

    public String getBucket() {
        return bucket;
    }

    public int getFsize() {
        return fsize;
    }

    public String getHash() {
        return hash;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setFsize(int fsize) {
        this.fsize = fsize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
