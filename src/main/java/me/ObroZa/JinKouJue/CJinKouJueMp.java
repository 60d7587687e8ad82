/*
 * Casts a 金口诀 chart, either from a date and place or from a given day, hour, month general and
 * ground branch, then builds a text reading and draws the chart on an off-screen bitmap. Jkj_Run
 * drives one cast: it copies the input, reads preferences, converts the date and derives the four
 * stem-branch pillars. It then places the four positions (人元, 贵神, 将神, 地分) in Fkepan and appends
 * every section to Fmsgout. All steps share the instance arrays Gz, Gda, Gda2 and Nda and the
 * per-position Fkepanex records, so each step sees only what earlier ones wrote: WuXingShenSha
 * fills the star lists DrawPan prints, and PanJieXi fills the element, strength and void data that
 * the L_ readings and the lottery use. Draw_Pan_Shi and GetDecStr need a prior successful Jkj_Run,
 * which creates the bitmap and fills these records.
 */
package me.ObroZa.JinKouJue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;

public class CJinKouJueMp {
    /**
     * Strength names, reached through the kewxftwo order tables in WuXingShenSha and PanJieXi, so
     * a stored strength index 0..4 picks the name at that index.
     */
    private static final String WangJ[] = {"旺", "相", "休", "囚", "死"};
    /**
     * General names; Jkj_Run and DrawPan search for the index i where guipind[i] equals the 贵神
     * branch and print Guishen[i], so entry i belongs to the i-th step counted from the noble's
     * starting branch.
     */
    private static final String Guishen[] = {"贵人", "腾蛇", "朱雀", "六合", "勾陈", "青龙",
            "天空", "白虎", "太常", "玄武", "太阴", "天后"};
    /**
     * Maps the step count from the noble's starting branch to the ground onto the branch stored in
     * the 贵神 value; it holds each of 0..11 exactly once, so every reverse search over it finds a
     * match.
     */
    private static final byte guipind[] = {2, 6, 7, 4, 5, 3, 11, 9, 8, 1, 10, 0};//贵神排序
    /**
     * Labels of the four positions, indexed by the same 0..3 number used for keHao, yaohao,
     * Fkepanex and Fkepan.yong.
     */
    private static final String Yaoname[] = {"人元", "贵神", "将神", "地分"};
    /**
     * Element index for each branch 0..11, in the element order the switch comments below give: 0
     * 水, 1 木, 2 火, 3 土, 4 金.
     */
    private static final byte diwuxing[] = {0, 0, 3, 1, 1, 3, 2, 2, 3, 4, 4, 3};//知地支取五行
    /**
     * Indexed by the month branch, or the branch before it, to get the month general's branch;
     * each entry plus its index is 3 modulo 12, for example index 4 holds 11.
     */
    private static final byte dzliuhe[] = {3, 2, 1, 0, 11, 10, 9, 8, 7, 6, 5, 4};//月支取月将

    //月将:0登明
    public static final String Yuejiang[] = {"登明", "神后", "大吉", "功曹", "太冲", "天罡",
            "太乙", "胜光", "小吉", "传送", "从魁", "河魁"};
    /**
     * Input of the current cast; DateConvert writes the leap flag back into nlrun, and the
     * fixed-input branch of Jkj_Run writes diFen.
     */
    private TKlInfo Fkeli = new TKlInfo();//起课结构
    /**
     * Result of the cast: month general, the four position values, their re-derived _Two values,
     * the prevailing element and the used position. gui and jiang are 60-cycle codes whose %10 is
     * the stem and %12 the branch; ren is a bare stem and di a bare branch.
     */
    private TKePan Fkepan = new TKePan();
    /**
     * Year, month, day, hour, minute; after DateConvert it holds the time shifted by longitude
     * when iDate is above 0.
     */
    private short Gda[] = new short[5];//公历时间
    /**
     * Filled by Gong_Nong; for hour 23 it holds the lunar date of the following day.
     */
    private short Nda[] = new short[5];//农历时间
    /**
     * Year, month, day and hour pillars as 60-cycle codes; %10 gives the stem and %12 the branch,
     * and stem 0 is treated as the tenth stem wherever a 1-based stem is needed.
     */
    private short Gz[] = new short[4];//干支时间
    /**
     * GetGz reads the year and month from this copy, so those pillars follow the solar-term
     * boundaries of the entered time, not the shifted one.
     */
    private short Gda2[] = new short[5];//原始公历时间(未作时间转换)
    /**
     * One record per position 0..3; WuXingShenSha writes sShensha, PanJieXi writes yinyang,
     * wuxing, wang and kongwang.
     */
    private TKePanEx Fkepanex[] = new TKePanEx[4];//四课扩展信息

    /**
     * Taken from the date before any longitude shift, so the mid-term test in GetKePan ignores the
     * iDate setting.
     */
    private double F_dtmpsat;//起课时刻儒略日,用于辨中气
    /**
     * Julian day of the current mid-term, set by GetGz from the second row that GetYue_SanJieQi
     * fills; read by GetKePan and DrawPan.
     */
    private double m_zhongQi;

    private MYiDateEx m_yiConn = new MYiDateEx();//历法计算

    /**
     * Refilled by ReadSet at every Jkj_Run and Draw_Pan_Shi, so a setting change applies from the
     * next cast or redraw.
     */
    private TJinKouJueSet m_set = new TJinKouJueSet();//参数设置

    /**
     * DateConvert resets it to empty and leaves the reason in it whenever it returns false.
     */
    public String m_errMsg;//错误提示
    /**
     * Assigned fresh near the start of each Jkj_Run, after the date check, and then appended to by
     * Jkj_Run and PanJieXi.
     */
    public String Fmsgout;//输出历法、断言结果!

    /**
     * Julian days of the current and next sectional terms from GetGz; DrawPan prints the date of
     * m_dJieCur.
     */
    private double m_dJieCur, m_dJieNext;//段节气。

    private Activity m_activi;
    /**
     * Set by the caller before the first Jkj_Run; the bitmap takes this size when first created
     * and keeps it, and Bitmap.createBitmap rejects a zero width or height.
     */
    public int m_scrWid, m_scrHei;
    /**
     * Created by Jkj_Run and painted by DrawPan and Draw_Pan_Shi through m_scCanvas.
     */
    public Bitmap m_scBitmap = null;        //显示用bitmap
    private Canvas m_scCanvas = null;
    private Rect m_scRect = new Rect();
    private Paint m_sPaint = new Paint();
    //日时切换按钮区域
    public Rect g_rcDate = new Rect();
    /**
     * Read by ReadSet with Global.G_DefFontSize as default; DrawPan and Draw_Pan_Shi derive every
     * text size from it.
     */
    private int m_fontSize;//文字大小
    /**
     * Used by PanJieXi only to read phrase lists from R.array resources by index; no view is bound
     * to it.
     */
    private ArrayAdapter m_adapter;

    /**
     * Keeps the activity for preferences and resources, and creates the four Fkepanex records so
     * later steps can write into them directly.
     */
    public CJinKouJueMp(Activity activi) {
        m_activi = activi;
        for (int i = 0; i < 4; i++) {
            this.Fkepanex[i] = new TKePanEx();
        }
    }

    /**
     * 参数设置读入
     */
    private void ReadSet() {
        // Each value comes from the private preferences file with 0 as its default, and the ints
        // are narrowed to byte, so only values within byte range keep their meaning.
        SharedPreferences sp = m_activi.getSharedPreferences("xa_jinkoujue", Context.MODE_PRIVATE);
        this.m_set.iDate = (byte) sp.getInt("idate", 0);

        this.m_set.seljiang = (byte) sp.getInt("seljiang", 0);

        this.m_set.iWangShuai = (byte) sp.getInt("iWang", 0);

        // Takes effect only on days whose stem index is 1, where GetKePan and GetKePan_Dun swap
        // the day and night noble branches.
        this.m_set.iGui = (byte) sp.getInt("iGui_157", 0);

        //字体设置
        m_fontSize = sp.getInt("fontsize", Global.G_DefFontSize);
    }

    /**
     * Turns Fkeli.date into the solar time Gda, the unshifted copy Gda2, the lunar date Nda and
     * the leap flag, and returns false with m_errMsg set on a bad or out-of-range date.
     * Fkeli.nlorgl chooses whether the input is lunar or solar. The year range is checked before
     * conversion, after the lunar-to-solar step and after the day is advanced for hour 23, since
     * each step can carry the year past 1900 or 2200.
     */
    private boolean DateConvert() {
        StringBuffer errnlMsg = new StringBuffer();
        short[] tmp_Gda = new short[5];//公历时间

        m_errMsg = "";
        // Both ends are inclusive, so 1900 and 2200 pass.
        if ((this.Fkeli.date[0] < 1900) || (this.Fkeli.date[0] > 2200)) {
            m_errMsg = "年份在1900-2200之间";
            return (false);
        }

        if (this.Fkeli.nlorgl == true)//是农历
        {
            // Nong_Gong writes the solar date into Gda using the entered leap flag and leaves any
            // message in errnlMsg.
            if (this.m_yiConn.Nong_Gong(this.Fkeli.date, this.Gda, this.Fkeli.nlrun, errnlMsg) == false) {
                m_errMsg = errnlMsg.toString().trim();
                return (false);
            }

            // A lunar date near the end of a year can convert into the next solar year, so the
            // range is tested again on the result.
            if ((this.Gda[0] > 2200) || (this.Gda[0] < 1900)) {
                m_errMsg = "时间越界，年份在1900-2200之间";
                return (false);
            }

            // Gda2 must be copied before the longitude shift below, which changes Gda in place.
            for (int i = 0; i < 5; i++) this.Gda2[i] = this.Gda[i];//赋原始值

            this.F_dtmpsat = m_yiConn.Cal2Julian(this.Gda);

            // iDate 0 keeps the entered time; a positive value lets m_yiConn.DateConvert shift Gda
            // by the longitude, and Jkj_Run labels 1 as true solar time and 2 as local time.
            if (this.m_set.iDate > 0)//地方时修改
            {
                m_yiConn.DateConvert(this.Fkeli.jingdu, this.Gda, this.m_set.iDate);
            }

            for (int i = 0; i < 5; i++) tmp_Gda[i] = this.Gda[i];
            // Hour 23 already belongs to the next day, so the lunar date is taken from a copy
            // advanced by one day, while Gda keeps the entered day; GetGz makes the same step for
            // the day pillar.
            if (this.Gda[3] == 23) m_yiConn.IncDay(tmp_Gda);

            if ((tmp_Gda[0] > 2200) || (tmp_Gda[0] < 1900)) {
                m_errMsg = "时间越界，年份在1900-2200之间";
                return (false);
            }
            // Gong_Nong fills Nda and returns the leap-month flag, which replaces the entered flag
            // in Fkeli.nlrun.
            this.Fkeli.nlrun = this.m_yiConn.Gong_Nong(tmp_Gda, this.Nda);
        } else//公历
        {
            if (m_yiConn.ChkDate(this.Fkeli.date) == false) {
                m_errMsg = "不存在这个日期";
                return (false);
            }

            // The Julian day is taken from the entered date, before the shift, for the same
            // mid-term test as in the lunar branch.
            F_dtmpsat = m_yiConn.Cal2Julian(this.Fkeli.date);//把公历日期按儒略日转换

            for (int i = 0; i < 5; i++) {
                this.Gda[i] = this.Fkeli.date[i];
                this.Gda2[i] = this.Gda[i];//赋原始值
            }
            if (this.m_set.iDate > 0)//地方时修改!
            {
                m_yiConn.DateConvert(this.Fkeli.jingdu, this.Gda, this.m_set.iDate);
            }

            for (int i = 0; i < 5; i++) tmp_Gda[i] = this.Gda[i];
            if (this.Gda[3] == 23) m_yiConn.IncDay(tmp_Gda);

            if ((tmp_Gda[0] > 2200) || (tmp_Gda[0] < 1900)) {
                m_errMsg = "时间越界，年份在1900-2200之间";
                return (false);
            }

            // Same order as the lunar branch: copy, shift, advance for hour 23, range check, then
            // lunar conversion.
            this.Fkeli.nlrun = m_yiConn.Gong_Nong(tmp_Gda, this.Nda);//赋值给这个闰月!
        }
        return (true);
    }

    /**
     * 求出年月日时干支
     */
    private void GetGz() {
        // Fills Gz with the four pillars: year and month from Gda2 against the solar terms, day
        // and hour from Gda, which may be shifted by longitude.
        int i, i2, i3;
        short[] jqda = new short[5];
        short[][] nowjqda = new short[3][5];//当前节气、中气及下一节气
        double seldate2, lichun;

        seldate2 = this.m_yiConn.Cal2Julian(Gda2);//原始日期的儒略日

        // Asks for solar term 2 of Gda2's year, which the comment names as 立春; the year pillar
        // changes at that instant, not at the lunar new year.
        this.m_yiConn.GetJieQiDate(Gda2[0], (short) 2, true, jqda);//本年立春
        lichun = this.m_yiConn.Cal2Julian(jqda);

        i = jqda[0];
        if (seldate2 < lichun) i--;//立春前属上一年
        // Adding 897 and reducing modulo 60 gives the year code; the extra 6000 is a multiple of
        // 60 and only keeps the sum positive. For 2024 after 立春: 2024 + 897 + 6000 = 8921, and
        // 8921 % 60 = 41, which is stem 1 and branch 5.
        i = 897 + i;
        this.Gz[0] = (short) ((i + 6000) % 60);//求出年干支

        // Returns the month order and fills nowjqda with the current sectional term, the mid-term
        // and the next sectional term, in that order.
        i = this.m_yiConn.GetYue_SanJieQi(this.Gda2, nowjqda);//取月序

        // The first month's stem follows the year stem folded into 1..5 as 2s + 1 modulo 10: year
        // stem 1 or 6 gives 3, stem 2 or 7 gives 5, stem 5 or 0 gives 1.
        i2 = this.Gz[0] % 10;
        if (i2 == 0) i2 = 10;
        if (i2 > 5) i2 = i2 - 5;
        i2 = (i2 * 2 + 1) % 10;//五虎遁起月干
        // Lowering the month order by 3 makes the year's first month offset 0; its stem advances
        // by the offset and its branch is offset + 3. With month order 3 and year stem 1 the month
        // becomes stem 3, branch 3.
        i -= 3;
        if (i < 0) i += 12;
        i3 = (i2 + i) % 10;
        i2 = (i + 3) % 12;
        this.Gz[1] = this.m_yiConn.EncGanZhi((short) i3, (short) i2);

        //本节气，下节气，及中气
        this.m_dJieCur = m_yiConn.Cal2Julian(nowjqda[0]);
        // These three Julian days are kept for GetKePan's mid-term test and DrawPan's solar-term
        // line.
        this.m_dJieNext = m_yiConn.Cal2Julian(nowjqda[2]);
        this.m_zhongQi = m_yiConn.Cal2Julian(nowjqda[1]);

        // GetRiZhu counts from Gda, so the day follows the shifted time when iDate is set.
        this.Gz[2] = (short) this.m_yiConn.GetRiZhu(this.Gda);//求出日干支
        // Hour 23 starts the next day, so the day code moves one step on the cycle, with 59
        // wrapping to 0.
        if (this.Gda[3] == 23) this.Gz[2] = (short) ((this.Gz[2] + 1) % 60);//23点起算次日

        //取时干支！
        int i5 = this.Gz[2] % 10;
        // Stem 0 becomes 5 rather than 10; both give the same start 2·i5 − 1 modulo 10, since 9
        // and 19 agree.
        if (i5 == 0) i5 = 5;
        int i6 = this.Gda[3];
        // An odd hour rounds up to the next even one, with 23 becoming 0, so each two-hour period
        // shares one branch: 23 and 0 give branch 1, 13 and 14 give branch 8.
        if (i6 % 2 == 1) {
            i6++;
            i6 = i6 % 24;
        }
        // The hour stem starts at 2·i5 − 1 and advances one per period; day stem 1 at hour 13
        // gives (1 + 7) % 10 = 8.
        i3 = (i5 * 2 - 1 + (i6 / 2)) % 10;
        i2 = (i6 / 2 + 1) % 12;
        this.Gz[3] = this.m_yiConn.EncGanZhi((short) i3, (short) i2);
    }

