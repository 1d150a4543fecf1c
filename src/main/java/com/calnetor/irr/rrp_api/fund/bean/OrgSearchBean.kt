/*
 * Models an organization search result: a size plus a list of items, each holding an id, name and
 * type.
 */
package com.calnetor.irr.rrp_api.fund.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrgSearchBean (
        @SerializedName("size")
        var size :Int?,
        @SerializedName("items")
        var items:List<Item>?
){
        @Keep
        data class Item (
                @SerializedName("id")
                var id : Long?,
                @SerializedName("orgName")
                var orgName : String?,
                @SerializedName("orgType")
                var orgType : String?
        )
}
