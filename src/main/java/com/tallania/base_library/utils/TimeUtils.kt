/*
 * Builds string lists of years, months and week numbers, and formats and compares dates with
 * SimpleDateFormat using a pattern the caller passes in. The format constants at the end can be
 * passed as those patterns.
 */
package com.tallania.base_library.utils

import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {


    /**
     * 获取年份
     */
    fun getYearData(): List<String> {
        val yearList = mutableListOf<String>()
        val year: Int
        // Both branches yield the current year as an Int, on API 24+ by formatting the current
        // time with "yyyy" and parsing the text, otherwise from Calendar.
        year  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val currentTimeMillis = System.currentTimeMillis()
            val sdf = SimpleDateFormat(FORMAT_YEAR)
            sdf.format(Date(currentTimeMillis)).toInt()
        }else{
            val calendar: Calendar = Calendar.getInstance()
            calendar.get(Calendar.YEAR)
        }
        // Newest first: a current year three past 2019 gives four entries ending in "2019". The
        // list is empty if the clock reads a year before 2019.
        for (i in year downTo 2019){
            yearList.add(i.toString())
        }
        return  yearList
    }

    /**
     * 获取月份
     */
    fun getMonthData(): List<String>{
        val monthList = mutableListOf<String>()
        // Gives "12" down to "1".
        for (i in 12 downTo 1){
            monthList.add(i.toString())
        }
        return monthList
    }

    /**
     * 获取周
     */
    fun getWeekDate(): List<String>{
        val weekList = mutableListOf<String>()
        // Counts up from "1" to "52".
        for (i in 1..52){
            weekList.add(i.toString())
        }
        return weekList
    }

    fun convertToString(date: Date, dataFormat: String): String {
        // Formats with the device's default locale and time zone.
        val sdf = SimpleDateFormat(dataFormat)
        return sdf.format(date)
    }


    @Throws(ParseException::class)
    fun before(date1: String, date2: String, dateFormat: String):Boolean{
        val sdf = SimpleDateFormat(dateFormat)
        val dateBefore= sdf.parse(date1)
        val dateAfter= sdf.parse(date2)
        // The comparison is strict, so two strings naming the same instant return false. Either
        // string failing to parse throws ParseException.
        return dateBefore.time< dateAfter.time

    }

    // 年的格式
    private const val FORMAT_YEAR = "yyyy"
    // 年-月-日 格式
    const val FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd"
    // 年-月 格式
    const val FORMAT_YEAR_MONTH = "yyyy-MM"

}
