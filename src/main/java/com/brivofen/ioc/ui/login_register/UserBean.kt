/*
 * Describes a user record, read from JSON through Gson field names and stored locally with
 * ObjectBox. The server's id field and the local mId key are separate values. saveToDb writes the
 * whole object into the box from App.app's boxStore. deleteInDb removes the row whose key is mId.
 */
package com.brivofen.ioc.ui.login_register

import androidx.annotation.Keep

import com.brivofen.ioc.App

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.io.Serializable

/**
 * User info data class.
 * **/
@Keep
@Entity
data class UserBean (
	@SerializedName("birthday") var birthday: String = "" ,
	@SerializedName("appLoginTime") val appLoginTime: String = "" ,
	@SerializedName("createUserId") val createUserId: Long = 0 ,
	@SerializedName("salt") val salt: String = "" ,
	@SerializedName("level") val level: Int = 0 ,
	@SerializedName("ip") val ip: Int = 0 ,
	@SerializedName("sex") var sex: Int = 0 ,
	@SerializedName("adminLoginTime") val adminLoginTime: String = "" ,
	@SerializedName("mobile") val mobile: String = "" ,
	@SerializedName("modifyUserId") val modifyUserId: Long = 0 ,
	@SerializedName("type") val type: Int = 0 ,
	@SerializedName("pushToken") val pushToken: String = "" ,
	@SerializedName("adminLogoutTime") val adminLogoutTime: String = "" ,
	@SerializedName("userToken") val userToken: String = "" ,
	@SerializedName("password") val password: String = "" ,
	@SerializedName("modifyTime") val modifyTime: String = "" ,
	@SerializedName("headImgUrl") var headImgUrl: String = "" ,
	@SerializedName("createTime") val createTime: String = "" ,
	@SerializedName("nickname") var nickname: String = "" ,
	@SerializedName("appLogoutTime") val appLogoutTime: String = "" ,
	@SerializedName("id") val id: Long = 0 ,
	@SerializedName("introduction") val introduction: String = "" ,
	@SerializedName("status") val status: Int = 0 ,
	@SerializedName("username") val username: String = "" ,
) : Serializable {
	/**
	 * Local ObjectBox key, 0 until the first saveToDb. At that point put assigns a new key and
	 * sets it here, so later saves update the same row.
	 */
	@Id
	var mId: Long = 0

	fun deleteInDb() {
		// Throws if App.app or its boxStore is null; the same holds for saveToDb.
		App.app!!.boxStore!!.boxFor(UserBean::class.java).remove(mId)
	}

	/**
	 * Returns the key that put assigned or reused, which is then also held in mId.
	 */
	fun saveToDb(): Long {
		return App.app!!.boxStore!!.boxFor(UserBean::class.java).put(this)
	}
}
