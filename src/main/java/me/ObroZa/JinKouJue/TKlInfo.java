/*
 * Holds one cast's inputs. main.Qike fills it and MoveKe edits it in place. date uses MYiDateEx's
 * year, month, day, hour, minute layout and is lunar when nlorgl is set.
 */
package me.ObroZa.JinKouJue;

/**
 * 起课输入
 */
public class TKlInfo {
    public String name = "";//求测人
    public String diname = "";//预测地
    public String event = "";//占问事由
    public short date[] = new short[5];//年月日时分
    public boolean nlorgl;//是否农历
    public boolean nlrun;//是否闰月
    public double jingdu, weidu;//经度、纬度
    public int keStyle;//0按时间起课,1按指定日时起课
    public int selJiang;//0按历法取月将,否则为月将地支(12为亥)
    public int diFen;//地分
    public int yinYang;//0按时辰定昼夜,1昼,2夜
    public int iRi, iShi, iJiang, iDiFen;//指定日(0..59)、时(1..12)、月将、地分

    /**
     * Copies every field; date is copied element by element so the two objects keep separate
     * arrays.
     */
    public void CopyData(TKlInfo src) {
        this.name = src.name;
        this.diname = src.diname;
        this.event = src.event;
        for (int i = 0; i < 5; i++) this.date[i] = src.date[i];
        this.nlorgl = src.nlorgl;
        this.nlrun = src.nlrun;
        this.jingdu = src.jingdu;
        this.weidu = src.weidu;
        this.keStyle = src.keStyle;
        this.selJiang = src.selJiang;
        this.diFen = src.diFen;
        this.yinYang = src.yinYang;
        this.iRi = src.iRi;
        this.iShi = src.iShi;
        this.iJiang = src.iJiang;
        this.iDiFen = src.iDiFen;
    }
}
