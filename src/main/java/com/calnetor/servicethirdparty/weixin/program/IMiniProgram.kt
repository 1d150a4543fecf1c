/*
 * Contract for opening a mini program page, with or without an explicit program id.
 */
package com.calnetor.servicethirdparty.weixin.program

interface IMiniProgram {
    fun openProgram(dstPath: String)
    fun openProgram(programId: String, dstPath: String)
}