    /**
     * 排课:人元、将神、贵神
     */
    private void GetKePan() {
        // Places the month general, ground, 人元, 将神 and 贵神 in Fkepan from Gz and the input, then
        // calls WangYong. In fixed-input mode (keStyle 1) the month general set by Jkj_Run is
        // kept. Branch differences add 24 or 12 before % so negative values wrap into 0..11.
        int k1, k2, k3, k4;
        int dzs;

        if (this.Fkeli.keStyle == 0)//如果是从公历输入,则取月将
        {
            // A selJiang above 0 overrides the calendar; 12 maps to 0 through % 12.
            if (this.Fkeli.selJiang > 0)//固定给定月将
            {
                this.Fkepan.yueJiang = (byte) (this.Fkeli.selJiang % 12);
            } else {
                // With seljiang 0 the general changes at the mid-term: before it the previous
                // branch is used, so month branch 3 before its mid-term looks up dzliuhe[2] and
                // branch 0 wraps to 11. Otherwise the general changes with the sectional term.
                if (this.m_set.seljiang == 0)//按中气取月将
                {
                    k1 = this.Gz[1] % 12;
                    if (F_dtmpsat < m_zhongQi)//未过中气取上一月
                    {
                        k1--;
                        k1 = (k1 + 12) % 12;
                    }
                } else//按节气取月将
                {
                    k1 = this.Gz[1] % 12;
                }
                this.Fkepan.yueJiang = dzliuhe[k1];
            }
        }

        // In time-based casts diFen comes from the caller; in fixed-input mode Jkj_Run has just
        // copied iDiFen into it.
        this.Fkepan.di = (byte) this.Fkeli.diFen;//地分

        int i = this.Gz[2] % 10;
        if (i == 0) i = 10;
        if (i > 5) i = i - 5;
        // The day stem folded to 1..5 picks a start code 1, 13, 25, 37 or 49; each is 1 modulo 12,
        // so jj1 + x lands on branch x + 1, and their stems run 1, 3, 5, 7, 9.
        int jj1 = (i - 1) * 12 + 1;//五子元遁起点

        k1 = this.Fkepan.di - 1;
        if (k1 < 0) k1 += 12;

        // 人元 is the stem reached di − 1 steps from the start: day stem 1 with ground 3 gives (1 +
        // 2) % 10 = 3.
        this.Fkepan.ren = (byte) ((jj1 + k1) % 10);

        // Putting the month general on the hour branch and reading at the ground gives branch
        // yueJiang + di − hour modulo 12; dzs is one less so jj1 + dzs lands on it. General 5,
        // ground 3, hour branch 7: (3 − 7 + 24) % 12 = 8, (5 + 8) % 12 − 1 = 0, so 将神 is code jj1
        // on branch 1.
        dzs = (this.Fkepan.yueJiang + (this.Fkepan.di - this.Gz[3] % 12 + 24) % 12) % 12 - 1;
        if (dzs < 0) dzs += 12;
        this.Fkepan.jiang = (byte) ((jj1 + dzs) % 60);  //确定将神

        // k3 is 1 for day and 0 for night: yinYang 0 judges by the hour branch, counting 4 through
        // 9 as day; 1 forces day and any other value forces night.
        if (this.Fkeli.yinYang == 0)//按时辰定昼夜
        {
            k1 = this.Gz[3] % 12;//取时辰
            k3 = 0;
            if ((k1 >= 4) && (k1 < 10)) k3 = 1;
        } else if (this.Fkeli.yinYang != 1)
            k3 = 0;
        else
            k3 = 1;

        // The day stem picks the noble's starting branch for day (k4) and night (k2); stems 1, 5
        // and 7 share 2 and 8, and the iGui setting reverses that pair only for stem 1.
        switch (this.Gz[2] % 10)//取日干,k4为昼贵,k2为夜贵
        {
            case 0:
            case 9:
                k4 = 6;
                k2 = 4;
                break;

            case 2:
            case 6:
                k4 = 1;
                k2 = 9;
                break;

            case 8:
                k4 = 7;
                k2 = 3;
                break;

            case 3:
            case 4:
                k4 = 0;
                k2 = 10;
                break;

            case 1:
            case 5:
            case 7:
            default: {
                if ((this.m_set.iGui == 0) || ((this.Gz[2] % 10) != 1)) {
                    k4 = 2;
                    k2 = 8;
                } else {
                    k4 = 8;
                    k2 = 2;
                }
            }
            break;
        }
        if (k3 != 0)
            k1 = k4;
        else
            k1 = k2;
        // Counting direction: stems 8, 9 and 0 count backwards by day and forwards by night, every
        // other stem the reverse.
        switch (this.Gz[2] % 10) //取日干,定顺逆
        {
            case 8:
            case 9:
            case 0:
                k2 = (k3 != 0) ? -1 : 1;
                break;
            default:
                k2 = (k3 == 0) ? -1 : 1;
                break;
        }
        // k1 becomes the step count from the noble's branch to the ground in the chosen direction;
        // guipind turns it into a branch b, and jj1 + b − 1 lands on b. Ground 3, noble 2,
        // forward: 1 step, guipind[1] = 6, so 贵神 sits on branch 6 and is named Guishen[1].
        k1 = (this.Fkepan.di - k1);
        if (k1 < 0) k1 += 12;
        k1 = (24 + k2 * k1) % 12;
        k1 = guipind[k1] - 1;
        if (k1 < 0) k1 += 12;
        this.Fkepan.gui = (byte) ((jj1 + k1) % 60);       //确定贵神
        // WangYong reads ren, gui, jiang and di, so it must run after all four are set.
        WangYong();//取旺及用爻
    }

    /**
     * Sets Fkepan.wang, the prevailing element, and Fkepan.yong, the used position. An element
     * overcomes the one two steps before it in the 0..4 order, so an element is overcome when the
     * element 3 steps ahead is present. The survivors among the present elements compete for wang,
     * then the odd/even split of the four values picks yong.
     */
    private void WangYong() {
        int i, i2, k3, maxwx;
        int[] k1 = new int[5];
        int[] k2 = new int[5];
        int[] yygs = new int[2];
        yygs[0] = 0;
        yygs[1] = 0;

        for (i = 0; i < 5; i++) {
            k1[i] = 0;
            k2[i] = 0;//k1为各五行的个数
        }

        //先算四位五行
        i = this.Fkepan.ren;
        // A stem's element is (stem rounded up to even, modulo 10) / 2: stems 1 and 2 give 1, 9
        // and 0 give 0.
        if ((i % 2) == 1) {
            i++;
            i = i % 10;
        }
        k1[i / 2]++;

        //贵神
        i = this.Fkepan.gui % 12;
        // The three branch positions use diwuxing; 地分 is taken % 12 like the others.
        i2 = diwuxing[i];
        k1[i2]++;

        //将神
        i = this.Fkepan.jiang % 12;
        i2 = diwuxing[i];
        k1[i2]++;

        //地分
        i = this.Fkepan.di % 12;
        i2 = diwuxing[i];
        k1[i2]++;

        //找出不受其他五行所克的五行
        maxwx = -1;
        // The inner loop stops right after an element 3 ahead is found, so i2 == 5 with k3 != 3
        // means none was. Each survivor needs its own +3 absent, so at most two of five survive;
        // and since the +3 steps run through all five elements, four positions always leave at
        // least one.
        for (i = 0; i < 5; i++) {
            if (k1[i] == 0) continue;

            k3 = 0;
            for (i2 = 0; (i2 < 5) && (k3 != 3); i2++) {
                if (k1[i2] == 0) continue;
                if (i == i2) continue;
                k3 = i2 - i;
                if (k3 < 0) k3 += 5;
            }

            if ((i2 == 5) && (k3 != 3)) {
                k2[i] = k1[i];
                maxwx++;
            }
        }
        // maxwx ends as survivors minus one, so 0 means exactly one and otherwise there are
        // exactly two.
        if (maxwx == 0) //只有一个
        {
            for (i = 0; i < 5; i++)
                if (k2[i] > 0) break;

            this.Fkepan.wang = (byte) i;
        } else//否则比较份量
        {
            // The two survivors are always neighbours in the cycle: a gap of 2 would need a
            // present element absent, and a gap of 3 would make one overcome the other.
            i2 = 0;
            for (i = 0; i < 5; i++)
                if (k2[i] > 0) {
                    yygs[i2] = i;
                    i2++;
                }

            // On a tie, yygs[0] − yygs[1] modulo 5 is 4 only when yygs[1] follows yygs[0]; either
            // way the generating neighbour wins. Survivors 1 and 2 give 4 and choose 1; survivors
            // 0 and 4 give 1 and choose 4.
            if (k2[yygs[0]] == k2[yygs[1]]) {
                i = yygs[0] - yygs[1];
                if (i < 0) i += 5;
                if (i == 4) this.Fkepan.wang = (byte) yygs[0];
                else
                    this.Fkepan.wang = (byte) yygs[1];
            } else//取多者
            {
                this.Fkepan.wang = (byte) ((k2[yygs[0]] > k2[yygs[1]]) ? yygs[0] : yygs[1]);
            }
        }
        // With iWangShuai 1 and a time-based cast, the month branch's Global.DiZhiwx value halved
        // replaces the result above.
        if ((this.m_set.iWangShuai == 1) && (this.Fkeli.keStyle == 0))//按月令旺衰!
        {
            this.Fkepan.wang = (byte) (Global.DiZhiwx[this.Gz[1] % 12] / 2);//除2得五行!!
        }

        //判阴阳，yygs[0]阴个数，yygs[1]阳个数
        yygs[1] = yygs[0] = 0;
        // yygs is reused: index 0 counts even values and index 1 odd ones, with even read as 阴 by
        // the comments below.
        k1[0] = this.Fkepan.ren % 2;
        yygs[k1[0]]++;

        //贵神
        k1[1] = this.Fkepan.gui % 2;
        yygs[k1[1]]++;

        //将神
        k1[2] = this.Fkepan.jiang % 2;
        yygs[k1[2]]++;

        //地分
        k1[3] = this.Fkepan.di % 2;
        yygs[k1[3]]++;

        //取用爻:
        if ((yygs[0] == 4) && (yygs[1] == 0))//四阴
            this.Fkepan.yong = 2;//将神用

        else if ((yygs[0] == 0) && (yygs[1] == 4))//四阳
            this.Fkepan.yong = 1;//贵神用

        else if ((yygs[0] == 2) && (yygs[1] == 2))//二阴二阳
            this.Fkepan.yong = 2;//将神用

        else {
            // In a 3-to-1 split k3 is the minority parity and the loop stops at the first position
            // having it, so three even and one odd picks the odd one.
            k3 = ((yygs[0] == 3) && (yygs[1] == 1)) ? 1 : 0;//三阴一阳取阳,否则取阴

            i = 0;
            while ((i < 4) && (k1[i] != k3)) i++;
            this.Fkepan.yong = (byte) i;//决定用爻
        }
    }

    /**
     * Repeats GetKePan's placement for each value using a start code from that value's own stem
     * instead of the day stem. The start codes are all 1 modulo 12, so jiang_Two and gui_Two keep
     * the branch of jiang and gui and only the stem can change.
     */
    private void GetKePan_Dun() {
        int k1, k2, k3, k4, jiaGui;
        int dzs;

        // ren is a bare stem, folded to 1..5 the same way as the day stem in GetKePan.
        k1 = this.Fkepan.ren % 10;
        if (k1 == 0) k1 = 10;
        if (k1 > 5) k1 = k1 - 5;
        k1 = 12 * (k1 - 1) + 1;

        k2 = this.Fkepan.di - 1;
        if (k2 < 0) k2 += 12;

        // Same step count di − 1 as for ren, from the new start.
        this.Fkepan.ren_Two = (byte) ((k1 + k2) % 10);

        //将神再遁
        k1 = this.Fkepan.jiang % 10;
        if (k1 == 0) k1 = 10;
        if (k1 > 5) k1 = k1 - 5;
        k1 = 12 * (k1 - 1) + 1;

        // dzs is identical to GetKePan's, which is why jiang_Two shares jiang's branch.
        dzs = (this.Fkepan.yueJiang + (this.Fkepan.di - this.Gz[3] % 12 + 24) % 12) % 12 - 1;
        if (dzs < 0) dzs += 12;
        this.Fkepan.jiang_Two = (byte) ((k1 + dzs) % 60);

        //贵神再遁
        k1 = this.Fkepan.gui % 10;
        if (k1 == 0) k1 = 10;
        if (k1 > 5) k1 = k1 - 5;
        jiaGui = 12 * (k1 - 1) + 1;

        // The day/night flag and noble table repeat GetKePan's; both copies must change together
        // or gui_Two would leave gui's branch.
        if (this.Fkeli.yinYang == 0)//按时辰定昼夜
        {
            k1 = this.Gz[3] % 12;//取时辰
            k3 = 0;
            if ((k1 >= 4) && (k1 < 10)) k3 = 1;
        } else if (this.Fkeli.yinYang != 1)
            k3 = 0;
        else
            k3 = 1;

        switch (this.Gz[2] % 10)//取日干,k4为昼贵,k2为夜贵
        {
            case 0:
            case 9:
                k4 = 6;
                k2 = 4;
                break;
            case 2:
            case 6:
                k4 = 1;
                k2 = 9;
                break;
            case 8:
                k4 = 7;
                k2 = 3;
                break;

            case 3:
            case 4:
                k4 = 0;
                k2 = 10;
                break;

            case 1:
            case 5:
            case 7:
            default: {
                if ((this.m_set.iGui == 0) || ((this.Gz[2] % 10) != 1)) {
                    k4 = 2;
                    k2 = 8;
                } else {
                    k4 = 8;
                    k2 = 2;
                }
            }
            break;
        }
        if (k3 != 0)
            k1 = k4;
        else
            k1 = k2;
        switch (this.Gz[2] % 10) //取日干,定顺逆
        {
            case 8:
            case 9:
            case 0:
                k2 = (k3 != 0) ? -1 : 1;
                break;
            default:
                k2 = (k3 == 0) ? -1 : 1;
                break;
        }

        k1 = (this.Fkepan.di - k1);
        if (k1 < 0) k1 += 12;
        k1 = (24 + k2 * k1) % 12;
        k1 = guipind[k1] - 1;
        if (k1 < 0) k1 += 12;
        this.Fkepan.gui_Two = (byte) ((jiaGui + k1) % 60);

        return;
    }

