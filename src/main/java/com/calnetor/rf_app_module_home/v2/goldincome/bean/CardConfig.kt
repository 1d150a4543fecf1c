/*
 * Holds one home card's funds, link, name, sort and type, with value equality over all five
 * fields, including the private name and sort.
 */
package com.calnetor.rf_app_module_home.v2.goldincome.bean

class CardConfig(
    val configFunds: List<ConfigFund>, //卡片基金列表
    val link: String?, //跳转链接
    private val name: String?, //卡片名称
    private val sort: Int, //卡片排序
    val type: String? //卡片类型标识
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardConfig) return false
        // ConfigFund does not override equals, so this list comparison matches funds by reference,
        // not by content.
        if (configFunds != other.configFunds) return false
        if (name != other.name) return false
        if (sort != other.sort) return false
        if (type != other.type) return false
        return link == other.link
    }

    override fun hashCode(): Int {
        // Combines the same five fields as equals with the 31-multiplier scheme, and hashes null
        // strings as 0.
        var result = configFunds.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + sort
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardConfig(configFunds=$configFunds," +
                " name=$name," +
                " sort=$sort," +
                " type=$type," +
                " link=$link)"
    }

}
