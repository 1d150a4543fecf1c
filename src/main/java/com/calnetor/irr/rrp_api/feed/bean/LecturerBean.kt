/*
 * Describes a lecturer record for Gson: each property is bound to its JSON key through
 * @SerializedName, so renaming a property keeps the same key.
 */
package com.calnetor.irr.rrp_api.feed.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON value arrives; under Gson's default settings a number
 * becomes a Double and an object becomes a map.
 */
data class LecturerBean(
	@SerializedName("id")
	var id: Any?,
	@SerializedName("lecturerId")
	var lecturerId: Long?,
	@SerializedName("lecturerName")
	var lecturerName: String?,
	@SerializedName("lecturerIntro")
	var lecturerIntro: String?,
	@SerializedName("lecturerPracticeNo")
	var lecturerPracticeNo: String?,
	@SerializedName("lecturerAvatar")
	var lecturerAvatar: String?,
	@SerializedName("lecturerIsOnline")
	var lecturerIsOnline: Any?,
	@SerializedName("lecturerTalkAble")
	var lecturerTalkAble: Any?,
	@SerializedName("lecturerIsAcceptQuestion")
	var lecturerIsAcceptQuestion: Any?,
	@SerializedName("investerName")
	var investerName: String?,
	@SerializedName("tagName")
	var tagName: String?,
	@SerializedName("principal")
	var principal: Any?,
	@SerializedName("uniqueId")
	var uniqueId: Any?,
	@SerializedName("relatedColumns")
	var relatedColumns: Any?
)