    /**
     * Returns one position's element, parity mark and strength, and with showmsg also its star
     * list, stored in Fkepanex[keHao].sShensha for DrawPan. GZ holds the stem and branch, with −1
     * where the position has none, so 人元 never matches a branch rule and 地分 never a stem rule.
     */
    public String WuXingShenSha(byte keHao, boolean showmsg) {
        byte kewxftwo[] = {0, 1, 4, 3, 2};//旺相休囚死次序
        int GZ[] = new int[2];
        int minz, i, i2, i3;
        String typemsg;
        String shensha = "";

        switch (keHao) {
            case 0://人
                GZ[0] = this.Fkepan.ren;
                GZ[1] = -1;
                break;
            case 1://贵
                GZ[0] = this.Fkepan.gui % 10;
                GZ[1] = this.Fkepan.gui % 12;
                break;
            case 2://将
                GZ[0] = this.Fkepan.jiang % 10;
                GZ[1] = this.Fkepan.jiang % 12;
                break;
            case 3://分
                GZ[0] = -1;
                GZ[1] = this.Fkepan.di;
                break;
        }

        int ztmp = (keHao == 0) ? GZ[0] : GZ[1];
        // 人元 takes its stem's element, the others diwuxing of the branch; an odd value is marked "
        // + ", an even one " -  ".
        int wxv = (keHao == 0) ? ((ztmp % 2 == 1) ? ((ztmp + 1) % 10) : ztmp) / 2 : diwuxing[ztmp];
        typemsg = Global.WuxingJ[wxv] + (((ztmp % 2) == 1) ? " + " : " -  ");
        // The offset from Fkepan.wang goes through kewxftwo: 0 → WangJ[0], 1 → WangJ[1], 2 →
        // WangJ[4], 3 → WangJ[3], 4 → WangJ[2]. Element 3 with wang 1 gives offset 2, so WangJ[4].
        wxv = wxv - this.Fkepan.wang;
        if (wxv < 0) wxv += 5;
        typemsg += String.format("%s  ", WangJ[kewxftwo[wxv]]);
        // Without showmsg the stored star list stays as the last showmsg call left it, which is
        // what DrawPan prints.
        if (showmsg == false) return (typemsg);

        // Fixed-input casts have no month pillar, so no stars are listed.
        if (this.Fkeli.keStyle == 1)//不计神煞
        {
            Fkepanex[keHao].sShensha = "";
            typemsg += "\n";
            return typemsg;
        }

        // kegvl is the month order 1..12 with month branch 3 as 1; branches 0, 1 and 2 become 10,
        // 11 and 12. Each table below is read at kegvl − 1.
        int kegvl = this.Gz[1] % 12 - 2;//月序
        if (kegvl < 1) kegvl += 12;
        String ssWords[] = {"14", "29", "19", "18", "20", "11", "10", "23", "13", "12", "26", "17"};
        // The entry's first character says what to compare: '1' tests the stem and '2' the branch
        // against the second digit, so only values 0..9 can match.
        if ((ssWords[kegvl - 1].charAt(0) == '1') && (GZ[0] == (ssWords[kegvl - 1].charAt(1) - '0'))) {
            shensha += "天德,";//天德在天干
        } else if ((ssWords[kegvl - 1].charAt(0) == '2') && (GZ[1] == (ssWords[kegvl - 1].charAt(1) - '0'))) {
            shensha += "天德,";//天德在地支
        }

        byte yuede[] = {3, 1, 9, 7, 3, 1, 9, 7, 3, 1, 9, 7};
        // A stem-only rule, so 地分 never gets it.
        if (GZ[0] == yuede[kegvl - 1])//月德
        {
            shensha += "月德,";
        }

        // Same encoding as ssWords.
        String ssWords2[] = {"19", "26", "14", "13", "23", "16", "15", "20", "18", "17", "29", "12"};
        if ((ssWords2[kegvl - 1].charAt(0) == '1') && (GZ[0] == (ssWords2[kegvl - 1].charAt(1) - '0'))) {
            shensha += "天德合,";
        } else if ((ssWords2[kegvl - 1].charAt(0) == '2') && (GZ[1] == (ssWords2[kegvl - 1].charAt(1) - '0'))) {
            shensha += "天德合,";
        }

        byte yuedehe[] = {8, 6, 4, 2, 8, 6, 4, 2, 8, 6, 4, 2};
        if (GZ[0] == yuedehe[kegvl - 1]) {
            shensha += "月德合,";
        }

        // 天赦 compares the whole cycle code of 贵神 or 将神, one code per quarter of kegvl: 1–3, 4–6,
        // 7–9 and 10–12.
        switch (kegvl) //计算天赦
        {
            case 1:
            case 2:
            case 3:
                minz = 15;
                break;
            case 4:
            case 5:
            case 6:
                minz = 31;
                break;
            case 7:
            case 8:
            case 9:
                minz = 45;
                break;
            default:
                minz = 1;
                break;
        }
        if (((keHao == 1) && (this.Fkepan.gui == minz)) || ((keHao == 2) && (this.Fkepan.jiang == minz)))
            shensha += "天赦,";

        // Branch rules from here use GZ[1], which is −1 for 人元, so 人元 can only get the stem-based
        // stars.
        if (GZ[1] == (kegvl + 10) % 12) {
            shensha += "天喜,";
        }

        if (((kegvl + 1) % 12) == GZ[1]) {
            shensha += "天医,";
        }

        // Repeats every six months; kegvl 8 gives 2·2 + 5 = 9.
        i2 = ((kegvl >= 7) ? (kegvl - 6) : kegvl) * 2;
        i2 = (i2 + 5) % 12;
        if (GZ[1] == i2) {
            shensha += "天马,";
        }
        // 驿马 and 劫煞 group day branches by their value modulo 4; 0, 4 and 8 fall to the default.
        switch (this.Gz[2] % 12)//驿马按日支
        {
            case 1:
            case 5:
            case 9:
                i2 = 3;
                break;
            case 2:
            case 6:
            case 10:
                i2 = 0;
                break;
            case 3:
            case 7:
            case 11:
                i2 = 9;
                break;
            default:
                i2 = 6;
                break;
        }
        if (GZ[1] == i2) {
            shensha += "驿马,";
        }
        // Two ahead, two behind and one behind the year branch; the offsets differ, so at most one
        // of the three can match.
        i = (this.Gz[0] % 12 + 2) % 12;
        i2 = (this.Gz[0] % 12 - 2 + 24) % 12;
        i3 = (this.Gz[0] % 12 - 1 + 24) % 12;

        if (GZ[1] == i) {
            shensha += "丧门,";
        } else if (GZ[1] == i2) {
            shensha += "吊客,";
        } else if (GZ[1] == i3) {
            shensha += "病符,";
        }

        // Moves by season: quarters 0..3 of kegvl give branches 10, 1, 4 and 7.
        i = (kegvl - 1) / 3;
        i2 = 10 + i * 3;
        if ((i2 % 12) == GZ[1]) {
            shensha += "丧车,";
        }

        // Looked up by the day stem, a stem 0..9 indexing the ten-entry table.
        i2 = this.Gz[2] % 10;
        byte jielu[] = {2, 9, 8, 5, 4, 1, 10, 7, 6, 3};
        i2 = jielu[i2];
        if (GZ[1] == i2) {
            shensha += "截路,";
        }
        // Stem-only marks, tested against GZ[0].
        if (GZ[0] == 4) shensha += "六丁,";
        if (GZ[0] == 1) shensha += "六甲,";

        // Indexed by month order like the tables above.
        byte feilian[] = {11, 6, 7, 8, 9, 10, 5, 0, 1, 2, 3, 4};
        if (feilian[kegvl - 1] == GZ[1]) {
            shensha += "飞廉,";
        }

        switch (this.Gz[2] % 12)//劫煞按日支
        {
            case 1:
            case 5:
            case 9:
                i2 = 6;
                break;
            case 2:
            case 6:
            case 10:
                i2 = 3;
                break;
            case 3:
            case 7:
            case 11:
                i2 = 0;
                break;
            default:
                i2 = 9;
                break;
        }
        if (GZ[1] == i2) {
            shensha += "劫煞,";
        }

        // The trailing comma becomes a space; an empty list stays empty and the text still ends
        // with a newline.
        i2 = shensha.length();
        if ((i2 > 0) && (shensha.charAt(i2 - 1) == ',')) {
            shensha = shensha.substring(0, shensha.length() - 1) + " ";
        }
        Fkepanex[keHao].sShensha = shensha;
        typemsg += shensha + "\n";
        return (typemsg);
    }

    /**
     * Lists punishments, clashes, six-harmonies and harms between one position's branch and the
     * year, month, day and hour branches, then three-way combinations of the position with any two
     * pillars. yaohao 0 (人元) returns an empty string.
     */
    public String YaoXingHe(byte yaohao)//与年月日时支的刑冲合害
    {
        // Both tables store pairs in adjacent slots (0,1), (2,3) and so on, and each holds every
        // branch once, so the partner search always sets sxf[1] and sxf[2].
        byte liuhe[] = {1, 2, 3, 0, 4, 11, 5, 10, 6, 9, 7, 8};//六合对
        byte xianghai[] = {1, 8, 2, 7, 3, 6, 4, 5, 9, 0, 10, 11};//相害对
        String typemsg = "";
        String skeym[] = {"", "年支", "月支", "日支", "时支"};
        int keGz[] = new int[5];
        int sxf[] = new int[3];//冲、合、害
        int i, i2, i3, i4, i5;
        // skeym[0] names the position itself, skeym[1..4] the pillars in keGz order.
        skeym[0] = Yaoname[yaohao];

        for (i = 0; i < 4; i++) keGz[i + 1] = this.Gz[i] % 12;
        switch (yaohao) {
            case 1://神
                keGz[0] = this.Fkepan.gui % 12;
                break;
            case 2://将
                keGz[0] = this.Fkepan.jiang % 12;
                break;
            case 3://地分
                keGz[0] = this.Fkepan.di;
                break;
            default:
                return "";//人元不论刑合
        }

        i = keGz[0];
        // The clash is the branch six steps away.
        sxf[0] = (i + 6) % 12;//相冲

        //求合字害字
        for (i2 = 0; i2 < 12; i2++) {
            if (liuhe[i2] == i) {
                if (i2 % 2 == 0)
                    sxf[1] = liuhe[i2 + 1];
                else
                    sxf[1] = liuhe[i2 - 1];
            }

            if (xianghai[i2] == i) {
                if (i2 % 2 == 0)
                    sxf[2] = xianghai[i2 + 1];
                else
                    sxf[2] = xianghai[i2 - 1];
            }
        }

        // Each pillar gets only its first matching relation, in the order self-punishment, clash,
        // harmony, harm, the 1–4 punishment; self-punishment needs equal branches among 5, 7, 10
        // and 0.
        for (i2 = 1; i2 <= 4; i2++) {
            i3 = keGz[i2];
            if ((i3 == i) && ((i == 5) || (i == 7) || (i == 10) || (i == 0)))//自刑
            {
                typemsg += String.format("%s%s%s、%s自刑,", Global.Dizhi[i], Global.Dizhi[i3], skeym[0], skeym[i2]);
            } else if (i3 == sxf[0]) {
                typemsg += String.format("%s%s%s、%s相冲,", Global.Dizhi[i], Global.Dizhi[i3], skeym[0], skeym[i2]);
            } else if (i3 == sxf[1]) {
                typemsg += String.format("%s%s%s、%s六合,", Global.Dizhi[i], Global.Dizhi[i3], skeym[0], skeym[i2]);
            } else if (i3 == sxf[2]) {
                typemsg += String.format("%s%s%s、%s相害,", Global.Dizhi[i], Global.Dizhi[i3], skeym[0], skeym[i2]);
            } else if (((i == 1) && (i3 == 4)) || ((i == 4) && (i3 == 1)))//无礼之刑
            {
                typemsg += String.format("%s%s%s、%s无礼之刑,", Global.Dizhi[i], Global.Dizhi[i3], skeym[0], skeym[i2]);
            }
        }

        //三合及三刑,按地支值(子为12)的积与和判定
        i2 = keGz[0];
        if (i2 == 0) i2 = 12;
        for (i = 1; i <= 3; i++) {
            i4 = keGz[i];
            if (i4 == 0) i4 = 12;
            for (i3 = i + 1; i3 <= 4; i3++) {
                i5 = keGz[i3];
                if (i5 == 0) i5 = 12;

                sxf[0] = i4 * i5 * i2;
                sxf[1] = i4 + i5 + i2;

                if ((sxf[0] == 231) && (sxf[1] == 21)) {
                    // The % 12 turns the counted 12 back into index 0 for Global.Dizhi.
                    typemsg += String.format("%s%s%s%s、%s、%s三合火局，", Global.Dizhi[i4 % 12], Global.Dizhi[i5 % 12], Global.Dizhi[i2 % 12],
                            skeym[i], skeym[i3], skeym[0]);
                } else if ((sxf[0] == 384) && (sxf[1] == 24)) {
                    typemsg += String.format("%s%s%s%s、%s、%s三合木局,", Global.Dizhi[i4 % 12], Global.Dizhi[i5 % 12],
                            Global.Dizhi[i2 % 12], skeym[i], skeym[i3], skeym[0]);
                } else if ((sxf[0] == 120) && (sxf[1] == 18)) {
                    typemsg += String.format("%s%s%s%s、%s、%s三合金局,", Global.Dizhi[i4 % 12], Global.Dizhi[i5 % 12],
                            Global.Dizhi[i2 % 12], skeym[i], skeym[i3], skeym[0]);
                } else if ((sxf[0] == 45) && (sxf[1] == 15)) {
                    typemsg += String.format("%s%s%s%s、%s、%s三合水局,", Global.Dizhi[i4 % 12], Global.Dizhi[i5 % 12],
                            Global.Dizhi[i2 % 12], skeym[i], skeym[i3], skeym[0]);
                } else if ((sxf[0] == 176) && (sxf[1] == 21)) {
                    typemsg += String.format("%s%s%s%s、%s、%s恃势之刑,", Global.Dizhi[i4 % 12], Global.Dizhi[i5 % 12],
                            Global.Dizhi[i2 % 12], skeym[i], skeym[i3], skeym[0]);
                } else if ((sxf[0] == 162) && (sxf[1] == 18)) {
                    typemsg += String.format("%s%s%s%s、%s、%s无恩之刑,", Global.Dizhi[i4 % 12], Global.Dizhi[i5 % 12],
                            Global.Dizhi[i2 % 12], skeym[i], skeym[i3], skeym[0]);
                }
            }
        }

        // Only a trailing ASCII comma becomes a full stop.
        i = typemsg.length();
        if ((typemsg.length() > 0) && typemsg.substring(i - 1, i).equals(",")) {
            typemsg = typemsg.substring(0, i - 1) + "。";
        }
        return typemsg;
    }

