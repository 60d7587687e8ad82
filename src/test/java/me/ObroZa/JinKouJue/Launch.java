/*
 * Starts the real Activity under Robolectric with no assertions. It saves a PNG of the input
 * screen, presses the cast button with the default form, saves the chart, then prints the reading
 * from main.m_jkj.
 */
package me.ObroZa.JinKouJue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * 在 Robolectric 中启动程序(不属测试): mvn test -Dtest=Launch
 * 存输入界面 target/input.png,按起课后存课盘 target/pan.png,并打印解读。
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static void Save(main act, String file) throws Exception {
        // Idling the main looper runs pending layout and drawing before the capture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = act.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so layout must already have run.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void run() throws Exception {
        main act = Robolectric.buildActivity(main.class).setup().get();
        Save(act, "target/input.png");
        // Casts with onCreate's defaults: the current Beijing time at 120°E.
        act.findViewById(R.id.qike).performClick();
        Save(act, "target/pan.png");
        System.out.println(main.m_jkj.GetDecStr());
    }
}
