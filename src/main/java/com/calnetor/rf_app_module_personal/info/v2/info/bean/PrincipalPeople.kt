/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.calnetor.rf_app_module_personal.info.v2.info.bean

class PrincipalPeople