    /**
     * Appends the analysis section to Fmsgout and fills each Fkepanex record's yinyang, wuxing and
     * wang, plus kongwang for positions 1..3, which the L_ readings and Cal_Lottery read later. It
     * needs GetKePan and GetKePan_Dun to have run.
     */
    private void PanJieXi() {
        int pys[] = {0, 0};//阴、阳个数
        int jk[] = new int[4];//人贵将地五行
        int i, i2;

        String sNongli;
        String sTmp;

        // The second-pass values use their stems only, since their branches equal the first pass.
        sNongli = String.format("人元再遁:%s，", Global.Tiangan[this.Fkepan.ren_Two]);
        sNongli += String.format("神干再遁:%s，", Global.Tiangan[this.Fkepan.gui_Two % 10]);
        sNongli += String.format("将干再遁:%s\n\n", Global.Tiangan[this.Fkepan.jiang_Two % 10]);
        sNongli = "\n【课盘解析】\n" + sNongli;

        //阴阳
        i = this.Fkepan.ren % 2;
        // pys counts even values at index 0 and odd at 1, the same split WangYong used for
        // Fkepan.yong, so the chosen text matches the used position.
        this.Fkepanex[0].yinyang = (byte) i;
        pys[i]++;
        i = this.Fkepan.gui % 2;
        this.Fkepanex[1].yinyang = (byte) i;
        pys[i]++;
        i = this.Fkepan.jiang % 2;
        this.Fkepanex[2].yinyang = (byte) i;
        pys[i]++;
        i = this.Fkepan.di % 2;
        this.Fkepanex[3].yinyang = (byte) i;
        pys[i]++;

        if ((pys[0] == 4) && (pys[1] == 0))//四阴
        {
            sTmp = "\u8bfe\u5185\u7eaf\u9634\u53cd\u9633\uff0c\u53d6\u5c06\u795e\u4e3a\u7528\uff0c\u6709\u7269\u6781\u5fc5\u53cd\u4e4b\u7406\u3002\u53ef\u4ee5\u9633\u8bba\u3002";
        } else if ((pys[0] == 0) && (pys[1] == 4))//四阳
        {
            sTmp = "\u8bfe\u5185\u7eaf\u9633\u53cd\u9634\uff0c\u53d6\u8d35\u795e\u4e3a\u7528\uff0c\u6709\u5916\u5f3a\u5185\u5f31\u4e4b\u52bf\uff0c\u5728\u5916\u987a\u5229\u3002";
        } else if ((pys[0] == 2) && (pys[1] == 2))//二阴二阳
        {
            sTmp = "\u8bfe\u5185\u4e8c\u9633\u4e8c\u9634\uff0c\u4ee5\u5c06\u795e\u4e3a\u7528\u723b\uff0c\u4ee5\u9634\u9633\u8fa8\u7537\u5973\uff0c\u53d6\u4e8b\u4ee5\u5c06\u795e\u4e3a\u4e3b\uff0c\u5173\u4e8e\u4e8b\u60c5\u6210\u8d25\u5409\u51f6\u5f53\u4ee5\u7528\u723b\u65fa\u76f8\u4f11\u56da\u6b7b\u6765\u8bba\u3002";
        } else {
            if ((pys[0] == 3) && (pys[1] == 1))//三阴一阳
                i = 4;
            else
                i = 5;

            if (i == 5)
                sTmp = "\u8bfe\u5185\u4e09\u9633\u4e00\u9634\uff0c\u4ee5\u9634\u4e3a\u7528\u723b\u3002\u5360\u4e8b\u4ee5\u9634\u5b9a\uff0c\u5b9c\u8fdf\u4e0d\u5b9c\u901f\uff0c\u5b9c\u9759\u4e0d\u5b9c\u52a8\uff0c\u591a\u707e\uff0c\u75be\u75c5\u8fde\u7ef5\u4e0d\u65ad\uff0c\u95ee\u4e8b\u4e3b\u5973\u4eba\u3002";
            else
                sTmp = "\u8bfe\u5185\u4e09\u9634\u4e00\u9633\uff0c\u4ee5\u9633\u4e3a\u7528\u723b\u3002\u5360\u4e8b\u4ee5\u9633\u5b9a\uff0c\u5b9c\u901f\u4e0d\u5b9c\u8fdf\uff0c\u95ee\u4e8b\u4e3b\u7537\u4eba\u3002";
        }

        sNongli += "\u203b" + sTmp + "\n";

        //四位五行
        i = this.Fkepan.ren;
        if (i % 2 == 1) {
            i++;
            i = i % 10;
        }
        // Same stem-to-element rule as in WangYong, with branches through diwuxing.
        jk[0] = i / 2;
        this.Fkepanex[0].wuxing = (byte) jk[0];
        jk[1] = diwuxing[this.Fkepan.gui % 12];
        this.Fkepanex[1].wuxing = (byte) jk[1];
        jk[2] = diwuxing[this.Fkepan.jiang % 12];
        this.Fkepanex[2].wuxing = (byte) jk[2];
        jk[3] = diwuxing[this.Fkepan.di % 12];
        this.Fkepanex[3].wuxing = (byte) jk[3];

        byte kewxftwo[] = {0, 1, 4, 3, 2};//旺相休囚死次序
        // Void pair of the day's decade: i2 = 11 − 2·((day − 1) / 10), so day 1 gives branches 11
        // and 0, day 15 gives 9 and 10.
        i2 = (this.Gz[2] - 1);
        if (i2 < 0) i2 += 60;
        i2 = 11 - (i2 / 10) * 2;//旬空起点

        // wang stores a strength index 0..4 through kewxftwo, as WuXingShenSha does; 人元 has no
        // branch, so its kongwang is not set here.
        for (int i6 = 0; i6 < 4; i6++) {
            i = this.Fkepanex[i6].wuxing - this.Fkepan.wang;
            if (i < 0) i += 5;
            this.Fkepanex[i6].wang = kewxftwo[i];

            if (i6 > 0) {
                int kj;
                if (i6 == 1)
                    kj = this.Fkepan.gui % 12;
                else if (i6 == 2)
                    kj = this.Fkepan.jiang % 12;
                else
                    kj = this.Fkepan.di % 12;

                this.Fkepanex[i6].kongwang = (kj == (i2 % 12)) || (kj == ((i2 + 1) % 12));
            }
        }

        // The used position's strength picks one of three texts: 0 or 1, 2 or 3, and 4.
        switch (this.Fkepanex[this.Fkepan.yong].wang) {
            case 0://旺相
            case 1:
                sNongli += "\u203b\u7528\u723b\u65fa\u76f8\uff0c\u4e8b\u60c5\u53d1\u5c55\u987a\u5229\uff0c\u505a\u4e8b\u6709\u59cb\u6709\u7ec8\uff0c\u8c0b\u4e8b\u591a\u9042\u81ea\u5df1\u5fc3\u539f\u3002\n";
                break;
            case 2://休囚
            case 3:
                sNongli += "\u203b\u7528\u723b\u4f11\u56da\uff0c\u4e8b\u60c5\u597d\u574f\u63ba\u534a\uff0c\u52c9\u529b\u4e3a\u4e4b\u6216\u53ef\u6210\uff0c\u4e0d\u7136\u5f80\u5f80\u52b3\u800c\u65e0\u529f\u3002\n";
                break;
            case 4:
                sNongli += "\u203b\u7528\u723b\u6b7b\uff0c\u8c0b\u4e8b\u4e0d\u80fd\u9042\u81ea\u5df1\u5fc3\u539f\uff0c\u6c42\u4e4b\u65e0\u76ca\u3002\n";
                break;
        }

        //五行相克对照
        int wxtishi[] = {0, 1, 3, 2, 1};
        int wxs[] = {3, 2, 0, 1, 0};

        m_adapter = ArrayAdapter.createFromResource(m_activi, R.array.id11, android.R.layout.simple_spinner_item);
        for (int u = 0; u < 5; u++) {
            i = jk[wxtishi[u]] - jk[wxs[u]];
            if (i < 0) i += 5;
            if (i == 3) sNongli += "\u2605" + (String) m_adapter.getItem(u) + "\n";
        }

        // A difference of 4 modulo 5 means the first element comes right before the second in the
        // 水木火土金 order, so it generates it.
        i = jk[3] - jk[0];
        if (i < 0) i += 5;
        if (i == 4)
            sNongli += "\u2606\u65b9\u751f\u5e72\u4e3a\u7236\u6bcd\u52a8\uff0c\u7236\u6bcd\u52a8\u4e3a\u5370\u7ee5\uff0c\u51e1\u5360\u5c0f\u5e72\u5c0a\uff0c\u5927\u5409\uff0c\u4e3b\u5370\u7ef6\u4e4b\u4e8b\uff0c\u6587\u4e66\u3001\u4e66\u9986\uff0c\u804c\u79f0\u7b49\u6c42\u6709\u5f97\u3002\n";
        i = jk[0] - jk[3];
        if (i < 0) i += 5;
        if (i == 4)
            sNongli += "\u2606\u5e72\u751f\u65b9\u4e3a\u5b50\u5b59\u52a8\uff0c\u5b50\u5b59\u52a8\u51e1\u5360\u4e3b\u5e72\u5b50\u5b59\u4e4b\u4e8b\uff0c\u5c0f\u5409\u3002\u4e3b\u5b50\u5b59\u65b9\u9762\u7684\u4e8b\uff0c\u5916\u751f\u5185\uff0c\u4e3b\u6dfb\u4eba\u8fdb\u53e3\u3001\u5916\u6765\u8d22\u7269\u3002\n";

        if (jk[0] == jk[3])
            sNongli += "\u2606\u5e72\u65b9\u540c\u5144\u5f1f\u52a8\uff0c\u5144\u5f1f\u52a8\u51e1\u5360\u4e8b\u5728\u6bd4\u80a9\u670b\u53cb\uff0c\u5c0f\u51f6\u3002\u4e3b\u4e8b\u5728\u670b\u53cb\u5144\u5f1f\u95f4\uff0c\u540c\u4e3a\u6bd4\uff0c\u4e3a\u4e89\u6267\u4e0d\u548c\u4e4b\u8c61\u3002\n";

        //五行成局
        sTmp = DecWuXingJu();
        if (sTmp.length() > 0) {
            sNongli = sNongli + "\n\u203b" + sTmp + "\n";
        }

        // Phrase ndong + u of R.array.id31 belongs to position w and check u, four phrases per
        // position.
        m_adapter = ArrayAdapter.createFromResource(m_activi, R.array.id31, android.R.layout.simple_spinner_item);
        for (byte w = 0; w < 4; w++)//四位各自解
        {
            String sYao = String.format("△%s解:", Yaoname[w]);
            // 人元 has no branch relations, so YaoXingHe is asked only for positions 1..3.
            if (w > 0) sYao += YaoXingHe(w);
            sYao += "\n";
            int ndong = w * 4;
            int k3 = ndong;
            // k3 stays on one character for u 0 and 1 and moves two on for u 2 and 3, so position
            // 0 is compared with 1 and 2, position 1 with 3 and 2, position 2 with 0 and 3,
            // position 3 with 1 and 2. Even u tests whether w generates the other (difference 4),
            // odd u whether it overcomes it (difference 3).
            for (int u = 0; u < 4; u++) {
                if (u == 2) k3 += 2;
                int tx = "1-2-3-2-0-3-1-2-".charAt(k3) - '0';
                i = jk[w] - jk[tx];
                if (i < 0) i += 5;
                if ((((u % 2) == 0) && (i == 4)) || (((u % 2) == 1) && (i == 3)))
                    sYao += "    " + (String) m_adapter.getItem(ndong + u) + "\n";
            }
            sNongli += sYao + "\n";
        }

        this.Fmsgout += sNongli;
        return;
    }

    //财运
    public String L_caiyun() {
        // Builds the wealth reading from 将神's record Fkepanex[2]: fixed texts chosen by its
        // strength, void flag, parity and element and by its relations with 贵神, 人元 and 地分.
        String sNongli = "\u2605\u9884\u6d4b\u8d22\u8fd0\uff0c\u5f53\u770b\u5c06\u795e\u5e76\u914d\u5408\u7528\u723b\u4ee5\u5b9a\u8d22\u8fd0\u597d\u574f\u3002\n\n";
        int k2;

        //取将神，辨旺相休囚死
        switch (this.Fkepanex[2].wang) {
            case 0:
            case 1:
                sNongli += "\u25cb:\u8d22\u723b\u65fa\u76f8\uff0c\u6c42\u8d22\u6613\u5f97\uff0c\u516c\u79c1\u53ef\u6c42\uff0c\u8d22\u591a\u3002\n";
                break;
            case 2:
            case 3:
                sNongli += "\u25cb:\u8d22\u723b\u4f11\u56da\uff0c\u6c42\u8d22\u4e0d\u6613\uff0c\u6709\u4e5f\u591a\u4e3a\u8f9b\u52e4\u52b3\u52a8\u6240\u5f97\u4e4b\u8d22\uff0c\u8d22\u5c11\u3002\n";
                break;
            case 4:
                sNongli += "\u25cb:\u8d22\u723b\u6b7b\uff0c\u6c42\u8d22\u4e0d\u5f97\uff0c\u52b3\u800c\u65e0\u529f\u3002\n";
                break;
        }
        if (this.Fkepanex[2].kongwang == true)//空亡
            sNongli += "\u25cb:\u8d22\u9022\u7a7a\u4ea1\uff0c\u65e0\u8d22\u53ef\u5f97\uff0c\u955c\u4e2d\u82b1\u3001\u6c34\u4e2d\u6708\u800c\u5df2\uff0c\u7ecf\u5546\u4ea4\u6613\u9632\u6b3a\u8bc8\u3002\n";

        if (this.Fkepanex[2].yinyang == 0)
            sNongli += "\u25cb:\u8d22\u723b\u5c5e\u9634\uff0c\u591a\u4e3a\u504f\u8d22\uff0c\u4e3a\u6295\u673a\u3001\u7279\u6b8a\u884c\u4e1a\u6240\u5f97\u4e4b\u8d22\u6216\u4e0e\u5973\u4eba\u6709\u5173\u3002\n";
        else
            sNongli += "\u25cb:\u8d22\u723b\u5c5e\u9633\uff0c\u591a\u4e3a\u6b63\u8d22\uff0c\u4e3a\u6b63\u5f53\u52b3\u52a8\u3001\u5e78\u52e4\u52b3\u52a8\u6240\u5f97\u4e4b\u8d22\u6216\u4e0e\u7537\u4eba\u6709\u5173\u3002\n";

        switch (this.Fkepanex[2].wuxing) {
            case 0://水
                sNongli += "\u25cb:\u8d22\u723b\u5c5e\u6c34\uff0c\u94b1\u8d22\u591a\u4e0e\u6c34\u5229\u3001\u6c34\u4ea7\u3001\u6e14\u4e1a\u3001\u8336\u827a\u3001\u65c5\u9986\u3001\u65b0\u95fb\u4e1a\u3001\u8d38\u6613\u4e1a\u3001\u6f14\u827a\u7b49\u8f83\u5177\u6d41\u52a8\u53d8\u5316\u4e4b\u884c\u4e1a\u6709\u5173\u3002\n";
                break;
            case 1://木
                sNongli += "\u25cb:\u8d22\u723b\u5c5e\u6728\uff0c\u94b1\u8d22\u591a\u4e0e\u6728\u6750\u3001\u5bb6\u4ff1\u3001\u7eb8\u4e1a\u3001\u7eba\u7ec7\u3001\u56fe\u4e66\u3001\u6728\u7af9\u624b\u5de5\u827a\u7b49\u6709\u5173\u3002\n";
                break;
            case 2://火
                sNongli += "\u25cb:\u8d22\u723b\u5c5e\u706b\uff0c\u94b1\u8d22\u591a\u4e0e\u7535\u5668\u3001\u6db2\u5316\u6c14\u3001\u7f8e\u5bb9\u3001\u5316\u5986\u54c1\u3001\u706f\u9970\u3001\u767e\u8d27\u4e1a\u3001\u7167\u660e\u3001\u706b\u836f\u7b49\u6613\u71c3\u7269\u6709\u5173\u3002\n";
                break;
            case 3://土
                sNongli += "\u25cb:\u8d22\u723b\u5c5e\u571f\uff0c\u94b1\u8d22\u591a\u4e0e\u77ff\u4ea7\u3001\u623f\u5730\u4ea7\u3001\u571f\u4ea7\u3001\u519c\u755c\u7267\u4e1a\u3001\u5efa\u7b51\u7b49\u8f83\u56fa\u5b9a\u884c\u4e1a\u6709\u5173\u3002\n";
                break;
            case 4://金
                sNongli += "\u25cb:\u8d22\u723b\u5c5e\u91d1\uff0c\u94b1\u8d22\u591a\u4e0e\u91d1\u5c5e\u3001\u673a\u68b0\u3001\u5bb6\u7535\u3001\u949f\u8868\u3001\u8f66\u8f86\u8fd0\u8f93\u3001\u91d1\u878d\u3001\u8bc1\u5238\u3001\u79d1\u6280\u7b49\u6709\u5173\u3002\n";
                break;
        }

        // Holds when 将神 overcomes 贵神 (difference 3) or 人元 generates 将神 (difference 4).
        if (((this.Fkepanex[2].wuxing - this.Fkepanex[1].wuxing) + 5) % 5 == 3 ||
                ((this.Fkepanex[0].wuxing - this.Fkepanex[2].wuxing) + 5) % 5 == 4) {
            sNongli += "\u25cb:\u5c06\u514b\u795e\u6216\u4eba\u5143\u751f\u5c06\uff0c\u4e3a\u51fa\u5916\u7ecf\u8425\u6240\u5f97\u4e4b\u8d22\u3002\n";
        }
        // Differences 2 and 3 mean one of the two overcomes the other; 0, 1 and 4 (same element or
        // generation either way) take the else text.
        if (((this.Fkepanex[2].wuxing - this.Fkepanex[0].wuxing) + 5) % 5 == 2 || ((this.Fkepanex[2].wuxing - this.Fkepanex[0].wuxing) + 5) % 5 == 3) {
            sNongli += "\u25cb:\u5c06\u795e\u548c\u4eba\u5143\u76f8\u514b\u5bb3\uff0c\u7ecf\u8425\u6c42\u8d22\u4e0d\u5f97\u5929\u65f6\uff0c\u51fa\u5916\u5c11\u4eba\u76f8\u52a9\u3002\n";
        } else {
            sNongli += "\u25cb:\u5c06\u795e\u548c\u4eba\u5143\u76f8\u751f\u52a9\uff0c\u7ecf\u8425\u6c42\u8d22\u5f97\u5929\u65f6\u4e4b\u5229\uff0c\u51fa\u5916\u6709\u8d35\u4eba\u76f8\u52a9\u3002\n";
        }

        //取地分定地利
        k2 = ((this.Fkepanex[2].wuxing - this.Fkepanex[3].wuxing) + 5) % 5;
        if (k2 == 2 || k2 == 3) {
            sNongli += "\u25cb:\u5c06\u795e\u548c\u5730\u5206\u76f8\u514b\u5bb3\uff0c\u7ecf\u8425\u6c42\u8d22\u4e0d\u5f97\u5730\u5229\uff0c\u5e02\u573a\u73af\u5883\u4e0d\u597d\uff0c\u6216\u8def\u9014\u4e0d\u4fbf\u3002\n";
        } else {
            sNongli += "\u25cb:\u5c06\u795e\u548c\u5730\u5206\u76f8\u751f\u52a9\uff0c\u7ecf\u8425\u6c42\u8d22\u5f97\u5730\u5229\u4e4b\u52a9\uff0c\u5e02\u573a\u73af\u5883\u6709\u5229\uff0c\u6216\u8def\u9014\u65b9\u4fbf\u3002\n";
        }

        return sNongli;
    }

