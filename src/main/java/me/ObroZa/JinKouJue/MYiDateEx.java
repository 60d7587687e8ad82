/*
 * Wraps the lunar-java Solar, Lunar and LunarMonth classes behind methods that read and rewrite a
 * caller-owned short[5] of year, month, day, hour and minute in place. Date arithmetic goes
 * through Julian days: Cal2Julian and Julian2Cal let DateConvert shift a date by fractional days,
 * and let GetYue_SanJieQi compare a date with term instants. GetJieQiDate supplies those instants,
 * and the month branch is chosen from the last jie already passed. EncGanZhi packs a stem and a
 * branch into one 0..59 value, which GetRiZhu returns for a day.
 */
package me.ObroZa.JinKouJue;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

/**
 * 历法计算(北京时间,1900-2200年): 公历、农历、节气、干支。
 * 日期为 short[5]: 年、月、日、时、分; 农历月份与节气时刻交由 cn.6tail:lunar 计算。
 */
public class MYiDateEx {
    private static final String HzNum[] = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    //公历转儒略日
    public double Cal2Julian(short[] da) {
        // Seconds are fixed at 0, so dates equal to the minute give the same Julian day.
        return Solar.fromYmdHms(da[0], da[1], da[2], da[3], da[4], 0).getJulianDay();
    }

    //取公历年月日
    private static void SetYmd(Solar s, short[] da) {
        da[0] = (short) s.getYear();
        da[1] = (short) s.getMonth();
        da[2] = (short) s.getDay();
    }

    //儒略日转公历,取到分
    public void Julian2Cal(double jd, short[] da) {
        Solar s = Solar.fromJulianDay(jd);
        SetYmd(s, da);
        da[3] = (short) s.getHour();
        da[4] = (short) s.getMinute();
    }

    //公历日期是否存在
    public boolean ChkDate(short[] da) {
        // The month is tested first, so short-circuit && keeps getDaysOfMonth to months 1..12; the
        // year itself is not range-checked.
        return (da[1] >= 1) && (da[1] <= 12) && (da[2] >= 1) && (da[2] <= SolarUtil.getDaysOfMonth(da[0], da[1]))
                && (da[3] >= 0) && (da[3] < 24) && (da[4] >= 0) && (da[4] < 60);
    }

    //加一天,时分不变
    public void IncDay(short[] da) {
        // Only indices 0..2 are rewritten, so hour and minute survive; two calls from 2024-02-28
        // give 2024-03-01 in a leap year.
        SetYmd(Solar.fromYmd(da[0], da[1], da[2]).next(1), da);
    }

    //星期,0为星期日
    public int GetWeek(short[] da) {
        return Solar.fromYmd(da[0], da[1], da[2]).getWeek();
    }

    //公历转农历,返回是否闰月
    public boolean Gong_Nong(short[] gda, short[] nda) {
        Lunar l = Solar.fromYmd(gda[0], gda[1], gda[2]).getLunar();
        nda[0] = (short) l.getYear();
        // The library marks a leap month with a negative month: abs keeps the number and the sign
        // becomes the return value.
        nda[1] = (short) Math.abs(l.getMonth());
        nda[2] = (short) l.getDay();
        nda[3] = gda[3];
        nda[4] = gda[4];
        return (l.getMonth() < 0);
    }

    //农历转公历,日期不存在时返回false并给出提示
    public boolean Nong_Gong(short[] nda, short[] gda, boolean run, StringBuffer msg) {
        // A negated month selects the leap month in the library, so 闰二月 is asked for as -2.
        int m = run ? -nda[1] : nda[1];
        LunarMonth lm = LunarMonth.fromYm(nda[0], m);
        if (lm == null) {
            msg.append(String.format("农历%d年没有%s%d月", nda[0], run ? "闰" : "", nda[1]));
            return (false);
        }
        if ((nda[2] < 1) || (nda[2] > lm.getDayCount()) || (nda[3] < 0) || (nda[3] > 23) || (nda[4] < 0) || (nda[4] > 59)) {
            msg.append(String.format("农历%d年%s%d月没有%d日%d时%d分", nda[0], run ? "闰" : "", nda[1], nda[2], nda[3], nda[4]));
            return (false);
        }
        // Only the day is converted; hour and minute are copied across unchanged.
        SetYmd(Lunar.fromYmdHms(nda[0], m, nda[2], nda[3], nda[4], 0).getSolar(), gda);
        gda[3] = nda[3];
        gda[4] = nda[4];
        return (true);
    }

