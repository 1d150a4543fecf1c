/*
 * Immutable wrapper for a single nullable lastQuestionId value.
 */
package com.calnetor.irr.rrp_api.balance.beans

data class RelateQuestion(val lastQuestionId: Long?)