    //婚姻
    public String L_hunyin() {
        // Reads the used position's strength and void flag, then 将神 against 贵神 with the same
        // 2-or-3 overcoming test as L_caiyun.
        String sNongli = "\u2605\u9884\u6d4b\u5a5a\u59fb\uff0c\u5f53\u770b\u5c06\u795e\u548c\u8d35\u795e\u5e76\u914d\u5408\u7528\u723b\u4ee5\u5b9a\u5a5a\u59fb\u6210\u8d25\u3002\n\n";
        int k, i;

        //取用爻，辨旺相休囚死
        k = this.Fkepanex[this.Fkepan.yong].wang;

        switch (k) {
            case 0:
            case 1:
                sNongli += "\u25cb:\u7528\u723b\u65fa\u76f8\uff0c\u5a5a\u59fb\u6613\u6210\uff0c\u7537\u5973\u5408\u914d\uff0c\u5408\u987a\u7f8e\u6ee1\u4e4b\u50cf\u3002\n";
                break;
            case 2:
            case 3:
                sNongli += "\u25cb:\u7528\u723b\u4f11\u56da\uff0c\u6b63\u5e38\u5a5a\u59fb\uff0c\u6216\u4e3a\u660e\u5a92\u6b63\u5a36\uff0c\u597d\u4e8b\u6709\u65f6\u4e5f\u4f1a\u591a\u78e8\u3002\n";
                break;
            case 4:
                sNongli += "\u25cb:\u7528\u723b\u6b7b\uff0c\u5a5a\u59fb\u96be\u6210\uff0c\u6216\u8005\u592b\u59bb\u53cc\u65b9\u65e0\u611f\u60c5\u3002\n";
                break;
        }
        if (this.Fkepanex[this.Fkepan.yong].kongwang == true)//空亡
            sNongli += "\u25cb:\u7528\u723b\u9022\u7a7a\uff0c\u591a\u4e3a\u865a\u5047\u5a5a\u59fb\uff0c\u5a5a\u4e8b\u96be\u6210\u3002\n";

        i = ((this.Fkepanex[2].wuxing - this.Fkepanex[1].wuxing) + 5) % 5;
        if (i == 2 || i == 3) {
            sNongli += "\u25cb:\u5c06\u795e\u548c\u8d35\u795e\u76f8\u514b\u5bb3\uff0c\u592b\u59bb\u4e0d\u5408\u611f\u60c5\u5dee\uff0c\u4e00\u65b9\u5bf9\u53e6\u4e00\u65b9\u65e0\u6240\u52a9\u76ca\uff0c\u6216\u592b\u59bb\u5206\u5c45\u4e24\u5730\u3002\n";
        } else {
            sNongli += "\u25cb:\u5c06\u795e\u548c\u8d35\u795e\u76f8\u751f\u52a9\uff0c\u592b\u59bb\u611f\u60c5\u878d\u6d3d\uff0c\u4e00\u65b9\u5bf9\u53e6\u4e00\u65b9\u6709\u52a9\u76ca\uff0c\u59bb\u65fa\u592b\uff0c\u592b\u5229\u59bb\u3002\n";
        }

        return sNongli;
    }

    //疾病
    public String L_jibing() {
        // Builds the illness reading from the used position's strength, void flag and element,
        // then from 人元 against 地分.
        String sNongli;
        int k, i;

        //取用爻，辨旺相休囚死
        k = this.Fkepanex[this.Fkepan.yong].wang;

        sNongli = "\u2605\u9884\u6d4b\u75be\u75c5\uff0c\u5f53\u770b\u7528\u723b\u4ee5\u5bdf\u75c5\u60c5\u3002\n\n";

        switch (k) {
            case 0:
            case 1:
                sNongli += "\u25cb:\u7528\u723b\u65fa\u76f8\uff0c\u5e73\u5b89\u5c0f\u75c5\uff0c\u5f88\u5feb\u5c31\u597d\u3002\n";
                break;

            case 2:
            case 3:
                sNongli += "\u25cb:\u7528\u723b\u4f11\u56da\uff0c\u4e00\u822c\u75be\u75c5\uff0c\u7a0d\u5f85\u65f6\u65e5\u9700\u82b1\u8d39\u94b1\u8d22\uff0c\u8fd0\u8fc7\u5c31\u597d\u3002\n";
                break;
            case 4:
                sNongli += "\u25cb:\u7528\u723b\u6b7b\uff0c\u75be\u75c5\u8f83\u91cd\u6216\u4e3a\u6162\u6027\u75c5\u3002\n";
                break;
        }
        if (this.Fkepanex[this.Fkepan.yong].kongwang == true)//空亡
            sNongli += "\u25cb:\u7528\u723b\u9022\u7a7a\uff0c\u5c0f\u75c5\u9022\u51b2\u65e5\u53ef\u6108\uff0c\u5927\u75c5\u6050\u4f1a\u52a0\u91cd\u3002\n";

        byte kwxs = this.Fkepanex[this.Fkepan.yong].wuxing;//用爻五行
        switch (kwxs) {
            case 0://水
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u6c34\uff0c\u591a\u4e3a\u80be\u3001\u8180\u80f1\u3001\u8db3\u3001\u9634\u90e8\u3001\u6ccc\u5c3f\u3001\u8170\u90e8\u3001\u8033\u6735\u3001\u759d\u6c14";
                break;
            case 1://木
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u6728\uff0c\u591a\u4e3a\u80c6\u3001\u809d\u3001\u5934\u3001\u56db\u80a2\u3001\u5173\u8282\u3001\u7b4b\u8109\u3001\u773c\u775b\u3001\u795e\u7ecf";
                break;
            case 2://火
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u706b\uff0c\u591a\u4e3a\u5c0f\u80a0\u3001\u5fc3\u810f\u3001\u80a9\u3001\u8840\u6db2\u3001\u8138\u90e8\u3001\u7259\u9f7f\u3001\u8179\u90e8\u3001\u820c";
                break;
            case 3://土
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u571f\uff0c\u591a\u4e3a\u80c3\u3001\u813e\u3001\u808b\u3001\u8179\u3001\u80cc\u3001\u80f8\u90e8\u3001\u809a\u5b50";
                break;
            case 4://金
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u91d1\uff0c\u591a\u4e3a\u5927\u80a0\u3001\u80ba\u3001\u809a\u8110\u3001\u5927\u817f\u3001\u6c14\u7ba1\u3001\u9f3b\u5b50\u3001\u76ae\u80a4\u3001\u75d4\u75ae";
                break;
        }
        // The element texts end mid-sentence, and this line closes each of them.
        sNongli += "\u7b49\u90e8\u4f4d\u7684\u75c5\u3002\n";

        // Differences 3 and 4 mean 人元 overcomes or generates 地分; the other three values take the
        // else text.
        i = ((this.Fkepanex[0].wuxing - this.Fkepanex[3].wuxing) + 5) % 5;//人元与地分
        if (i == 3 || i == 4) {
            sNongli += "\u25cb:\u65b9\u6cc4\u5e72\u4e4b\u6c14\uff0c\u75be\u75c5\u591a\u53cd\u590d\uff0c\u591a\u8d39\u94b1\u8d22\uff0c\u6216\u96be\u89c5\u826f\u533b\u3002\n";
        } else {
            sNongli += "\u25cb:\u5e72\u5f97\u65b9\u4e4b\u52a9\uff0c\u75be\u75c5\u4e00\u6b21\u6027\u6cbb\u6108\uff0c\u6216\u6709\u826f\u533b\u6551\u6cbb\u3002\n";
        }

        return sNongli;
    }

    //求职
    public String L_qiuzhi() {
        // Chooses texts from the used position's strength, void flag and element only.
        String sNongli;
        int k;

        //取用爻，辨旺相休囚死
        k = this.Fkepanex[this.Fkepan.yong].wang;
        sNongli = "\u2605\u9884\u6d4b\u6c42\u804c\uff0c\u5f53\u770b\u7528\u723b\u4ee5\u5bdf\u80fd\u5426\u627e\u5230\u79f0\u5fc3\u804c\u4e1a\u3002\n\n";

        switch (k) {
            case 0:
            case 1:
                sNongli += "\u25cb:\u7528\u723b\u65fa\u76f8\uff0c\u6c42\u804c\u6613\u6210\uff0c\u81ea\u5df1\u8f83\u6709\u5b9e\u529b\uff0c\u53ef\u627e\u5230\u7406\u60f3\u804c\u4e1a\u3002\n";
                break;
            case 2:
            case 3:
                sNongli += "\u25cb:\u7528\u723b\u4f11\u56da\uff0c\u867d\u7136\u4e0d\u662f\u5f88\u7406\u60f3\uff0c\u4f46\u662f\u901a\u8fc7\u52aa\u529b\uff0c\u4e5f\u80fd\u627e\u5230\u4e00\u4efd\u8c0b\u751f\u7684\u804c\u4e1a\u3002\n";
                break;
            case 4:
                sNongli += "\u25cb:\u7528\u723b\u6b7b\uff0c\u6c42\u804c\u96be\u6210\uff0c\u4e13\u4e1a\u4e0d\u5bf9\u53e3\u3002\n";
                break;
        }
        if (this.Fkepanex[this.Fkepan.yong].kongwang == true)//空亡
            sNongli += "\u25cb:\u7528\u723b\u9022\u7a7a\uff0c\u6c42\u804c\u96be\u6210\uff0c\u6216\u4e3a\u81ea\u5df1\u80fd\u529b\u4e0d\u591f\u3002\n";

        byte kwxs = this.Fkepanex[this.Fkepan.yong].wuxing;//用爻五行
        switch (kwxs) {
            case 0://水
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u6c34\uff0c\u591a\u4e3a\u4e0e\u6c34\u6709\u5173\u4e4b\u884c\u4e1a\uff0c\u6bd4\u5982\uff1a\u6c34\u5229\u3001\u6c34\u4ea7\u3001\u6e14\u4e1a\u3001\u822a\u6d77\u3001\u996e\u6599\u3001\u6e38\u6cf3\u3001\u65c5\u9986\u3001\u81ea\u7531\u4e1a\u3001\u670d\u52a1\u4e1a\u3001\u8d38\u6613\u3001\u65b0\u95fb\u4e1a\u7b49\u8f83\u5177\u6d41\u52a8\u53d8\u5316\u4e4b\u884c\u4e1a\u3002\n";
                break;
            case 1://木
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u6728\uff0c\u591a\u4e3a\u4e0e\u6728\u6709\u5173\u4e4b\u884c\u4e1a\uff0c\u6bd4\u5982\uff1a\u56ed\u827a\u3001\u79cd\u503c\u3001\u6797\u4e1a\u3001\u6728\u6750\u3001\u5bb6\u4ff1\u3001\u7eba\u7ec7\u3001\u7eb8\u4e1a\u3001\u6587\u6559\u3001\u5b66\u672f\u3001\u5b97\u6559\u3001\u533b\u7597\u3001\u516c\u52a1\u7b49\u3002\n";
                break;
            case 2://火
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u706b\uff0c\u591a\u4e3a\u4e0e\u706b\u6709\u5173\u4e4b\u884c\u4e1a\uff0c\u6bd4\u5982\uff1a\u706f\u9970\u3001\u7089\u5177\u3001\u773c\u955c\u3001\u7535\u5b50\u3001\u7206\u7af9\u3001\u7535\u710a\u3001\u7164\u70ad\u3001\u5929\u7136\u6c14\u3001\u7f8e\u5bb9\u7f8e\u53d1\u3001\u52a0\u5de5\u3001\u767e\u8d27\u4e1a\u7b49\u3002\n";
                break;
            case 3://土
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u571f\uff0c\u591a\u4e3a\u4e0e\u571f\u6709\u5173\u4e4b\u884c\u4e1a\uff0c\u6bd4\u5982\uff1a\u77ff\u4ea7\u3001\u9676\u74f7\u3001\u623f\u5730\u4ea7\u3001\u6c34\u6ce5\u3001\u755c\u7267\u4e1a\u3001\u5efa\u7b51\u3001\u571f\u4ea7\u3001\u9972\u6599\u3001\u4ed3\u50a8\u3001\u4f9b\u4e66\u7b49\u8f83\u56fa\u5b9a\u4e4b\u884c\u4e1a\u3002\n";
                break;
            case 4://金
                sNongli += "\u25cb:\u7528\u723b\u5c5e\u91d1\uff0c\u591a\u4e3a\u91d1\u6709\u5173\u4e4b\u884c\u4e1a\uff0c\u6bd4\u5982\uff1a\u91d1\u5c5e\u3001\u673a\u68b0\u3001\u94f6\u884c\u3001\u7535\u5668\u3001\u949f\u8868\u3001\u5200\u5177\u3001\u8f66\u8f86\u3001\u8fd0\u8f93\u3001\u91d1\u878d\u3001\u8bc1\u5238\u3001\u79d1\u6280\u3001\u6b66\u672f\u7b49\u3002\n";
                break;
        }

        return sNongli;
    }

    /**
     * Needs PanJieXi to have filled Fkepanex, like the other readings.
     */
    public String L_Lottery()//彩票号码
    {
        return (Cal_Lottery());
    }

