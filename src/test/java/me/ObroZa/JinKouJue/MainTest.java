/*
 * Drives the app through main under Robolectric the way a user would: typing into the form,
 * picking spinners, clicking the cast button and menu items, and tapping the chart's date bar. It
 * then checks the output text in main.m_jkj.Fmsgout, the toasts, the saved preferences and the
 * drawn layout. setUp builds a fresh Activity for each test.
 */
package me.ObroZa.JinKouJue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 各项功能,经 main 如用户操作
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private main act;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(main.class).setup().get();
    }

    private void Set(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private void Sel(int id, int pos) {
        ((Spinner) act.findViewById(id)).setSelection(pos);
    }

    private void Date(int y, int m, int d, int h, int mi) {
        Set(R.id.year, "" + y);
        Set(R.id.month, "" + m);
        Set(R.id.day, "" + d);
        Set(R.id.hour, "" + h);
        Set(R.id.minute, "" + mi);
    }

    /**
     * Returns the output text that m_jkj holds after the click.
     */
    private String Qike() {
        act.findViewById(R.id.qike).performClick();
        return main.m_jkj.Fmsgout;
    }

    private void AssertHas(String text, String... parts) {
        for (String p : parts) assertTrue(p + " not in:\n" + text, text.contains(p));
    }

    /**
     * Idling the looper runs pending layout; drawing into an offscreen bitmap then runs onDraw for
     * the current content view.
     */
    private View Draw() {
        shadowOf(Looper.getMainLooper()).idle();
        View v = shadowOf(act).getContentView();
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        return v;
    }

    //点日时切换按钮:k为0上一日,1下一日,2上一时,3下一时
    private String Tap(int k) {
        View v = Draw();
        // The centre of the k-th quarter of the bar, matching the x*4/width split in onTouchEvent;
        // k = 1 sits at 3/8 of the width.
        float x = main.m_jkj.g_rcDate.width() * (2 * k + 1) / 8f;
        // Adds back the offset that onTouchEvent subtracts.
        float y = main.m_jkj.g_rcDate.centerY() + Global.MyMenuHei + 2;
        // DOWN is sent first so the view takes the gesture; only UP moves the cast.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return main.m_jkj.Fmsgout;
    }

    @Test
    public void gregorianCastShowsChart() {
        Set(R.id.name, "张三");
        Date(2024, 2, 10, 12, 0);
        AssertHas(Qike(), "求测人：张三", "起课农历：二〇二四年 正月 初一日 午时。", "干支:甲辰年  丙寅月  甲辰日  庚午时。",
                "月将:子", "人元：甲", "贵神：乙亥(天后)", "将神：庚午(胜光)", "地分：子");
        // The chart has replaced the input layout, so the cast button is no longer found.
        assertNull(act.findViewById(R.id.qike));
        View v = Draw();//课盘及日时按钮都在屏内
        assertTrue(main.m_jkj.g_rcDate.top > 0);
        // The bar's bottom, shifted by the same offset, must fit within the view height.
        assertTrue(main.m_jkj.g_rcDate.bottom + Global.MyMenuHei + 2 <= v.getHeight());
    }

    @Test
    @Config(qualifiers = "w150dp-h640dp-xxhdpi")
    public void chartDrawsOnANarrowScreenWithTheLargestFont() {
        // Runs on a 150dp-wide xxhdpi screen; menu item 3 opens settings.
        shadowOf(act).clickMenuItem(3);
        // Position 4 is 48 px, the largest size offered.
        Sel(R.id.set_font, 4);
        act.findViewById(R.id.set_save).performClick();
        Date(2024, 2, 10, 12, 0);
        Qike();
        Draw();//神煞排不下时也要画完
        assertTrue(main.m_jkj.g_rcDate.top > 0);
    }

    @Test
    public void pillarsChangeAtLichunAndAfter23() {
        Date(2024, 2, 4, 16, 0);
        // 立春 falls at 16:27, so at 16:00 the year and month pillars are still 癸卯 and 乙丑.
        AssertHas(Qike(), "干支:癸卯年  乙丑月  戊戌日  庚申时");
        // Back to input; the same view keeps the earlier entries, so only the hour needs changing.
        shadowOf(act).clickMenuItem(0);
        Set(R.id.hour, "17");
        // At 17:00 the year and month pillars change while the day stays 戊戌.
        AssertHas(Qike(), "干支:甲辰年  丙寅月  戊戌日  辛酉时");
        shadowOf(act).clickMenuItem(0);
        // The date is set to 23:30 on February 9, while the expected output shows February 10's
        // lunar date and day pillar.
        Date(2024, 2, 9, 23, 30);//23时起属次日子时
        AssertHas(Qike(), "正月 初一日 子时", "甲辰年  丙寅月  甲辰日  甲子时");
    }

    @Test
    public void lunarCastInLeapMonth() {
        ((CheckBox) act.findViewById(R.id.nongli)).setChecked(true);
        ((CheckBox) act.findViewById(R.id.runyue)).setChecked(true);
        Date(2023, 2, 1, 9, 30);
        AssertHas(Qike(), "起课公历：2023年3月22日9时30分(北京时间)", "起课农历：二〇二三年 闰 二月 初一日 巳时。");
    }

    @Test
    public void chosenDayAndHourCast() {
        Sel(R.id.kestyle, 1);
        Sel(R.id.iri, 6);//乙丑
        Sel(R.id.ishi, 6);//午
        Sel(R.id.ijiang, 1);//河魁
        Sel(R.id.difen, 2);//寅
        // Chosen-day casts print no year or month pillar. ishi position 6 becomes iShi 7 (午), and
        // difen position 2 becomes branch 3 (寅).
        AssertHas(Qike(), "干支:　　  乙丑日  壬午时。", "月将:戌", "人元：戊", "贵神：壬午(朱雀)", "将神：壬午(胜光)", "地分：寅");
    }

    @Test
    public void refusedInputShowsMessageAndStays() {
        Date(2023, 2, 29, 8, 0);
        Qike();
        // February 29 does not exist in 2023, so the toast carries the reason.
        assertEquals("不存在这个日期", ShadowToast.getTextOfLatestToast());
        Set(R.id.year, "1899");
        Qike();
        assertEquals("年份在1900-2200之间", ShadowToast.getTextOfLatestToast());
        ((CheckBox) act.findViewById(R.id.nongli)).setChecked(true);
        ((CheckBox) act.findViewById(R.id.runyue)).setChecked(true);
        Date(2024, 2, 1, 8, 0);
        Qike();
        assertEquals("农历2024年没有闰2月", ShadowToast.getTextOfLatestToast());
        // After refusals the form stays on screen.
        assertNotNull(act.findViewById(R.id.qike));
    }

    @Test
    public void barMovesTheCastByDayAndHour() {
        Date(2024, 2, 10, 12, 0);
        Qike();
        // Tap(1) moves forward one day; Tap(2) then moves back two hours, from 12:00 to 10:00.
        AssertHas(Tap(1), "起课公历：2024年2月11日12时0分", "乙巳日  壬午时");
        AssertHas(Tap(2), "起课公历：2024年2月11日10时0分", "乙巳日  辛巳时");
        AssertHas(Tap(0), "起课公历：2024年2月10日10时0分");
        AssertHas(Tap(3), "起课公历：2024年2月10日12时0分");

        shadowOf(act).clickMenuItem(0);
        Sel(R.id.kestyle, 1);
        // Position 59 is 癸亥, and ishi position 11 becomes iShi 12 (亥).
        Sel(R.id.iri, 59);//癸亥
        Sel(R.id.ishi, 11);//亥
        Qike();
        // The day after 癸亥 wraps to 甲子, and the hour pillar is recomputed for the new day stem.
        AssertHas(Tap(1), "甲子日  乙亥时");
        // The hour wraps from 亥 to 子 without changing the chosen day.
        AssertHas(Tap(3), "甲子日  甲子时");
        // Stepping back to 癸亥 keeps the 子 hour, now under the 癸 stem.
        AssertHas(Tap(0), "癸亥日  壬子时");
        AssertHas(Tap(2), "癸亥日  癸亥时");
    }

    @Test
    public void readingFollowsTheCast() {
        Date(2024, 2, 10, 12, 0);
        String out = Qike();
        shadowOf(act).clickMenuItem(2);
        ScrollView sv = (ScrollView) shadowOf(act).getContentView();
        String text = ((TextView) sv.getChildAt(0)).getText().toString();
        // The reading begins with the same cast output.
        assertTrue(text.startsWith(out));
        AssertHas(text, "【课盘解析】", "★预测财运", "★预测婚姻", "★预测疾病", "★预测求职", "★彩票号码预测");

        shadowOf(act).clickMenuItem(0);
        Sel(R.id.kestyle, 1);//甲子日子时,地分卯:0与2得数相同,不列0而列2
        Sel(R.id.difen, 2);
        Qike();
        AssertHas(main.m_jkj.GetDecStr(), "尾数：8、6、2。");
    }

    @Test
    public void settingChangesTheNextCast() {
        shadowOf(act).clickMenuItem(3);
        Sel(R.id.set_idate, 2);//地方时
        act.findViewById(R.id.set_save).performClick();
        // The stored value is the spinner position.
        assertEquals(2, act.getSharedPreferences("xa_jinkoujue", Context.MODE_PRIVATE).getInt("idate", 0));
        Date(2024, 2, 10, 12, 0);
        Set(R.id.jingdu, "90");
        // At 90°E local time runs 120 minutes behind, and the hour pillar follows the converted
        // time.
        AssertHas(Qike(), "起课公历：2024年2月10日12时0分(北京时间)", "起课公历：2024年2月10日10时0分(地方时)", "己巳时");
        shadowOf(act).clickMenuItem(0);
        shadowOf(act).clickMenuItem(3);
        // The settings screen reloads the saved value each time it opens.
        assertEquals(2, ((Spinner) act.findViewById(R.id.set_idate)).getSelectedItemPosition());
    }
}
