/*
 * Holds quotations loaded from the famous string-array resource and returns one by index or at
 * random. It returns an empty string when the list is empty or the index is out of range. init
 * must run before lookups, and each call appends the whole array again.
 */
package com.calnetor.irobot.common.manager

import android.content.Context
import com.branenix.R
import kotlin.random.Random

class FamousQuotationManager private constructor() {
    companion object {
        val instance: FamousQuotationManager by lazy { FamousQuotationManager() }
    }

    private val list = ArrayList<String>()

    fun init(context: Context){
        val stringArray = context.resources.getStringArray(R.array.famous)
        list.addAll(stringArray.toList())
    }

    fun getFamousQuotation(position: Int): String{
        // Example: with 5 quotes, position 5 or -1 returns "".
        return if (position in 0 until list.size){
            list[position]
        }else{
            ""
        }
    }

    fun getFamousQuotation(): String{
        return if (list.isNotEmpty()){
            // Random.nextInt(size) yields 0 to size - 1, so the index is always in range here.
            getFamousQuotation(Random.nextInt(list.size))
        }else{
            ""
        }
    }
}
