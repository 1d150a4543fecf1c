/*
 * Gives a list of all-watch column items a type of its own.
 */
package com.calnetor.rf_app_module_news.main.column.allwatch

class AllwatchBean : ArrayList<AllwatchBeanItem>()
