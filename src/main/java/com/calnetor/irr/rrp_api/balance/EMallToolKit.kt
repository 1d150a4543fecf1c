/*
 * Ten constants with no properties, told apart only by name or ordinal.
 */
package com.calnetor.irr.rrp_api.balance

enum class EMallToolKit {
    SUPER_LEVEL2,
    SCIENCE_TECH_BOARD,
    AMAZING_TREND,
    UP_LIMIT_BOARD,
    TRUMP_AI_PAPER,
    LEVEL2_10_BOOK,
    INDU_ROTATE,
    DEMON_STOCK,
    INDEX_FORESIGHT,
    RENOWNED_ORG
}
