package com.calnetor.hellochartslibrary.model

/** Shape drawn at each point of a line. */
enum class ValueShape {
    SQUARE
}