    /**
     * Runs one cast end to end and returns false only when DateConvert rejects the date, before
     * Fmsgout is rebuilt, so the earlier text remains and m_errMsg holds the reason.
     */
    public boolean Jkj_Run(TKlInfo tmpkeli)//起课，占断
    {
        this.Fkeli.CopyData(tmpkeli);
        // Preferences are reread for every cast, so setting changes take effect here.
        this.ReadSet();

        if (this.DateConvert() == false) return (false);

        String sTmp;
        int i, i2;
        this.Fmsgout = "求测人：" + String.valueOf(this.Fkeli.name).trim() + "   预测地:" + String.valueOf(this.Fkeli.diname).trim() + "\n";

        if (this.Fkeli.keStyle == 0)//从时间起课
        {
            String strym, strtmp, strw;
            // The lunar line comes from Nda: month 1 gets its own name, a leap month the 闰 prefix,
            // days up to 10 the 初 prefix, and the hour uses GetGz's rounding.
            strym = "起课农历：" + String.format("%s年", m_yiConn.NumToHz(this.Nda[0]));
            strtmp = String.format(" %s月 ", m_yiConn.NumToHz(this.Nda[1]));
            if (this.Nda[1] == 1) strtmp = " 正月 ";

            if (this.Fkeli.nlrun == true) strtmp = " 闰" + strtmp;
            strym += strtmp;

            strw = String.format("%s日", m_yiConn.NumToHz(this.Nda[2]));
            if (this.Nda[2] <= 10) strw = "初" + strw;
            strym += strw;

            i2 = this.Nda[3];
            if (i2 % 2 == 1) {
                i2++;
                i2 = i2 % 24;
            }
            strym += String.format(" %s时。", Global.Dizhi[(i2 / 2 + 1) % 12]);

            // With iDate 0 Gda equals the entered time; otherwise the unshifted Gda2 is printed as
            // standard time, followed by Gda with its label when iDate is 1 or 2.
            if (this.m_set.iDate == 0)
                sTmp = String.format("起课公历：%d年%d月%d日%d时%d分(北京时间)。\n", this.Gda[0], this.Gda[1], this.Gda[2], this.Gda[3], this.Gda[4]);
            else {
                this.Fmsgout += String.format("经度:%1.1f,纬度:%1.1f。\n", this.Fkeli.jingdu, this.Fkeli.weidu);
                sTmp = String.format("起课公历：%d年%d月%d日%d时%d分(北京时间)。\n", this.Gda2[0], this.Gda2[1], this.Gda2[2], this.Gda2[3], this.Gda2[4]);
                if (this.m_set.iDate == 1)
                    sTmp += String.format("起课公历：%d年%d月%d日%d时%d分(真太阳时)。\n", this.Gda[0], this.Gda[1], this.Gda[2], this.Gda[3], this.Gda[4]);
                else if (this.m_set.iDate == 2)
                    sTmp += String.format("起课公历：%d年%d月%d日%d时%d分(地方时)。\n", this.Gda[0], this.Gda[1], this.Gda[2], this.Gda[3], this.Gda[4]);
            }

            this.Fmsgout += sTmp;
            this.Fmsgout += strym + "\n";

            // Must follow DateConvert, since it reads Gda and Gda2.
            this.GetGz();//算年月日时干支
        } else//按指定日、时、月将、地分起课
        {
            int k3;

            // Fixed-input mode: iRi is an order index 0..59 turned into a cycle code by
            // GanZhi_ChangeOrder; year and month pillars are not computed here, and the printed
            // pillar line leaves them blank.
            this.Gz[2] = (short) this.GanZhi_ChangeOrder(this.Fkeli.iRi);//日干支
            i = this.Gz[2] % 10;
            if (i == 0) i = 5;

            i2 = this.Fkeli.iShi - 1;
            if (i2 < 0) i2 += 12;

            // Hour stem as in GetGz, with iShi − 1 as the period index; iShi is the branch, so
            // branch 1 is period 0.
            k3 = (i * 2 - 1 + i2) % 10;
            this.Gz[3] = m_yiConn.EncGanZhi((short) k3, (short) (this.Fkeli.iShi % 12));//时干支

            // Stored as (12 − iJiang) % 12, so 0 stays 0 and 1 becomes 11.
            this.Fkepan.yueJiang = (byte) ((12 - this.Fkeli.iJiang) % 12);
            this.Fkeli.diFen = this.Fkeli.iDiFen;
        }

        // GetKePan_Dun reads the first-pass values, so it must come second.
        this.GetKePan();
        this.GetKePan_Dun();

        sTmp = (this.Fkeli.keStyle == 0) ? String.format("干支:%s%s年", Global.Tiangan[this.Gz[0] % 10], Global.Dizhi[this.Gz[0] % 12]) +
                String.format("  %s%s月", Global.Tiangan[this.Gz[1] % 10], Global.Dizhi[this.Gz[1] % 12]) : "干支:　　";

        sTmp += String.format("  %s%s日", Global.Tiangan[this.Gz[2] % 10], Global.Dizhi[this.Gz[2] % 12]) +
                String.format("  %s%s时。\n", Global.Tiangan[this.Gz[3] % 10], Global.Dizhi[this.Gz[3] % 12]);
        sTmp += String.format("月将:%s", Global.Dizhi[this.Fkepan.yueJiang]);
        // Decade of the day: (day − 1) / 10 gives 0..5, the void branches are 11 − 2·decade and
        // the next one, and kk = 10·decade + 1 is the decade's first code. Day 25 gives decade 2,
        // void branches 7 and 8, and head code 21 (stem 1, branch 9).
        i = this.Gz[2] - 1;
        if (i < 0) i = i + 60;

        int dzs = i / 10;
        i = 11 - dzs * 2;
        i2 = (this.Gz[2] - 1);
        if (i2 < 0) i2 += 60;
        int kk = (i2 / 10) * 10 + 1;
        sTmp += String.format("  日空(%s-%s、%s%s旬)  四大空亡", Global.Dizhi[i % 12], Global.Dizhi[(i + 1) % 12],
                Global.Tiangan[kk % 10], Global.Dizhi[kk % 12]);

        // Only decades 0 and 3, and 2 and 5, get an element mark; DrawPan repeats this switch.
        i = dzs;//四大空亡按旬
        String ts = "(无)";
        switch (i) {
            case 0:
                ts = "(水)";
                break;
            case 3:
                ts = "(水)";
                break;
            case 2:
                ts = "(金)";
                break;
            case 5:
                ts = "(金)";
                break;
        }
        sTmp += ts + "\n\n";
        this.Fmsgout += sTmp;

        //求课式！

        sTmp = "人元：" + String.format("%s", Global.Tiangan[this.Fkepan.ren]);
        // Each row marks the used position and pads to 20 characters before the WuXingShenSha
        // text; these showmsg calls also store the star lists DrawPan prints.
        if (this.Fkepan.yong == 0) sTmp += " 用";
        while (sTmp.length() < 20) sTmp += " ";

        sTmp += this.WuXingShenSha((byte) 0, true);
        this.Fmsgout += "金口诀课式:\n\n" + sTmp;

        sTmp = "贵神：" + String.format("%s%s", Global.Tiangan[this.Fkepan.gui % 10], Global.Dizhi[this.Fkepan.gui % 12]);

        // Reverse search in guipind for the general's name; it always succeeds because guipind
        // holds every branch.
        for (i = 0; i < 12; i++) if (guipind[i] == (this.Fkepan.gui % 12)) break;
        sTmp += String.format("(%s)", Guishen[i]);

        if (this.Fkepan.yong == 1) sTmp += " 用";
        while (sTmp.length() < 20) sTmp += " ";

        sTmp += this.WuXingShenSha((byte) 1, true);

        this.Fmsgout += sTmp;

        sTmp = "将神：" + String.format("%s%s", Global.Tiangan[this.Fkepan.jiang % 10], Global.Dizhi[this.Fkepan.jiang % 12]);
        // 将神's name comes straight from its branch.
        sTmp += String.format("(%s)", Yuejiang[this.Fkepan.jiang % 12]);
        if (this.Fkepan.yong == 2) sTmp += " 用";
        while (sTmp.length() < 20) sTmp += " ";

        sTmp += this.WuXingShenSha((byte) 2, true);
        this.Fmsgout += sTmp;

        sTmp = "地分：" + String.format("%s", Global.Dizhi[this.Fkepan.di]);
        if (this.Fkepan.yong == 3) sTmp += " 用";
        while (sTmp.length() < 20) sTmp += " ";

        sTmp += this.WuXingShenSha((byte) 3, true);
        this.Fmsgout += sTmp;

        //占断与解析
        this.PanJieXi();

        //处理为位图
        m_scRect.left = 0;
        // m_scRect spans the screen size and is the area DrawPan clears.
        m_scRect.right = m_scrWid;
        m_scRect.top = 0;
        m_scRect.bottom = m_scrHei;
        // Creation happens only while either object is null, so later casts reuse the same bitmap
        // and canvas even if the screen size has changed.
        if (m_scBitmap == null || m_scCanvas == null) {
            m_scBitmap = Bitmap.createBitmap(m_scRect.width(), m_scRect.height(), Bitmap.Config.ARGB_8888);                //显示用bitmap
            m_scCanvas = new Canvas();
            m_scCanvas.setBitmap(m_scBitmap);
        }

        return (true);
    }

    /**
     * Repeats str tlen times; zero or a negative count gives an empty string.
     */
    private String StringOfChar(String str, int tlen) {
        String tmps = "";

        while (tlen > 0) {
            tmps += str;
            tlen--;
        }
        return (tmps);
    }

    /**
     * Redraws the chart into the off-screen bitmap, adds a strip of four day/hour step labels
     * below it, then copies the bitmap's top part onto the given canvas below the menu. Drawing
     * goes through m_scCanvas and m_sPaint rather than the passed canvas, and m_scCanvas exists
     * only after a successful Jkj_Run.
     */
    public void Draw_Pan_Shi(Canvas canvas, Paint paint, int scWidth, int scHeight) {
        // DrawPan runs first because it sets g_rcDate.top, where the strip starts.
        DrawPan(m_scCanvas, m_sPaint, m_scrWid, m_scrHei);

        String sLabel[] = {"上一日", "下一日", "上一时", "下一时"};
        Rect rt = new Rect();
        float fw, fh;
        int i, ii;

        // Reread here so the strip uses the current font size; DrawPan above used the value from
        // the previous read.
        ReadSet();
        float ttsize, cfh, oldStroke;
        Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        m_sPaint.setTypeface(tf);

        ttsize = m_fontSize + 2;
        m_sPaint.setTextSize(ttsize);
        m_sPaint.setColor(Color.rgb(176, 79, 40));
        m_sPaint.getTextBounds("字", 0, 1, rt);
        fw = rt.width();
        fh = rt.height();

        g_rcDate.left = 0;
        g_rcDate.right = m_scrWid;
        // The strip is two text heights tall and as wide as the screen.
        g_rcDate.bottom = (int) (g_rcDate.top + fh * 2.0f);
        oldStroke = m_sPaint.getStrokeWidth();
        // The border and separators are drawn a tenth of a glyph width thick; the old width is
        // restored after the labels.
        m_sPaint.setStrokeWidth(fw / 10.0f);
        m_sPaint.setStyle(Paint.Style.STROKE);
        m_scCanvas.drawRect(g_rcDate, m_sPaint);

        m_sPaint.setStyle(Paint.Style.FILL);
        // Each label owns a quarter of the strip width.
        ii = g_rcDate.width() / 4;

        for (i = 0; i < 4; i++) {
            // Centres a three-character label horizontally in its quarter; the baseline ty + fh
            // places the text in the middle of the two-height strip.
            float tx = (int) ((ii - 3.0f * fw) / 2.0f + ii * i + g_rcDate.left);
            float ty = (int) ((fh * 2.0f - fh) / 2.0f + g_rcDate.top);
            m_scCanvas.drawText(sLabel[i], tx, ty + fh, m_sPaint);

            if (i < 3) {
                // Separators follow the first three quarters only.
                cfh = g_rcDate.left + (i + 1) * ii;
                m_scCanvas.drawLine(cfh, g_rcDate.top, cfh, g_rcDate.bottom, m_sPaint);
            }
        }
        m_sPaint.setStrokeWidth(oldStroke);

        Rect dstRect = new Rect();
        Rect srcRect = new Rect();

        // The copy lands just below the menu bar, whose height Global.MyMenuHei gives.
        ttsize = Global.MyMenuHei + 2;//菜单下方
        dstRect.left = 0;
        dstRect.right = scWidth;
        dstRect.top = (int) ttsize;

        srcRect.left = 0;
        srcRect.right = scWidth;
        srcRect.top = 0;

        // Copies as many bitmap rows as fit below the menu, the smaller of the bitmap height and
        // scHeight minus the top offset, starting at bitmap row 0.
        int hei = (m_scRect.height() > scHeight - dstRect.top) ? (scHeight - dstRect.top) : m_scRect.height();
        dstRect.bottom = dstRect.top + hei;
        srcRect.bottom = srcRect.top + hei;

        canvas.drawBitmap(m_scBitmap, srcRect, dstRect, paint);
    }

