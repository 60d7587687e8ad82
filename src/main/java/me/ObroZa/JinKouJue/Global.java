/*
 * Holds app-wide constants: the default font size, the chart background, a mutable menu height,
 * and the lookup tables whose index order the other code relies on. Tiangan puts 甲 at 1 and 癸 at
 * 0, and Dizhi puts 子 at 1 and 亥 at 0. This lets a 0..59 value v from EncGanZhi index them as v%10
 * and v%12.
 */
package me.ObroZa.JinKouJue;

import android.graphics.Color;

/**
 * 全局常量: 天干地支、五行、星期、节气名及显示参数
 */
public class Global {
    public static final int G_DefFontSize = 40;//缺省字体大小(像素)
    public static final int BkColor = Color.rgb(255, 250, 235);//课盘底色
    /**
     * Not final: main's onTouchEvent and MainTest subtract it, plus 2, from a touch y to get chart
     * bitmap coordinates.
     */
    public static int MyMenuHei = 0;//课盘上方菜单高度

    //五行:0水 1木 2火 3土 4金
    public static final String WuxingJ[] = {"水", "木", "火", "土", "金"};
    //天干:1甲...9壬,0癸
    public static final String Tiangan[] = {"癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬"};
    //地支:1子...11戌,0亥
    public static final String Dizhi[] = {"亥", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌"};
    //地支五行,除2得五行序号
    public static final byte DiZhiwx[] = {0, 0, 6, 2, 2, 6, 4, 4, 6, 8, 8, 6};
    //星期,0为星期日
    public static final String Myweek[] = {"日", "一", "二", "三", "四", "五", "六"};
    //二十四节气,从小寒起
    public static final String JieQiName[] = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};
}