    //某年第n个节气(0为小寒,2为立春)的时刻,bTime为false时只取日期
    public void GetJieQiDate(short year, short n, boolean bTime, short[] da) {
        //表中"冬至"为上一年的,本年冬至记为DONG_ZHI
        Solar s = Solar.fromYmd(year, 6, 1).getLunar().getJieQiTable().get((n == 23) ? "DONG_ZHI" : Global.JieQiName[n]);
        SetYmd(s, da);
        // With bTime false the instant is cut to midnight of the term's day.
        da[3] = (short) (bTime ? s.getHour() : 0);
        da[4] = (short) (bTime ? s.getMinute() : 0);
    }

    //按节气取月支(寅月为3),jq依次填入本月节、中气及下一节
    public int GetYue_SanJieQi(short[] da, short[][] jq) {
        short y = da[0];
        // January's jie is index 0 (小寒) and February's is 2 (立春), so k stays even.
        int k = (da[1] - 1) * 2;//本公历月之节
        GetJieQiDate(y, (short) k, true, jq[0]);
        // Before this month's jie the date still belongs to the previous month; for example,
        // 2024-02-04 16:00 falls before 立春.
        if (Cal2Julian(da) < Cal2Julian(jq[0]))//未交节,取上一节
        {
            k -= 2;
            if (k < 0) {
                // Wraps from 小寒 back to 大雪 (22) of the previous year.
                k = 22;
                y--;
            }
            GetJieQiDate(y, (short) k, true, jq[0]);
        }
        GetJieQiDate(y, (short) (k + 1), true, jq[1]);
        // When k+2 reaches 24 it rolls over to 小寒 (0) of the next year.
        GetJieQiDate((short) (y + (k + 2) / 24), (short) ((k + 2) % 24), true, jq[2]);
        // Maps the jie index to a branch: 立春 2→3 (寅), 小寒 0→2 (丑), 大雪 22→1 (子).
        return ((k / 2 + 2) % 12);
    }

    //日干支(60序,按日期,不计23时换日)
    public int GetRiZhu(short[] da) {
        Lunar l = Solar.fromYmd(da[0], da[1], da[2]).getLunar();
        // Adding 1 modulo 10 and 12 moves the library's indices onto the Global order, which
        // EncGanZhi expects.
        return EncGanZhi((short) ((l.getDayGanIndex() + 1) % 10), (short) ((l.getDayZhiIndex() + 1) % 12));
    }

    //干支合成60序:v%10为干,v%12为支
    public short EncGanZhi(short gan, short zhi) {
        // Valid only when gan and zhi have the same parity; then v%10 equals gan and v%12 equals
        // zhi. For 甲辰, 6·1−5·5 = −19, and adding 60 gives 41.
        return (short) (((6 * gan - 5 * zhi) % 60 + 60) % 60);
    }

    //数字转汉字:年份逐位读,其余按十进位读
    public String NumToHz(short n) {
        String s = "";
        if (n >= 100) {
            // Numbers of three or more digits are read digit by digit: 2024 gives 二〇二四.
            for (char c : String.valueOf(n).toCharArray()) s += HzNum[c - '0'];
            return (s);
        }
        // Below 100, 29 gives 二十九, 10 gives 十 and 0 gives 〇; a zero units digit is dropped unless
        // n itself is 0.
        if (n >= 20) s = HzNum[n / 10];
        if (n >= 10) s += "十";
        if ((n % 10 > 0) || (n == 0)) s += HzNum[n % 10];
        return (s);
    }

    //时间转换:iDate为2时取地方平太阳时(东经120度为准,每度4分),为1时再加时差得真太阳时
    public void DateConvert(double jingdu, short[] da, int iDate) {
        double jd = Cal2Julian(da);
        // Four minutes per degree away from 120°E, so 90° gives −120 minutes.
        double mins = (jingdu - 120.0) * 4.0;
        if (iDate == 1) {
            // Day of year, counted from 1 on Jan 1; 2024-11-03 12:00 gives 308.
            int n = (int) (jd - Solar.fromYmd(da[0], 1, 1).getJulianDay()) + 1;//年内日序
            double b = 2 * Math.PI * (n - 81) / 364.0;
            // Equation-of-time term; at n = 308 it adds about 16.3 minutes.
            mins += 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        }
        // The shift is rounded to whole minutes and divided by 1440 to get days. Any iDate other
        // than 1 gets only the longitude shift.
        Julian2Cal(jd + Math.round(mins) / 1440.0, da);
    }
}