    /**
     * Draws the chart top to bottom: the name and event lines, the date and solar-term lines for
     * time-based casts, the pillar and void lines, then one row per position with its element text
     * and its star list wrapped to the right. Myrect.top is the running text baseline; its final
     * value becomes g_rcDate.top.
     */
    private void DrawPan(Canvas canvas, Paint paint, int scWidth, int scHeight) {

        Rect Myrect, scrRect;
        Myrect = new Rect();
        scrRect = new Rect();
        short[] jqda = new short[5];

        int i, k1, k2;
        int fonth, ihi, lineh;
        float ttsize;
        int cWidth = scWidth;

        int lpx, lpy;
        int shwd;//一行可显示的字数
        String dtbuf, sDate, sRest;

        paint.setColor(Global.BkColor);
        paint.setStyle(Paint.Style.FILL);
        // Clears the whole m_scRect area with the background colour before anything is drawn.
        canvas.drawRect(m_scRect, paint);//清除

        paint.setAntiAlias(true);//抗锯齿
        Myrect.left = 8;
        Myrect.top = 2;
        Myrect.right = cWidth;
        // drawText takes the baseline, so the first line is moved down one line height before
        // drawing.
        Myrect.bottom = cWidth + Myrect.top;

        //选择字体大小
        Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        paint.setTypeface(tf);
        // Header text is two units below m_fontSize; lineh is 1.5 times the measured glyph height.
        ttsize = m_fontSize - 2;
        paint.setTextSize(ttsize);

        paint.getTextBounds("国", 0, 1, scrRect);
        fonth = scrRect.height();
        ihi = fonth / 2;
        lineh = fonth + ihi;

        // Lunar month and day formatted as in Jkj_Run's header.
        dtbuf = String.format("%s月", m_yiConn.NumToHz(this.Nda[1]));
        if (this.Nda[1] == 1) dtbuf = "正月";
        if (this.Fkeli.nlrun == true) dtbuf = "闰" + dtbuf;
        if (this.Nda[2] > 10)
            dtbuf += String.format("%s", m_yiConn.NumToHz(this.Nda[2]));
        else
            dtbuf += String.format("初%s", m_yiConn.NumToHz(this.Nda[2]));

        Myrect.top = Myrect.top + lineh;

        paint.setColor(Color.BLACK);
        canvas.drawText(String.format("求测人:%s", String.valueOf(this.Fkeli.name).trim()), Myrect.left, Myrect.top, paint);

        Myrect.top += lineh;
        canvas.drawText("占问事由:" + String.valueOf(this.Fkeli.event).trim(), Myrect.left, Myrect.top, paint);

        Myrect.top += lineh;
        // Only time-based casts have a date, week and solar terms to show.
        if (this.Fkeli.keStyle == 0)
        //公历、星期、农历及节气
        {
            i = this.m_yiConn.GetWeek(this.Gda);//求出公历星期!

            sDate = String.format("%d-%d-%d %d:%d", this.Gda[0], this.Gda[1], this.Gda[2], this.Gda[3], this.Gda[4]);
            if (this.m_set.iDate == 1)
                sDate = sDate + "(真)";
            else if (this.m_set.iDate == 2)
                sDate = sDate + "(地)";
            sDate += String.format("  星期%s  %s", Global.Myweek[i], dtbuf);
            canvas.drawText(sDate, Myrect.left, Myrect.top, paint);

            Myrect.top += lineh;
            //显示节气
            k2 = (this.Gz[1] % 12 - 2);
            if (k2 < 0) k2 += 12;
            k2 = k2 * 2;

            this.m_yiConn.Julian2Cal(this.m_dJieCur, jqda);

            sDate = String.format("%s%02d-%02d %02d:%02d，", Global.JieQiName[k2], jqda[1], jqda[2], jqda[3], jqda[4]);
            this.m_yiConn.Julian2Cal(this.m_zhongQi, jqda);
            sDate += String.format("%s%02d-%02d %02d:%02d", Global.JieQiName[k2 + 1], jqda[1], jqda[2], jqda[3], jqda[4]);

            canvas.drawText(sDate, Myrect.left, Myrect.top, paint);
            // A wider gap of three half-heights plus one glyph height separates the date block.
            Myrect.top += ihi * 3 + fonth;
        }

        //干支及日空
        dtbuf = ((this.Fkeli.keStyle == 0) ?
                String.format("%s%s年　%s%s月　", Global.Tiangan[this.Gz[0] % 10], Global.Dizhi[this.Gz[0] % 12],
                        Global.Tiangan[this.Gz[1] % 10], Global.Dizhi[this.Gz[1] % 12]) : "　　　　　　") +
                String.format("%s%s日　%s%s时", Global.Tiangan[this.Gz[2] % 10], Global.Dizhi[this.Gz[2] % 12],
                        Global.Tiangan[this.Gz[3] % 10], Global.Dizhi[this.Gz[3] % 12]);

        // i ends as the day's decade 0..5 and is reused by the four-great-void switch below, so it
        // must not be reassigned in between.
        i = this.Gz[2] - 1;
        if (i < 0) i = i + 60;
        i = i / 10;
        k1 = 11 - i * 2;

        dtbuf += String.format("（日空:%s-%s）", Global.Dizhi[k1 % 12], Global.Dizhi[(k1 + 1) % 12]);

        paint.setColor(Color.BLUE);

        canvas.drawText(dtbuf, Myrect.left, Myrect.top, paint);
        Myrect.top += lineh;

        //四大空亡
        dtbuf = String.format("月将:%s", Global.Dizhi[this.Fkepan.yueJiang]) + "    四大空亡";
        String ts = "(无)";
        switch (i) {
            case 0:
                ts = "(水)";
                break;
            case 3:
                ts = "(水)";
                break;
            case 2:
                ts = "(金)";
                break;
            case 5:
                ts = "(金)";
                break;
        }

        dtbuf += ts;
        canvas.drawText(dtbuf, Myrect.left, Myrect.top, paint);

        Myrect.top += (fonth + ihi * 3);

        //神煞用小字
        ttsize = m_fontSize - 10;
        int cc1 = Color.argb(96, 0, 128, 0);

        tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        paint.setTypeface(tf);
        paint.setTextSize(ttsize);
        paint.getTextBounds("国", 0, 1, scrRect);
        int hzwd = scrRect.width();

        paint.setTextSize(m_fontSize);
        paint.getTextBounds("国", 0, 1, scrRect);
        int kg = scrRect.width();
        int Kindh = scrRect.height();
        // Each position row is the full-size glyph height plus three half-heights of the header
        // glyph.
        int rowh = ihi * 3 + Kindh;//课式行距

        paint.setColor(Color.RED);

        dtbuf = "人元：" + Global.Tiangan[this.Fkepan.ren];
        // Full-width padding keeps the element text in one column: the marker and its trailing
        // space take two characters, so 7 drops to 5; 贵神 and 将神 use 2 or 0 because their labels
        // are longer.
        i = 7;//用爻补5个空格,否则7个
        if (this.Fkepan.yong == 0) {
            dtbuf += "用　";
            i = 5;
        }

        dtbuf += StringOfChar("　", i);
        dtbuf += this.WuXingShenSha((byte) 0, false);
        canvas.drawText(dtbuf, Myrect.left, Myrect.top, paint);

        sRest = this.Fkepanex[0].sShensha;

        if (sRest.length() > 0)
        //画人元的神煞
        {
            paint.getTextBounds(dtbuf, 0, dtbuf.length(), scrRect);
            // The star list starts half a glyph right of the measured row text, on the same
            // baseline.
            lpx = Myrect.left + scrRect.width() + kg / 2;
            lpy = Myrect.top;

            // Characters per line for the wrapped star list, at least one.
            shwd = Math.max(1, (scWidth - lpx) / hzwd);
            paint.setTextSize(ttsize);
            paint.setColor(cc1);
            // Each pass draws up to shwd characters and moves down one full-size glyph height, so
            // a long list runs onto the lines below its row.
            while (sRest.length() > 0) {
                String dtmp;
                if (sRest.length() >= shwd) {
                    dtmp = sRest.substring(0, shwd);
                    sRest = sRest.substring(shwd, sRest.length());
                } else {
                    dtmp = sRest;
                    sRest = "";
                }
                canvas.drawText(dtmp, lpx, lpy, paint);
                lpy += Kindh;
            }
            // Size and colour are restored before the next row is drawn.
            paint.setTextSize(m_fontSize);
            paint.setColor(Color.RED);
        }

        // Rows are rowh apart regardless of how many lines the star list above used.
        Myrect.top += rowh;//贵神起始
        dtbuf = "贵神：" + String.format("%s%s", Global.Tiangan[this.Fkepan.gui % 10], Global.Dizhi[this.Fkepan.gui % 12]);

        for (i = 0; i < 12; i++) if (guipind[i] == (this.Fkepan.gui % 12)) break;
        dtbuf += String.format("（%s）", Guishen[i]);
        // The general's name in brackets makes this label longer, so only 2 or 0 padding
        // characters follow.
        i = 2;
        if (this.Fkepan.yong == 1) {
            dtbuf += "用　";
            i = 0;
        }

        dtbuf += StringOfChar("　", i);
        dtbuf = dtbuf + this.WuXingShenSha((byte) 1, false);
        canvas.drawText(dtbuf, Myrect.left, Myrect.top, paint);

        sRest = this.Fkepanex[1].sShensha;

        if (sRest.length() > 0)
        //画贵神的神煞
        {
            paint.getTextBounds(dtbuf, 0, dtbuf.length(), scrRect);
            lpx = Myrect.left + scrRect.width() + kg / 2;
            lpy = Myrect.top;

            shwd = Math.max(1, (scWidth - lpx) / hzwd);
            paint.setTextSize(ttsize);
            paint.setColor(cc1);
            while (sRest.length() > 0) {
                String dtmp;
                if (sRest.length() >= shwd) {
                    dtmp = sRest.substring(0, shwd);
                    sRest = sRest.substring(shwd, sRest.length());
                } else {
                    dtmp = sRest;
                    sRest = "";
                }
                canvas.drawText(dtmp, lpx, lpy, paint);
                lpy += Kindh;
            }
            paint.setTextSize(m_fontSize);
            paint.setColor(Color.RED);
        }

        Myrect.top += rowh;//将神起始
        dtbuf = "将神：" + String.format("%s%s", Global.Tiangan[this.Fkepan.jiang % 10], Global.Dizhi[this.Fkepan.jiang % 12]);

        dtbuf += String.format("（%s）", Yuejiang[this.Fkepan.jiang % 12]);
        i = 2;
        if (this.Fkepan.yong == 2) {
            dtbuf += "用　";
            i = 0;
        }

        dtbuf += StringOfChar("　", i);
        dtbuf = dtbuf + this.WuXingShenSha((byte) 2, false);
        canvas.drawText(dtbuf, Myrect.left, Myrect.top, paint);

        sRest = this.Fkepanex[2].sShensha;

        if (sRest.length() > 0)
        //画将神的神煞
        {
            paint.getTextBounds(dtbuf, 0, dtbuf.length(), scrRect);
            lpx = Myrect.left + scrRect.width() + kg / 2;
            lpy = Myrect.top;

            // Same wrapping as for 人元, measured against this row's text.
            shwd = Math.max(1, (scWidth - lpx) / hzwd);
            paint.setTextSize(ttsize);
            paint.setColor(cc1);
            while (sRest.length() > 0) {
                String dtmp;
                if (sRest.length() >= shwd) {
                    dtmp = sRest.substring(0, shwd);
                    sRest = sRest.substring(shwd, sRest.length());
                } else {
                    dtmp = sRest;
                    sRest = "";
                }
                canvas.drawText(dtmp, lpx, lpy, paint);
                lpy += Kindh;
            }
            paint.setTextSize(m_fontSize);
            paint.setColor(Color.RED);
        }

        // 地分 pads like 人元, as its label is equally short.
        Myrect.top += rowh;//地分起始

        dtbuf = "地分：" + Global.Dizhi[this.Fkepan.di];

        i = 7;//用爻补5个空格,否则7个
        if (this.Fkepan.yong == 3) {
            dtbuf += "用　";
            i = 5;
        }

        dtbuf += StringOfChar("　", i);
        dtbuf = dtbuf + this.WuXingShenSha((byte) 3, false);
        canvas.drawText(dtbuf, Myrect.left, Myrect.top, paint);

        sRest = this.Fkepanex[3].sShensha;

        if (sRest.length() > 0)
        //画地分的神煞
        {
            paint.getTextBounds(dtbuf, 0, dtbuf.length(), scrRect);
            lpx = Myrect.left + scrRect.width() + kg / 2;
            lpy = Myrect.top;

            shwd = Math.max(1, (scWidth - lpx) / hzwd);
            paint.setTextSize(ttsize);
            paint.setColor(cc1);
            while (sRest.length() > 0) {
                String dtmp;
                if (sRest.length() >= shwd) {
                    dtmp = sRest.substring(0, shwd);
                    sRest = sRest.substring(shwd, sRest.length());
                } else {
                    dtmp = sRest;
                    sRest = "";
                }
                canvas.drawText(dtmp, lpx, lpy, paint);
                lpy += Kindh;
            }
            paint.setTextSize(m_fontSize);
            paint.setColor(Color.RED);
        }

        Myrect.top += rowh;
        // Draw_Pan_Shi starts its step strip at this baseline.
        g_rcDate.top = Myrect.top;
    }

    /**
     * Joins the reading text held by main.m_jkj with the wealth, marriage, illness, job and
     * lottery sections, separated by dashed lines. The sections read this object's Fkepanex and
     * Fkepan, so PanJieXi must have run.
     */
    public String GetDecStr() {
        String retStr;

        retStr = main.m_jkj.Fmsgout + "\n---------------------------------------------------------\n";//占断结果

        retStr += L_caiyun();//占财运
        retStr += "---------------------------------------------------------\n";
        retStr += L_hunyin();//占婚姻
        retStr += "---------------------------------------------------------\n";
        retStr += L_jibing();//占疾病
        retStr += "---------------------------------------------------------\n";
        retStr += L_qiuzhi();//占求职
        retStr += "---------------------------------------------------------\n";
        retStr += L_Lottery();//彩票号码!
        retStr += "\n\n";
        return (retStr);
    }

    /**
     * Copies the unshifted solar time into Str, which needs at least five slots.
     */
    public void GetGongDate(short[] Str) {
        for (int i = 0; i < 5; i++) {
            Str[i] = this.Gda2[i];
        }
    }

    /**
     * Derives parity, size and up to three last digits from the four positions. Each position
     * marks the digits its stem, branch and element point to, and yxv[d] counts the positions that
     * marked digit d. The used position's parity chooses odd or even digits and its strength
     * chooses big or small.
     */
    private String Cal_Lottery()//彩票号码
    {
        String retStr;
        byte sxv1[] = {5, 9, 8, 7, 6, 5, 9, 8, 7, 6};//天干取数
        byte sxv2[] = {4, 9, 8, 7, 6, 5, 4, 9, 8, 7, 6, 5};//地支取数
        int syhmp[] = new int[10];//本位得数
        int yxv[] = new int[10];//各号码出现次数
        int i, i2, i3, k3, j, maxv, tmp;
        int yy, dr;
        yy = 0;//单双
        dr = 0;//大小
        k3 = 0;
        i3 = 0;

        for (i = 0; i < 10; i++) yxv[i] = 0;
        for (i = 0; i < 4; i++)//人贵将地四位
        {
            for (i2 = 0; i2 < 10; i2++) syhmp[i2] = 0;

            switch (i) {
                case 0://人
                    k3 = this.Fkepan.ren % 10;
                    i3 = -1;
                    break;
                case 1://贵
                    k3 = this.Fkepan.gui % 10;
                    i3 = this.Fkepan.gui % 12;
                    break;
                case 2://将
                    k3 = this.Fkepan.jiang % 10;
                    i3 = this.Fkepan.jiang % 12;
                    break;
                case 3://地分
                    k3 = -1;
                    i3 = this.Fkepan.di % 12;
                    break;
            }

            // 人元 has no branch and 地分 no stem, and the −1 markers skip those lookups.
            if (k3 != -1)
                syhmp[sxv1[k3]]++;
            if (i3 != -1)
                syhmp[sxv2[i3]]++;

            switch (this.Fkepanex[i].wuxing) {
                case 0://水
                    syhmp[1]++;
                    syhmp[5]++;
                    syhmp[7]++;
                    break;
                case 1://木
                    syhmp[3]++;
                    syhmp[6]++;
                    syhmp[9]++;
                    break;
                case 2://火
                    syhmp[2]++;
                    syhmp[4]++;
                    syhmp[8]++;
                    break;
                case 3://土
                    syhmp[1]++;
                    syhmp[5]++;
                    syhmp[7]++;
                    break;
                case 4://金
                    syhmp[3]++;
                    syhmp[6]++;
                    syhmp[9]++;
                    break;
            }

            switch (this.Fkepanex[i].wuxing)//五行数
            {
                case 0://水
                    syhmp[1]++;
                    syhmp[6]++;
                    break;
                case 1://木
                    syhmp[3]++;
                    syhmp[8]++;
                    break;
                case 2://火
                    syhmp[2]++;
                    syhmp[7]++;
                    break;
                case 3://土
                    syhmp[5]++;
                    syhmp[0]++;
                    break;
                case 4://金
                    syhmp[4]++;
                    syhmp[9]++;
                    break;
            }

            // Counts positions, not marks: a digit marked twice by one position still adds one.
            for (i2 = 0; i2 < 10; i2++) if (syhmp[i2] > 0) yxv[i2]++;

            // Only the used position sets yy and dr; strength 2..4 counts as small.
            if (this.Fkepan.yong == i) {
                yy = (this.Fkepanex[i].yinyang == 1) ? 1 : 0;//用爻阴阳定单双
                dr = (this.Fkepanex[i].wang >= 2) ? 0 : 1;//用爻旺衰定大小
            }
        }

        if (yy == 1) retStr = "★彩票号码预测：当详察四位五行、太玄数等组合\n\n1：为单数，";
        else
            retStr = "★彩票号码预测：当详察四位五行、太玄数等组合\n\n1：为双数，";

        if (dr == 1) retStr += "为大数";
        else
            retStr += "为小数";
        retStr += "。\n\n2：尾数：";

        tmp = 0;
        yxv[0] = 0;//0不入选,只作比较的起点
        // Three rounds each take the digit of the chosen parity with the highest count, the lower
        // digit winning a tie, and clear it so the next round finds the next one. If yy is 0 only
        // 2, 4, 6 and 8 can appear.
        for (i = 0; i < 3; i++)//选出三个尾数
        {
            // maxv starts at digit 0, whose count is cleared above, so digit 0 is never listed.
            // The check after the loop drops it when nothing qualified.
            maxv = 0;
            for (j = 1; j < 10; j++) {

                if (yxv[j] == 0) continue;
                if ((j % 2) != yy) continue;

                if (yxv[j] > yxv[maxv]) maxv = j;
            }

            if ((yxv[maxv] > 0) && ((maxv % 2) == yy)) {
                retStr += String.format("%d、", maxv);
                yxv[maxv] = 0;
                tmp++;
            }
        }

        // The last "、" becomes the closing note; with no digits the text ends after the label.
        if (tmp > 0) {
            retStr = retStr.substring(0, retStr.length() - 1) + "。(按可能性大小排列)";
        }
        return (retStr);
    }

    /**
     * Turns an order index 0..59 into a cycle code: dzh = v / 6 gives stem dzh + 1 modulo 10, and
     * dzf = v % 6 picks the dzf-th branch of matching parity, odd branches for even dzh and even
     * ones for odd dzh. 0 gives stem 1, branch 1; 7 gives stem 2, branch 4; 59 gives stem 0,
     * branch 0.
     */
    private int GanZhi_ChangeOrder(int ganzhiv)//序号转干支
    {
        int dzh = ganzhiv / 6;
        int dzf = ganzhiv % 6;
        int gv, zv;

        if (dzh % 2 == 0) {
            gv = 1 + (dzh / 2) * 2;
            zv = 1 + dzf * 2;
        } else {
            gv = (2 + (dzh / 2) * 2) % 10;
            zv = (2 + dzf * 2) % 12;
        }
        return (m_yiConn.EncGanZhi((short) gv, (short) zv));
    }

