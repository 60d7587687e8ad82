/*
 * Checks MYiDateEx against fixed calendar facts with plain JUnit and no Android runtime. The cases
 * cover lunar–Gregorian conversion around the 2023 leap second month, refusal messages, solar-term
 * instants, the month branch around a jie, day-pillar encoding, day stepping and weekdays,
 * longitude and equation-of-time shifts, and numeral text.
 */
package me.ObroZa.JinKouJue;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 历法规则,对照已知历法事实
 */
public class MYiDateExTest {
    private final MYiDateEx yi = new MYiDateEx();

    /**
     * Builds a date in the year, month, day, hour, minute order that MYiDateEx uses.
     */
    private static short[] D(int y, int m, int d, int h, int mi) {
        return new short[]{(short) y, (short) m, (short) d, (short) h, (short) mi};
    }

    @Test
    public void gregorianToLunarAndBackWithLeapMonth() {
        short[] nda = new short[5], gda = new short[5];
        assertTrue(yi.Gong_Nong(D(2023, 3, 22, 9, 30), nda));//2023年闰二月初一
        // The month is stored without a leap mark; the leap flag comes back as the return value.
        assertArrayEquals(D(2023, 2, 1, 9, 30), nda);
        assertFalse(yi.Gong_Nong(D(2024, 2, 10, 0, 0), nda));//2024年正月初一
        assertArrayEquals(D(2024, 1, 1, 0, 0), nda);

        assertTrue(yi.Nong_Gong(D(2023, 2, 1, 9, 30), gda, true, new StringBuffer()));
        assertArrayEquals(D(2023, 3, 22, 9, 30), gda);
        // The same lunar date without the leap flag is the ordinary 二月初一, a month earlier.
        assertTrue(yi.Nong_Gong(D(2023, 2, 1, 9, 30), gda, false, new StringBuffer()));
        assertArrayEquals(D(2023, 2, 20, 9, 30), gda);
    }

    @Test
    public void lunarDateThatDoesNotExistIsRefused() {
        StringBuffer msg = new StringBuffer();
        assertFalse(yi.Nong_Gong(D(2024, 2, 1, 0, 0), new short[5], true, msg));//2024年无闰月
        // The refusal message names the missing leap month.
        assertTrue(msg.toString().contains("闰2月"));
        msg.setLength(0);
        assertFalse(yi.Nong_Gong(D(2023, 2, 30, 0, 0), new short[5], true, msg));//闰二月只有29天
        // The refusal message names the missing day.
        assertTrue(msg.toString().contains("30日"));
    }

    @Test
    public void solarTermInstants() {
        short[] da = new short[5];
        yi.GetJieQiDate((short) 2024, (short) 2, true, da);//立春 2024-02-04 16:27
        // Only the first four fields are compared, so the minute is not checked.
        assertArrayEquals(new short[]{2024, 2, 4, 16}, new short[]{da[0], da[1], da[2], da[3]});
        yi.GetJieQiDate((short) 2026, (short) 23, true, da);//冬至 2026-12-22 04:50
        assertArrayEquals(new short[]{2026, 12, 22, 4}, new short[]{da[0], da[1], da[2], da[3]});
    }

    @Test
    public void monthBranchAndItsTermsFollowTheJie() {
        short[][] jq = new short[3][5];
        // 16:00 falls before 立春 at 16:27, so the date is still in 丑 (2).
        assertEquals(2, yi.GetYue_SanJieQi(D(2024, 2, 4, 16, 0), jq));//立春前仍为丑月
        assertEquals(3, yi.GetYue_SanJieQi(D(2024, 2, 4, 17, 0), jq));//立春后为寅月
        assertEquals(2, jq[0][1]);//立春
        // Reads the day field of the middle term.
        assertEquals(19, jq[1][2]);//雨水 02-19
        assertEquals(3, jq[2][1]);//惊蛰

        // January 3 falls before 小寒, so k wraps to 22 (大雪) of 2023; the next jie index 24 rolls to
        // 小寒 of 2024.
        assertEquals(1, yi.GetYue_SanJieQi(D(2024, 1, 3, 12, 0), jq));//小寒前为上年子月
        assertArrayEquals(new short[]{2023, 12, 7}, new short[]{jq[0][0], jq[0][1], jq[0][2]});//大雪
        assertArrayEquals(new short[]{2023, 12, 22}, new short[]{jq[1][0], jq[1][1], jq[1][2]});//冬至
        assertArrayEquals(new short[]{2024, 1, 6}, new short[]{jq[2][0], jq[2][1], jq[2][2]});//小寒
    }

    @Test
    public void dayPillarAndGanZhiEncoding() {
        // 23:00 keeps its own date: 甲辰 gives 6·1−5·5 = −19, which becomes 41.
        assertEquals(41, yi.GetRiZhu(D(2024, 2, 10, 23, 0)));//甲辰日,不计23时
        assertEquals(1, yi.EncGanZhi((short) 1, (short) 1));//甲子
        assertEquals(0, yi.EncGanZhi((short) 0, (short) 0));//癸亥
        short[] da = D(2024, 2, 28, 23, 10);
        yi.IncDay(da);
        yi.IncDay(da);
        assertArrayEquals(D(2024, 3, 1, 23, 10), da);
        // 5 means Friday, since 0 is Sunday.
        assertEquals(5, yi.GetWeek(da));
        // 2023 is not a leap year.
        assertFalse(yi.ChkDate(D(2023, 2, 29, 0, 0)));
        assertTrue(yi.ChkDate(D(2024, 2, 29, 23, 59)));
    }

    @Test
    public void localAndTrueSolarTime() {
        short[] da = D(2024, 2, 10, 12, 0);
        yi.DateConvert(90.0, da, 2);//西30度,早120分
        // 90°E is 30° west of 120°E; at 4 minutes per degree that gives −120 minutes.
        assertArrayEquals(D(2024, 2, 10, 10, 0), da);
        da = D(2024, 11, 3, 12, 0);
        yi.DateConvert(120.0, da, 1);//11月初时差约+16分
        // At 120°E only the equation of time applies: day 308 gives about 16.3 minutes, rounded to
        // 16.
        assertArrayEquals(D(2024, 11, 3, 12, 16), da);
    }

    @Test
    public void chineseNumerals() {
        // Three or more digits are read one by one, including 〇.
        assertEquals("二〇二四", yi.NumToHz((short) 2024));
        assertEquals("十", yi.NumToHz((short) 10));
        assertEquals("十一", yi.NumToHz((short) 11));
        assertEquals("二十", yi.NumToHz((short) 20));
        // Tens and units are both spoken.
        assertEquals("二十九", yi.NumToHz((short) 29));
    }
}
