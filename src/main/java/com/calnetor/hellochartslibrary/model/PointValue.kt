package com.calnetor.hellochartslibrary.model

/** One point of a line, in chart units. */
class PointValue(val x: Float, val y: Float)
