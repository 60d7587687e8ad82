/*
 * Runs the app as one Activity. onCreate builds the input view, the settings view and the chart
 * view once and fills the spinners; Qike later turns spinner positions into TKlInfo codes.
 * ShowScreen swaps the content view by index and keeps that index in m_screen. Qike reads the form
 * into m_keli and Cast passes it to the shared m_jkj; a refusal shows m_errMsg and leaves the form
 * on screen. On the chart, a tap on the date bar calls MoveKe, which edits m_keli and casts again.
 */
package me.ObroZa.JinKouJue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 主界面: 输入起课信息,起课后显示课盘,菜单中可看解读、回到输入或作参数设置
 */
public class main extends Activity {
    /**
     * Static, so PanView and the tests reach it as main.m_jkj; each onCreate replaces it.
     */
    public static CJinKouJueMp m_jkj;//起课、占断及画盘
    private TKlInfo m_keli = new TKlInfo();//当前起课信息
    private MYiDateEx m_date = new MYiDateEx();
    private View m_inputView, m_setView;//输入界面、设置界面
    private PanView m_panView;//课盘
    /**
     * The same numbers serve as menu item ids.
     */
    private int m_screen;//0输入 1课盘 2解读 3设置
    /**
     * Same order as TKlInfo.date.
     */
    private static final int m_dateIds[] = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.minute};
    /**
     * Paired by index with m_setIds; each key stores that spinner's selected position.
     */
    private static final String m_setKeys[] = {"idate", "seljiang", "iWang", "iGui_157"};
    private static final int m_setIds[] = {R.id.set_idate, R.id.set_seljiang, R.id.set_wang, R.id.set_gui};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i;

        m_jkj = new CJinKouJueMp(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The screen size is set on m_jkj before any view is built.
        m_jkj.m_scrWid = dm.widthPixels;
        m_jkj.m_scrHei = dm.heightPixels;
        m_panView = new PanView(this);

        m_inputView = getLayoutInflater().inflate(R.layout.input, null);
        // sel has one extra leading entry, so position 0 means "use the calendar".
        String zhi[] = new String[12], jiang[] = new String[12], sel[] = new String[13], ri[] = new String[60];
        sel[0] = "按历法";
        for (i = 0; i < 12; i++) {
            // Position p shows Dizhi[(p+1)%12]: 0 is 子 and 11 is 亥. Qike inverts this with
            // (p+1)%12.
            zhi[i] = Global.Dizhi[(i + 1) % 12];//子..亥
            jiang[i] = CJinKouJueMp.Yuejiang[(12 - i) % 12];//登明、河魁..神后
            // Position p (1..12) shows Dizhi[p%12], so 12 is 亥, as TKlInfo.selJiang expects.
            sel[i + 1] = CJinKouJueMp.Yuejiang[(i + 1) % 12] + zhi[i];
        }
        // Listed by stem, then by branches of matching parity: 0 甲子, 1 甲寅, ..., 6 乙丑, ..., 59 癸亥.
        for (i = 0; i < 60; i++) ri[i] = Global.Tiangan[RiGan(i)] + Global.Dizhi[RiZhi(i)];
        SetList(m_inputView, R.id.difen, zhi);
        SetList(m_inputView, R.id.seljiang, sel);
        SetList(m_inputView, R.id.iri, ri);
        SetList(m_inputView, R.id.ishi, zhi);
        SetList(m_inputView, R.id.ijiang, jiang);

        //当前北京时间
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int now[] = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        // Pre-fills the form with the current Beijing time.
        for (i = 0; i < 5; i++) ((EditText) m_inputView.findViewById(m_dateIds[i])).setText(String.valueOf(now[i]));
        ((EditText) m_inputView.findViewById(R.id.jingdu)).setText("120.0");
        ((EditText) m_inputView.findViewById(R.id.weidu)).setText("30.0");
        m_inputView.findViewById(R.id.qike).setOnClickListener(v -> Qike());

        m_setView = getLayoutInflater().inflate(R.layout.set, null);
        String fonts[] = new String[5];
        // Five sizes from 32 to 48 in steps of 4; position 2 is the default 40.
        for (i = 0; i < 5; i++) fonts[i] = String.valueOf(Global.G_DefFontSize + (i - 2) * 4);
        SetList(m_setView, R.id.set_font, fonts);
        m_setView.findViewById(R.id.set_save).setOnClickListener(v -> SaveSet());

        ShowScreen(0);
    }

    //指定日序号(GanZhi_ChangeOrder之序)的天干、地支
    private static int RiGan(int i) {
        // Each stem covers six positions: 0..5 give 1 (甲), and 54..59 give 0 (癸).
        return (i / 6 + 1) % 10;
    }

    private static int RiZhi(int i) {
        // Picks the i%6-th branch with the stem's parity: i=1 gives 3 (寅), i=6 gives 2 (丑), i=59
        // gives 0 (亥).
        return ((i % 6) * 2 + 1 + (i / 6) % 2) % 12;
    }

    private void SetList(View parent, int id, String items[]) {
        ArrayAdapter<String> ad = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) parent.findViewById(id)).setAdapter(ad);
    }

    private int GetSel(View parent, int id) {
        return ((Spinner) parent.findViewById(id)).getSelectedItemPosition();
    }

    private String GetText(int id) {
        return ((EditText) m_inputView.findViewById(id)).getText().toString();
    }

    //输入不是数字时取0,由起课时的日期检查提示
    private double GetNum(int id) {
        try {
            return Double.parseDouble(GetText(id));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //按输入界面起课
    private void Qike() {
        m_keli.name = GetText(R.id.name);
        m_keli.diname = GetText(R.id.diname);
        m_keli.event = GetText(R.id.event);
        // The cast truncates, so "12.7" becomes 12.
        for (int i = 0; i < 5; i++) m_keli.date[i] = (short) GetNum(m_dateIds[i]);
        m_keli.nlorgl = ((CheckBox) m_inputView.findViewById(R.id.nongli)).isChecked();
        m_keli.nlrun = ((CheckBox) m_inputView.findViewById(R.id.runyue)).isChecked();
        m_keli.jingdu = GetNum(R.id.jingdu);
        m_keli.weidu = GetNum(R.id.weidu);
        // Turns the spinner position into a Dizhi index: position 11 gives 0, which is 亥.
        m_keli.diFen = (GetSel(m_inputView, R.id.difen) + 1) % 12;
        m_keli.iDiFen = m_keli.diFen;
        m_keli.yinYang = GetSel(m_inputView, R.id.yinyang);
        m_keli.selJiang = GetSel(m_inputView, R.id.seljiang);
        m_keli.keStyle = GetSel(m_inputView, R.id.kestyle);
        m_keli.iRi = GetSel(m_inputView, R.id.iri);
        // Gives 1 for 子 through 12 for 亥.
        m_keli.iShi = GetSel(m_inputView, R.id.ishi) + 1;
        m_keli.iJiang = GetSel(m_inputView, R.id.ijiang);
        Cast();
    }

    //起课,不成功时提示原因,输入保留
    private void Cast() {
        // On refusal the current screen and m_keli stay as they are.
        if (m_jkj.Jkj_Run(m_keli) == false) {
            Toast.makeText(this, m_jkj.m_errMsg, Toast.LENGTH_LONG).show();
            return;
        }
        ShowScreen(1);
    }

    /**
     * 上一日、下一日、上一时、下一时(k为0..3)。按时间起的课按公历前后移一日或一个时辰,
     * 指定日时的课在六十甲子中移一日或在十二时中移一时
     */
    private void MoveKe(int k) {
        // Even k steps back (0 is the previous day, 2 the previous hour); odd k steps forward.
        int d = (k % 2 == 0) ? -1 : 1;
        if (m_keli.keStyle == 0) {
            m_jkj.GetGongDate(m_keli.date);
            // The date is stepped as a Gregorian date from here, so the lunar flag is cleared for
            // the next cast.
            m_keli.nlorgl = false;
            // One day, or 1/12 of a day, which is 2 hours or one shichen: 12:00 goes to 10:00.
            m_date.Julian2Cal(m_date.Cal2Julian(m_keli.date) + ((k < 2) ? d : d / 12.0), m_keli.date);
        } else if (k < 2) {
            // Encodes the chosen day and adds ±1 modulo 60; after 癸亥 (0), the next value 1 is 甲子.
            int v = (m_date.EncGanZhi((short) RiGan(m_keli.iRi), (short) RiZhi(m_keli.iRi)) + d + 60) % 60;
            int g = (v % 10 + 9) % 10;
            // Inverts RiGan and RiZhi: for v = 1, g = 0 and ((1−1−0+12)%12)/2 = 0, so iRi becomes
            // 0 (甲子).
            m_keli.iRi = g * 6 + ((v % 12 - 1 - g % 2 + 12) % 12) / 2;
        } else {
            // Wraps within 1..12: 12 (亥) plus one gives 1 (子), and the day does not change.
            m_keli.iShi = (m_keli.iShi - 1 + d + 12) % 12 + 1;
        }
        Cast();
    }

    private void ShowScreen(int screen) {
        m_screen = screen;
        switch (screen) {
            case 0:
                setContentView(m_inputView);
                break;
            case 1:
                setContentView(m_panView);
                // The same PanView stays attached after a move, so it must be redrawn explicitly
                // to show the new cast.
                m_panView.invalidate();
                break;
            case 2: {
                TextView tv = new TextView(this);
                // The reading text is rebuilt from the latest cast each time this screen opens.
                tv.setText(m_jkj.GetDecStr());
                tv.setPadding(16, 16, 16, 16);
                tv.setTextIsSelectable(true);
                ScrollView sv = new ScrollView(this);
                sv.addView(tv);
                setContentView(sv);
            }
            break;
            case 3: {
                // Reloads the saved values so the spinners show them; a font size s maps to
                // position (s−40)/4+2, so 40 gives 2.
                SharedPreferences sp = getSharedPreferences("xa_jinkoujue", Context.MODE_PRIVATE);
                for (int i = 0; i < 4; i++)
                    ((Spinner) m_setView.findViewById(m_setIds[i])).setSelection(sp.getInt(m_setKeys[i], 0));
                ((Spinner) m_setView.findViewById(R.id.set_font)).setSelection((sp.getInt("fontsize", Global.G_DefFontSize) - Global.G_DefFontSize) / 4 + 2);
                setContentView(m_setView);
            }
            break;
        }
        // Makes onPrepareOptionsMenu run again for the new screen.
        invalidateOptionsMenu();
    }

    //保存参数设置,下次起课及画盘时读入
    private void SaveSet() {
        SharedPreferences.Editor ed = getSharedPreferences("xa_jinkoujue", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < 4; i++) ed.putInt(m_setKeys[i], GetSel(m_setView, m_setIds[i]));
        // The inverse of the mapping in ShowScreen: position 4 gives 48.
        ed.putInt("fontsize", Global.G_DefFontSize + (GetSel(m_setView, R.id.set_font) - 2) * 4);
        ed.apply();
        ShowScreen(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 2, 0, "解读");
        menu.add(0, 0, 0, "输入");
        menu.add(0, 3, 0, "设置");
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reading is offered only on the chart, input on any other screen, and settings only on
        // input.
        menu.findItem(2).setVisible(m_screen == 1);
        menu.findItem(0).setVisible(m_screen != 0);
        menu.findItem(3).setVisible(m_screen == 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids equal screen indices, so the id is passed on as is.
        ShowScreen(item.getItemId());
        return true;
    }

    @Override
    public void onBackPressed() {
        // The reading screen goes back to the chart, the chart and settings go back to input, and
        // only input exits.
        if (m_screen == 0) super.onBackPressed();
        else ShowScreen((m_screen == 2) ? 1 : 0);
    }

    /**
     * 课盘视图: 画课盘,点日时切换按钮时移一日或一时重新起课
     */
    class PanView extends View {
        private Paint m_paint = new Paint();

        PanView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            m_jkj.Draw_Pan_Shi(canvas, m_paint, getWidth(), getHeight());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Subtracting the menu height and 2 turns view coordinates into the chart bitmap
            // coordinates that g_rcDate uses.
            int x = (int) event.getX(), y = (int) event.getY() - Global.MyMenuHei - 2;//位图坐标
            // x*4/width picks the button; with width 800, x = 300 gives 1, the next day.
            if ((event.getAction() == MotionEvent.ACTION_UP) && m_jkj.g_rcDate.contains(x, y))
                MoveKe(x * 4 / m_jkj.g_rcDate.width());
            // Consuming ACTION_DOWN is what lets the later ACTION_UP reach this view.
            return true;
        }
    }
}