    /**
     * Returns a text only when the four positions split three-and-one between two elements; any
     * other split, or a pair with no case below, yields an empty string. With four positions at
     * most one element can reach three.
     */
    private String DecWuXingJu() {
        int[] wxsort = new int[5];//各五行个数
        int i, i2, i3;

        for (i = 0; i < 5; i++) wxsort[i] = 0;
        for (i = 0; i < 4; i++) wxsort[this.Fkepanex[i].wuxing]++;

        i3 = -1;
        i2 = -1;

        String decements = "";
        for (i = 0; i < 5; i++) {
            if (wxsort[i] == 3) i3 = i;
            if (wxsort[i] == 1) i2 = i;
        }
        // Both a triple and a single must exist; a 2-2 or 2-1-1 split stops here.
        if ((i3 == -1) || (i2 == -1)) return (decements);

        switch (i3)//三同之五行
        {
            case 0://水
                switch (i2) {
                    case 1://木
                        decements += "\u4e09\u6c34\u4e00\u6728\u4e3b\u8363\u534e\uff0c\u7530\u5e84\u6d69\u5927\u8db3\u4e1d\u9ebb\uff0c\u5b50\u5b59\u5b9a\u662f\u8eab\u7aef\u7f8e\uff0c\u5174\u65fa\u5bb6\u95e8\u795e\u901f\u5bff\u52a0\u3002\u4e3b\u5bb6\u9053\u5174\u65fa\uff0c\u5e84\u7530\u6d69\u5982\u70df\u6d77\u5927\uff0c\u5b50\u5b59\u5b5d\u987a\u800c\u4e30\u6807\uff0c\u517c\u6709\u6587\u7ae0\u3002";
                        break;
                    case 2://火
                        decements += "\u4e09\u6c34\u4e00\u706b\u4e0d\u4e3a\u707e\uff0c\u5c40\u6210\u65e2\u6d4e\u53c8\u548c\u8c10\uff0c\u7530\u5b85\u516d\u755c\u591a\u5bcc\u539a\uff0c\u4e3b\u6709\u9ed1\u8863\u4eba\u95f4\u707e\u3002\u5408\u4e3b\u51f6\u5374\u65e0\u707e\u3002\u6c34\u706b\u5373\u6d4e\uff0c\u4e3b\u592b\u5987\u548c\u987a\uff0c\u5b50\u5b59\u5174\u65fa\uff0c\u7530\u8695\u8d22\u5e1b\u5b9e\u8db3\uff0c\u516d\u755c\u5174\u76db\uff0c\u6765\u610f\u4e3a\u5987\u5973\u6deb\u4e71\u3002";
                        break;
                    case 3://土
                        decements += "\u4e09\u6c34\u4e00\u571f\u7834\u5bb6\u95e8\uff0c\u4eba\u4ea1\u6076\u6b7b\u4e0d\u582a\u8bba\uff0c\u5e84\u7530\u7834\u8d22\u96be\u62d8\u7ba1\uff0c\u7eb5\u6709\u513f\u5b59\u8d2b\u82e6\u5b58\u3002\u51f6\u8bfe\u4e5f\uff0c\u4e3b\u5bb6\u7834\u4eba\u4ea1\u6076\u6b7b\uff0c\u53ca\u4e3b\u7530\u5730\u5e84\u503e\u8d25\uff0c\u6216\u6709\u5b50\u5b59\u4ea6\u8d2b\u82e6\u3002";
                        break;
                    case 4://金
                        decements += "\u4e09\u6c34\u4e00\u91d1\u4e3b\u6587\u7ae0\uff0c\u87fe\u5bab\u6298\u6842\u610f\u626c\u626c\uff0c\u79b9\u6d6a\u7a33\u98ce\u96f7\u53d8\uff0c\u4e0d\u65e5\u62d6\u7ec5\u4e0a\u7389\u5802\u3002\u4e3b\u6587\u7ae0\u4e4b\u58eb\uff0c\u4e0d\u4e45\u4fbf\u53ef\u5f97\u5b98\uff0c\u5426\u5219\u4e3b\u5927\u5bcc\u4e5f\u3002\u9047\u4e19\u4e01\u4e4b\u5e74\uff0c\u4e3b\u53d1\u7984\u6216\u8fc1\u5b98\u5e94\u4e4b\u3002\u9047\u6c34\u5e74\u4e3b\u6709\u4e89\u8bbc\u3001\u5916\u4eba\u8c0b\u5bb3\u3002";
                        break;
                }
                break;

            case 1://木
                switch (i2) {
                    case 0://水
                        decements += "\u4e09\u6728\u4e00\u6c34\u4e4b\u5366\u4e3b\u5bb6\u4e2d\u5144\u5f1f\u5b50\u5b59\u6d88\u4ea1\uff0c\u66f4\u4e3a\u4e8b\u591a\u65e0\u8fdc\u89c1\uff0c\u5168\u65e0\u4fe1\u7ea6\uff0c\u52a8\u4f5c\u865a\u8bc8\uff0c\u4e3b\u547d\u77ed\u4e5f\u3002\u8fd8\u4e3b\u5bb6\u5ead\u4e0d\u548c\uff0c\u6765\u610f\u53ea\u4e3a\u5931\u8d22\uff0c\u540e\u4e3b \u6b7b\u4eba\uff0c\u5b98\u4e8b\u5e94\u4e4b\u3002";
                        break;
                    case 2://火
                        decements += "\u4e09\u6728\u4e00\u706b\u4e4f\u8d44\u7cae\uff0c\u5bb6\u8d22\u7834\u6563\u5931\u7530\u5e84\uff0c\u7a83\u76d7\u8d25\u6765\u51f6\u6076\u9732\uff0c\u5206\u987b\u523a\u9762\u914d\u4ed6\u4e61\u3002\u4e09\u6728\u4e00\u706b\u4e4b\u5366\u4e3b\u5bb6\u8d2b\u7a77\uff0c\u5e84\u7530\u7834\u8d25\uff0c\u5b50\u5b59\u4f5c\u8d3c\u591a\u884c\u51f6\u6076\uff0c\u4e0b\u573a\u60b2\u6b8b\uff0c\u5927\u51f6\u4e4b\u5366\u3002";
                        break;
                    case 3://土
                        decements += "\u4e09\u6728\u4e00\u571f\u5bb6\u53c8\u662f\u8d2b\uff0c\u5ba4\u4e2d\u591a\u884c\u4e0d\u826f\u4eba\uff0c\u5c82\u51ed\u5a92\u5987\u76f8\u6210\u5c31\uff0c\u90b8\u5e97\u68b3\u5986\u662f\u7acb\u8eab\u3002\u4e09\u6728\u4e00\u571f\u4e4b\u5366\u4e3b\u5bb6\u7834\u8d2b\u4e4f\uff0c\u517c\u5987\u4eba\u6deb\u4e71\u3002";
                        break;
                }
                break;

            case 2://火
                switch (i2) {
                    case 0://水
                        decements += "\u4e09\u706b\u4e00\u6c34\u4e3b\u4e0d\u826f\uff0c\u6bcd\u884c\u6deb\u4e71\u5931\u7530\u5e84\uff0c\u7a83\u76d7\u8d25\u6765\u51f6\u6076\u9732\uff0c\u5e94\u987b\u523a\u9762\u914d\u4ed6\u4e61\u3002\u6b64\u5366\u4e3b\u5bb6\u8d2b\u7834\u8d25\uff0c\u5b50\u5b59\u591a\u884c\u51f6\u6076\uff0c\u56e0\u4f5c\u8d3c\u88ab\u653f\u5e9c\u902e\u6355\u6cd5\u4e3a\u3002";
                        break;

                    case 1://木
                        decements += "\u4e09\u706b\u4e00\u6728\u4e4b\u8bfe\u4e3b\u5bb6\u7834\u8d25\uff0c\u51fa\u6b8b\u75be\u4e4b\u4eba\uff0c\u5e38\u6709\u54ed\u6ce3\u4e4b\u58f0\u3002\u5bb6\u4e2d\u53ea\u6709\u4e09\u5973\uff0c\u5e76\u65e0\u513f\u5b59\uff0c\u51fa\u4e00\u623f\u7edd\u540e\u3002\u6b64\u867d\u76f8\u751f\uff0c\u5374\u4e3a\u51f6\u7978\u3002 \u7ecf\u66f0\uff1a\u4e8c\u706b\u4e3a\u707e\u767e\u4e8b\u6b8b\uff0c\u4eca\u89c1\u4e09\u706b\uff0c\u4e00\u6728\u53c8\u751f\u4e4b\uff0c\u6545\u5176\u7978\u8f6c\u6df1\uff0c\u5373\u4ee5\u51f6\u65ad\u3002\u751f\u4e09\u5973\u8005\uff0c\u4ee5\u4e00\u6728\u751f\u4e09\u706b\uff0c\u7136\u4e09\u706b\u4e3a\u7eaf\u9634\u4e5f\uff0c\u6765\u610f \u53ea\u4e3a\u5973\u4eba\u6709\u6b8b\u60a3\u3002";
                        break;

                    case 3://土
                        decements += "\u4e09\u706b\u4e00\u571f\u7834\u5bb6\u8d22\uff0c\u5bb6\u4e2d\u4eba\u53e3\u66f4\u591a\u5bb5\uff0c\u7530\u5730\u5e84\u7834\u5c3d\u65e0\u5206\u5bf8\uff0c\u7eb5\u6709\u513f\u5b59\u4e8b\u8f6c\u4e56\u3002\u6b64\u8bfe\u82e5\u89c1\u5929\u7f61\u8fb0\u571f\u65fa\uff0c\u4e3b\u5bb6\u9053\u4e0d\u548c\uff0c\u516d\u755c\u635f\u4f24\uff0c\u8d70\u5931\u6b7b\u4ea1\uff0c\u4eba\u53e3\u5fc5\u60a3\u6c89\u75b4\uff0c\u4e0d\u610f\u4e3a\u5b98\u8bba\u3002";
                        break;

                    case 4://金
                        decements += "\u4e09\u706b\u4e00\u91d1\u53d7\u707e\u5c6f\uff0c\u75be\u75c5\u75cd\u4e0d\u79bb\u8eab\uff0c\u65e5\u591c\u547b\u541f\u5e8a\u6795\u4e0a\uff0c\u7eb5\u6320\u6241\u9e4a\u6cbb\u65e0\u56e0\u3002\u4e3b\u6709\u5927\u707e\uff0c\u4eba\u53e3\u75c5\u60a3\uff0c\u75ae\u75cd\u4e0d\u4f11\uff0c\u95f2\u5e2d\u6709\u547b\u541f\u4e4b\u82e6\uff0c\u836f\u4e0d\u80fd\u6cbb\u3002\u53c8\u4e3b\u6b7b\u4f24\u4eba\u53e3\u3002\u6b64\u5366\u767e\u4e8b\u5927\u51f6\uff0c\u4e0d\u610f\u4e3a\u4f24\u4e86\u4eba\u53e3 \u3002";
                        break;
                }
                break;

            case 3://土
                switch (i2) {
                    case 0://水
                        decements += "\u4e09\u571f\u4e00\u6c34\u51fa\u521a\u5f3a\uff0c\u80c6\u786c\u5fc3\u96c4\u52c7\u751a\u5f20\uff0c\u6216\u9047\u4e19\u4e01\u6765\u53d1\u65fa\uff0c\u5206\u7b26\u8fd8\u7528\u5b88\u8fb9\u9632\u3002\u4e3b\u51fa\u521a\u5f3a\u4e4b\u4eba\uff0c\u80c6\u786c\u5fc3\u96c4\uff0c\u5176\u5bb6\u867d\u7834\u8d25\uff0c\u82e5\u9047\u4e19\u4e01\u4e4b\u5e74\uff0c\u706b\u751f\u4e09\u571f\uff0c\u4e3b\u53d1\u65fa\u4e5f\u3002";
                        break;

                    case 1://木
                        decements += "\u4e09\u571f\u4e00\u6728\u592a\u4e56\u5f20\uff0c\u513f\u5b59\u523a\u9762\u914d\u4ed6\u4e61\uff0c\u5bb6\u4e2d\u7834\u8d22\u65e0\u7530\u4ea7\uff0c\u66f4\u6709\u513f\u5b59\u8d74\u6cd5\u573a\u3002\u4e3b\u4e8b\u4e56\u5f20\uff0c\u5b50\u5b59\u5fc5\u6709\u72af\u6cd5\u4e4b\u4eba\uff0c\u5b9a\u8d2a\u7834\u8d22\uff0c\u4ea6\u65e0\u7530\u5b85\uff0c\u5144\u5f1f\u4e0d\u4e49\uff0c\u66f4\u6709\u8d74\u5211\u573a\u4e4b\u4eba\u3002\u6b64\u5366\u4e3b\u541b\u4e0d\u541b\uff0c\u81e3\u4e0d\u81e3\uff0c\u7236\u4e0d\u7236\uff0c\u5b50\u4e0d\u5b50\uff0c\u6cd5\u65e0\u7eb2\u7eaa\u4e5f\u3002";
                        break;

                    case 4://金
                        decements += "\u4e09\u571f\u4e00\u91d1\u51fa\u4fca\u82f1\uff0c\u5b50\u5b59\u806a\u6167\u6709\u540d\u58f0\uff0c\u6559\u8bd7\u9605\u793c\u591a\u6e0a\u535a\uff0c\u79d1\u7532\u5dcd\u5ce8\u9526\u7ee3\u8fce\u3002\u4e3b\u51fa\u82f1\u4fca\u5b50\u5b59\uff0c\u806a\u6167\u5584\u6587\uff0c\u51fa\u6587\u6b66\u5b98\uff0c\u4e0d\u7136\u5bb6\u5927\u5bcc\u3002\u6765\u610f\u53ea\u4e3a\u95ee\u8fdc\u884c\uff0c\u4e3b\u5409\u5e86\u3002";
                        break;
                }
                break;

            case 4://金
                switch (i2) {
                    case 0://水
                        decements += "\u4e09\u91d1\u4e00\u6c34\u6700\u4e0d\u5f3a\uff0c\u5bb6\u4e2d\u591a\u662f\u6076\u4f24\u4ea1\uff0c\u7eb5\u6709\u513f\u90ce\u987b\u592d\u6298\uff0c\u4e19\u4e01\u5c81\u5185\u5b9a\u51c4\u60f6\u3002\u4e3a\u51f6\u5366\u3002\u5176\u5bb6\u4e3b\u6076\u6b7b\u4f24\u8005\uff0c\u53c8\u4e3b\u4e00\u623f\u9047\u4e19\u4e01\u706b\u5e74\uff0c\u706b\u514b\u4e09\u91d1\u5b9a\u6709\u707e\u75c5\u3002\u7530\u4ea7\u4e0d\u9042\uff0c\u591a\u9976\u5b98\u4e8b\u6597\u8bbc\uff0c\u6765\u610f\u529e\u4e3a\u5b98 \u4e8b\u4e89\u8bbc\u4e5f\u3002";
                        break;
                    case 1://木
                        decements += "\u4e09\u91d1\u4e00\u6728\u591a\u8f6f\u5f31\uff0c\u513f\u5b59\u751f\u4e0b\u8fd8\u65e0\u76ee\uff0c\u7737\u5c5e\u5987\u5973\u9891\u6b7b\u4f24\uff0c\u4e19\u4e01\u4e4b\u5e74\u707e\u66f4\u901f\u3002\u5b50\u5b59\u7fb8\u5f31\uff0c\u591a\u6709\u60a3\u5934\u76ee\u4e4b\u4eba\uff0c\u5987\u5973\u9891\u6709\u4f24\uff0c\u5c24\u5fcc\u4e19\u4e01\u4e4b\u5e74\uff0c\u706b\u6765\u514b\u91d1\uff0c\u4e3b\u5927\u51f6\u3002\u6765\u610f\u53ea\u4e3a\u671b\u8fdc\u4fe1\u3001\u6c42\u8d22\u5e1b\u3002";
                        break;
                    case 2://火
                        decements += "\u4e09\u91d1\u4e00\u706b\u4e3b\u5bb6\u660c\uff0c\u798f\u7984\u8d44\u8d22\u8f6c\u5bcc\u5f3a\uff0c\u5c61\u6709\u8d35\u4eba\u6765\u63a5\u5f15\uff0c\u4e0d\u53ea\u5bcc\u8db3\u6709\u513f\u90ce\u3002\u5409\u5366\uff0c\u4e3b\u5bb6\u4e1a\u5bcc\u8d35\uff0c\u4e0d\u65ad\u6709\u8d35\u4eba\u63a5\u5f15\uff0c\u53c8\u4e3b\u5b50\u5b59\u5174\u76db\u3002\u4e00\u706b\u514b\u4e09\u91d1\uff0c\u5408\u4e3b\u5728\u51f6\uff0c\u5374\u4e3a\u5927\u559c\uff0c\u4ee5\u51f6\u53d6\u5409\u4e5f\u3002\u6cd5\u66f0\uff1a \u51f6\u4e2d\u53d6\u5409\uff0c\u5409\u4e2d\u53d6\u51f6\uff0c\u6b64\u5366\u4e2d\u6df1\u65e8\u4e5f\u3002\u6765\u610f\u53ea\u4e3a\u4e89\u8bbc\uff0c\u5f1f\u5144\u4e0d\u4e49\u3002";
                        break;
                }
                break;
        }
        return (decements);
    }
}
