/*
 * Creates a fresh HighPointRepository on every call, as a no-argument function.
 */
package com.calnetor.modulehighpoint.model

internal object HighPointRepositoryFactory : () -> HighPointRepository {

    override fun invoke(): HighPointRepository = HighPointRepository()

}
