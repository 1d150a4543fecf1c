/*
 * Describes one experience reward as immutable values, and implements Serializable so whole
 * instances can be written through Java serialization.
 */
package com.calnetor.irr.rrp_api.balance.beans

import java.io.Serializable

data class ExperienceReward(val allowToPick: Boolean, val experienceCode: String, val experienceDuration: Int, val expireTime: String,
                            val freeExperience: Boolean, val goodsId: Long, val name: String, val originId: Long, val type: String) : Serializable
